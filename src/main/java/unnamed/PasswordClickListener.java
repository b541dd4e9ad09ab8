/*
 * Routes the main menu's password button. If a password is stored, it opens the change-passcode
 * screen, otherwise the new-passcode screen, and either way it finishes the menu. The prefs file
 * is fetched again and stored on the activity first, so the check reads the current value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;
import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

public final class PasswordClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public PasswordClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainMenuActivity.setMyPrefs(this.activity,
                this.activity.getSharedPreferences(MainMenuActivity.prefsFileName, Context.MODE_PRIVATE));
        // The null default separates "no stored password" from any stored value, including an
        // empty one.
        String mpassword = MainMenuActivity.getMyPrefs(this.activity).getString("password", null);
        if (mpassword != null) {
            Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeChange.class);
            this.activity.startActivity(mainIntent);
            activity.finish();
        } else {
            Intent mainIntent = new Intent(this.activity.context, ActivityPassCodeNew.class);
            this.activity.startActivity(mainIntent);
            activity.finish();
        }
    }
}
