/*
 * Click handler for the 1 key: each press passes "1" to appendDigit and afterwards calls
 * scheduleReset on the same activity.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit1ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit1ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("1");
        this.activity.scheduleReset();
    }
}
