/*
 * Click handler for the 2 key: appends "2" to the activity's entry through appendDigit, then calls
 * scheduleReset, so each press does both.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

public final class Digit2ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit2ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("2");
        this.activity.scheduleReset();
    }
}
