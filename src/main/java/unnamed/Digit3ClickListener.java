/*
 * Click handler for the 3 key: each press passes "3" to appendDigit and afterwards calls
 * scheduleReset on the same activity.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit3ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit3ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("3");
        this.activity.scheduleReset();
    }
}
