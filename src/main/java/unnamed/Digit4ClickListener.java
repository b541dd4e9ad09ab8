package unnamed;

import android.view.View;

import com.daldavik.keypad.ThemeActivity;

/**
 * Appends 4 to the entered passcode, then calls scheduleReset after the digit.
 */
public final class Digit4ClickListener implements View.OnClickListener {
    private ThemeActivity activity;

    public Digit4ClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appendDigit("4");
        this.activity.scheduleReset();
    }
}
