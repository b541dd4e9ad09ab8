package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

/**
 * Appends 5 to the entered passcode, then calls scheduleReset after the digit.
 */
public final class Digit5ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit5ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("5");
        this.activity.scheduleReset();
    }
}
