/*
 * Resets PIN entry on the activity: empties its passcode buffer, redraws zero dots, then sets the
 * entered count back to 0.
 */
package unnamed;

import com.daldavik.keypad.ThemeActivity;

public final class ClearPinRunnable implements Runnable {
    private ThemeActivity activity;

    public ClearPinRunnable(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ThemeActivity.getPasscodeBuffer(this.activity).setLength(0);
        this.activity.updatePassDots(0);
        ThemeActivity.resetEnteredCount(this.activity, 0);
    }
}
