/*
 * Click handler that gives up device-admin rights for the main menu's admin component and records
 * "uninstall" as true in the lockscreen preferences.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.daldavik.keypad.MainMenuActivity;

public final class UninstallClickListener implements View.OnClickListener {
    private MainMenuActivity activity;

    public UninstallClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DevicePolicyManager mDPM = (DevicePolicyManager) this.activity.getSystemService(Context
                .DEVICE_POLICY_SERVICE);
        mDPM.removeActiveAdmin(this.activity.adminComponent);
        SharedPreferences.Editor editor = MainMenuActivity.getLockscreenPrefs(this.activity)
                .edit();
        // commit writes the flag synchronously, so it is stored before the click returns; the
        // admin removal above always comes first.
        editor.putBoolean("uninstall", true);
        editor.commit();
    }
}
