/*
 * Click handler for the 0 key of the lock screen's passcode keypad.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.passcode.UnlockPassCodeIMGActivity;

/**
 * Keypad button for digit 0.
 */
public final class PinDigit0ClickListener implements View.OnClickListener {
    private UnlockPassCodeIMGActivity activity;

    public PinDigit0ClickListener(UnlockPassCodeIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.appendDigit("0");
        // Called after appendDigit so this digit counts: checkPasscode waits for four digits, and
        // on ActivityPassCodeNew it sets a new code instead.
        this.activity.checkPasscode();
    }
}
