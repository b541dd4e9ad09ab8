/*
 * Click handler for the 7 key: appends "7" to the activity's entry through appendDigit, then calls
 * scheduleReset, so each press does both.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit7ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit7ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("7");
        this.activity.scheduleReset();
    }
}
