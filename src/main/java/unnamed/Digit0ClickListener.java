/*
 * Click handler for the 0 key: appends "0" to the activity's entry through appendDigit, then calls
 * scheduleReset, so each press does both.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit0ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit0ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("0");
        this.activity.scheduleReset();
    }
}
