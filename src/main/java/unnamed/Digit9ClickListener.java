/*
 * Click handler for the 9 key: appends "9" to the activity's entry through appendDigit, then calls
 * scheduleReset, so each press does both.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit9ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit9ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("9");
        this.activity.scheduleReset();
    }
}
