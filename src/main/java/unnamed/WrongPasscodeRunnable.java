/*
 * Reacts to a wrong four-digit passcode: vibrates, shakes the dot row and clears the entry after a
 * delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.daldavik.keypad.ThemeActivity;

import pokemon.go.lockscreenkeypad.R;

public final class WrongPasscodeRunnable implements Runnable {
    private ThemeActivity activity;

    public WrongPasscodeRunnable(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Vibrator vibrator = (Vibrator)this.activity.getSystemService(Context.VIBRATOR_SERVICE);
        this.activity.prefs = this.activity.getSharedPreferences(ThemeActivity.PREFS_NAME, Context.MODE_PRIVATE);
        // With no stored password the default is "", which a four-character buffer never equals,
        // so every full entry then counts as wrong.
        String password = this.activity.prefs.getString("password", "");
        // Example: stored "1234" and buffer "1235" pass both checks and trigger the feedback; a
        // correct or shorter buffer returns with no effect.
        if((this.activity.passcodeBuffer.toString().equals(password)) || this.activity.passcodeBuffer.length() != 4) {
            return;
        }

        int delay = 200;
        vibrator.vibrate(delay);
        Handler handler = new Handler();
        Animation shake = AnimationUtils.loadAnimation(this.activity, R.anim.shake);
        this.activity.findViewById(R.id.lout_dot).startAnimation(shake);
        // Posts the PIN clearing after the same 200 ms as the vibration.
        handler.postDelayed(this.activity.clearPinRunnable, delay);
    }
}
