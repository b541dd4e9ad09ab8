package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

/**
 * Appends 6 to the entered passcode, then calls scheduleReset after the digit.
 */
public final class Digit6ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit6ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("6");
        this.activity.scheduleReset();
    }
}
