/*
 * Drives MainPreferenceActivity's preference rows and launch extras, plus MainSpaceActivity and
 * OverlayDialog, in a simulated Android runtime. click finds a preference by key and performs its
 * click against the preference screen, the same path a user tap takes. Results are read back from
 * the lock-screen preferences, the shadow application's started services and broadcasts, and the
 * Screens helpers, which skip unrelated activity starts. Admin state is set through the
 * DevicePolicyManager shadow, and an unloaded InterstitialAd put into the field selects the path
 * with no ad.
 */
package com.daldavik.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import com.daldavik.keypad.gallery.GalleryBackground;
import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pokemon.go.lockscreenkeypad.R;
import unnamed.OverlayDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences myPrefs = app.getSharedPreferences("MY_PREFS", 0);
    private final SharedPreferences lockPrefs = app.getSharedPreferences(MainMenuActivity.lockscreenPrefsName, 0);
    private final DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    private final ComponentName admin = new ComponentName(app, DemoDeviceAdminReceiver.class);

    private MainPreferenceActivity settings(Intent intent) {
        return Robolectric.buildActivity(MainPreferenceActivity.class, intent).setup().get();
    }

    private MainPreferenceActivity settings() {
        return settings(new Intent(app, MainPreferenceActivity.class));
    }

    /**
     * Throws if the key is absent from the current preference screen, so rows that exist only with
     * admin need admin set first.
     */
    private static void click(MainPreferenceActivity settings, String key) {
        settings.findPreference(key).performClick(settings.getPreferenceScreen());
    }

    @Test
    public void opensAskingForAdminUntilUninstallIsSet() {
        // Opening settings requests device admin for a result with request code 47, and the
        // disableAdmin row is left out while admin is inactive.
        MainPreferenceActivity settings = settings();
        assertNotNull(settings.findPreference("service_enabled"));
        assertEquals(47, Screens.startedForResult(settings, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).requestCode);
        assertNull("no remove-admin row without admin", settings.findPreference("disableAdmin"));

        // Once uninstall is true, opening settings makes no admin request.
        lockPrefs.edit().putBoolean("uninstall", true).commit();
        assertNull(Screens.startedForResult(settings(), DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN));
    }

    @Test
    public void serviceCheckboxTurnsLockOnAndOff() {
        // The passcode must be stored first; each click then flips service_enabled and starts or
        // stops MainService to match.
        myPrefs.edit().putString("password", "1234").commit();
        MainPreferenceActivity settings = settings();
        click(settings, "service_enabled");
        assertTrue(lockPrefs.getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        click(settings, "service_enabled");
        assertFalse(lockPrefs.getBoolean("service_enabled", true));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void serviceCheckboxWithoutPasswordOpensNewPasscode() {
        MainPreferenceActivity settings = settings();
        // Without a password the click opens the new-passcode screen and leaves service_enabled
        // false.
        click(settings, "service_enabled");
        assertNotNull(Screens.started(settings, ActivityPassCodeNew.class));
        assertFalse(lockPrefs.getBoolean("service_enabled", false));
    }

    @Test
    public void preferencesOpenTheirScreensAfterTheAdCloses() {
        MainPreferenceActivity settings = settings();
        // The button row chooses between the new and change passcode screens according to whether
        // a password is stored.
        click(settings, "button");
        assertNotNull(Screens.started(settings, ActivityPassCodeNew.class));
        myPrefs.edit().putString("password", "1234").commit();
        click(settings, "button");
        assertNotNull(Screens.started(settings, ActivityPassCodeChange.class));
        click(settings, "background");
        assertNotNull(Screens.started(settings, GalleryBackground.class));
        click(settings, "devicebackground");
        // The device-background row starts a chooser with request code 1.
        assertEquals(1, Screens.startedForResult(settings, Intent.ACTION_CHOOSER).requestCode);
        // Without admin, the shortcut row asks for admin with the same request code 47 used on
        // open.
        click(settings, "create_shortcut");
        assertEquals(47, Screens.startedForResult(settings, DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).requestCode);
    }

    @Test
    public void preferencesActDirectlyWithoutAnAd() {
        MainPreferenceActivity settings = settings();
        // An unloaded ad makes each row act at once, reaching the same screens and request codes
        // as the ad path.
        settings.interstitialAd = new InterstitialAd(settings);
        click(settings, "button");
        assertNotNull(Screens.started(settings, ActivityPassCodeNew.class));
        click(settings, "background");
        assertNotNull(Screens.started(settings, GalleryBackground.class));
        click(settings, "devicebackground");
        assertEquals(1, Screens.startedForResult(settings, Intent.ACTION_CHOOSER).requestCode);
    }

    @Test
    public void adminRowsMakeTheShortcutAndRemoveAdmin() {
        // With admin active, create_shortcut broadcasts the install action at once and the
        // disableAdmin row exists.
        shadowOf(policy).setActiveAdmin(admin);
        MainPreferenceActivity settings = settings();
        click(settings, "create_shortcut");
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcast.getAction());
        click(settings, "disableAdmin");
        assertFalse(policy.isAdminActive(admin));
        // Removing admin here also sets uninstall, as in the main menu.
        assertTrue(lockPrefs.getBoolean("uninstall", false));
    }

    @Test
    public void launchExtrasAddAndRemoveTheShortcut() {
        // The created_shorcut extra, spelled as the activity reads it, installs a shortcut that
        // opens HomeActivity with the turn_off extra MainMenuTest uses.
        settings(new Intent(app, MainPreferenceActivity.class).putExtra("created_shorcut", "x"));
        Intent added = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", added.getAction());
        Intent shortcut = added.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(HomeActivity.class.getName(), shortcut.getComponent().getClassName());
        assertEquals("turn_off", shortcut.getStringExtra("turn_off"));

        settings(new Intent(app, MainPreferenceActivity.class).putExtra("disable_policy", "x"));
        // Index 1, because the install broadcast above is still first in the recorded list.
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", shadowOf(app).getBroadcastIntents().get(1).getAction());
        assertEquals(app.getString(R.string.disableAdmin_sucess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsItsAdAfterTwoAndAHalfSecondsAndCloses() {
        MainSpaceActivity space = Robolectric.buildActivity(MainSpaceActivity.class).setup().get();
        // The ad is loaded on open; at 2400 ms the activity is still open, and by 2600 ms the ad
        // has been shown (no longer loaded) and the activity has finished.
        assertTrue(space.interstitialAd.isLoaded());
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
        assertFalse(space.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(space.interstitialAd.isLoaded());
        assertTrue(space.isFinishing());
    }

    @Test
    public void overlayDialogStaysAndSwallowsTouches() {
        MainSpaceActivity owner = Robolectric.buildActivity(MainSpaceActivity.class).setup().get();
        OverlayDialog dialog = new OverlayDialog(owner);
        dialog.show();
        boolean[] touched = {false};
        View content = dialog.findViewById(android.R.id.content);
        content.setOnTouchListener((view, event) -> touched[0] = true);
        long now = SystemClock.uptimeMillis();
        // Dispatch returns true for a down event at (1, 1) while the content view's listener never
        // runs, so the dialog consumes touches itself.
        assertTrue(dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertFalse(touched[0]);
        // Back does not dismiss the dialog, and the owner passed to the constructor is recorded as
        // its owner activity.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(owner, dialog.getOwnerActivity());
    }
}
