/*
 * Click handler for the 8 key: each press passes "8" to appendDigit and afterwards calls
 * scheduleReset on the same activity.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit8ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit8ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("8");
        this.activity.scheduleReset();
    }
}
