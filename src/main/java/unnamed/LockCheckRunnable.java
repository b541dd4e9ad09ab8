package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.daldavik.keypad.DemoDeviceAdminReceiver;
import com.daldavik.keypad.ThemeActivity;

import java.util.Calendar;

public final class LockCheckRunnable implements Runnable {
    private ThemeActivity activity;

    public LockCheckRunnable(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.lockscreenPrefs = this.activity.getSharedPreferences("com.securesolution.app.lockscreen_preferences", Context.MODE_PRIVATE);
        int lastUnlock = this.activity.lockscreenPrefs.getInt("recent_unlock", 0);
        int lastResume = this.activity.lockscreenPrefs.getInt("recent_resume", 0);
        Calendar calendar = Calendar.getInstance();
        // HOUR runs 0 to 11. For example, 3:05:20 gives 20 + 10800 + 300 = 11120.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int secondsOfDay = calendar.get(Calendar.SECOND) + hour * 3600 + minute * 60;
        // Skips locking within timeout + 2 seconds of the last unlock, or within retryDelay of the
        // last resume. All values are seconds counted in the same way; the count restarts at noon
        // and midnight, so the differences are taken modulo the 43200 s of a half-day.
        if(Math.floorMod(secondsOfDay - lastUnlock, 43200) < this.activity.timeout + 2 || (Math.floorMod(secondsOfDay - lastResume, 43200) < this.activity.retryDelay)) {
            return;
        }

        this.activity.devicePolicyManager = (DevicePolicyManager)this.activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        this.activity.adminComponent = new ComponentName(this.activity, DemoDeviceAdminReceiver.class);
        this.activity.adminActive = this.activity.devicePolicyManager.isAdminActive(this.activity.adminComponent);
        // lockNow runs only when this app is an active device admin.
        if(this.activity.adminActive) {
            this.activity.devicePolicyManager.lockNow();
        }
    }
}
