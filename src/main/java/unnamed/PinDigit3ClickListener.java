/*
 * Keypad button for digit 3: it passes "3" to appendDigit and then calls checkPasscode. That order
 * lets the check see the digit just entered.
 */
package unnamed;

import android.view.View;

import com.daldavik.keypad.passcode.UnlockPassCodeIMGActivity;

public final class PinDigit3ClickListener implements View.OnClickListener {
    private UnlockPassCodeIMGActivity activity;

    public PinDigit3ClickListener(UnlockPassCodeIMGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.appendDigit("3");
        this.activity.checkPasscode();
    }
}
