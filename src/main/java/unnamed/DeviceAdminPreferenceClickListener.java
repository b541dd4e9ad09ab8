/*
 * Handles the screen-off preference. If the activity reports device admin as active, it creates
 * the screen-off shortcut; otherwise it asks the system to grant device admin rights to the
 * activity's admin component.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.preference.Preference;

import com.daldavik.keypad.MainPreferenceActivity;

public final class DeviceAdminPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private MainPreferenceActivity activity;

    public DeviceAdminPreferenceClickListener(MainPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.activity.adminActive) {
            this.activity.createScreenOffShortcut();
        } else {
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, this.activity.adminComponent);
            intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "For Turn off screen feature");
            // The outcome comes back to the activity's result handler tagged with request code 47.
            this.activity.startActivityForResult(intent, 47);
        }
        // Returning false leaves the click unconsumed, so the preference's default handling still
        // runs.
        return false;
    }
}
