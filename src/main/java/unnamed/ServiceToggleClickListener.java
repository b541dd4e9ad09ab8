/*
 * Toggles the lock service from the main menu's checkbox image, based on the current
 * service_enabled flag in the lock-screen prefs. If the flag is off and a password is stored, it
 * commits true, enables the service and shows the enabled image. If the flag is off with no
 * password, it opens the new-passcode screen and finishes the menu, leaving the flag off. If the
 * flag is on, it commits false, disables the service and shows the unenabled image.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

import pokemon.go.lockscreenkeypad.R;

public final class ServiceToggleClickListener implements View.OnClickListener {
    private final ImageView v;
    private MainMenuActivity activity;

    public ServiceToggleClickListener(MainMenuActivity activity, ImageView v) {
        this.activity = activity;
        this.v = v;
    }

    @Override
    public final void onClick(View view) {
        MainMenuActivity.setMyPrefs(this.activity,
                this.activity.getSharedPreferences(MainMenuActivity.prefsFileName, Context.MODE_PRIVATE));
        String password = MainMenuActivity.getMyPrefs(this.activity).getString("password", null);
        Boolean status = MainMenuActivity.getLockscreenPrefs(this.activity).getBoolean("service_enabled", false);
        SharedPreferences.Editor editor = MainMenuActivity.getLockscreenPrefs(this.activity)
                .edit();
        if (!status) {
            if (password != null) {
                editor.putBoolean("service_enabled", true);
                // commit writes synchronously, so the new flag is saved before the service call.
                editor.commit();
                MainMenuActivity.enableServiceFor(this.activity);
                this.v.setImageResource(R.drawable.checkbox_enable);
            } else {
                Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeNew.class);
                this.activity.startActivity(mainIntent);
                this.activity.finish();
            }
        } else {
            editor.putBoolean("service_enabled", false);
            editor.commit();
            MainMenuActivity.disableServiceFor(this.activity);
            this.v.setImageResource(R.drawable.checkbox_unenable);
        }
    }
}
