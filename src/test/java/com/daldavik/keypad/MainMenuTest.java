/*
 * Checks the launcher entry activity and the main menu's lock checkbox, buttons and admin row
 * inside a simulated Android runtime. menu builds MainMenuActivity from an intent so that launch
 * extras such as disable_policy and created_pwd can be given, and image reports which drawable
 * resource the lock checkbox was created from. Several tests swap the interstitialAd field for a
 * new, unloaded InterstitialAd to follow the path taken when no ad is ready. Admin state is set
 * through the DevicePolicyManager shadow with the DemoDeviceAdminReceiver component, and the two
 * preference files hold the passcode and the lock flags that the menu reads.
 */
package com.daldavik.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import com.daldavik.keypad.gallery.GalleryBackground;
import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;
import com.selnovel.android.colorpicker.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pokemon.go.lockscreenkeypad.R;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences myPrefs = app.getSharedPreferences("MY_PREFS", 0);
    private final SharedPreferences lockPrefs = app.getSharedPreferences(MainMenuActivity.lockscreenPrefsName, 0);
    private final DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    /**
     * The admin component is matched by the policy shadow; tests activate it with setActiveAdmin
     * and check it with isAdminActive.
     */
    private final ComponentName admin = new ComponentName(app, DemoDeviceAdminReceiver.class);

    private MainMenuActivity menu(Intent intent) {
        return Robolectric.buildActivity(MainMenuActivity.class, intent).setup().get();
    }

    private MainMenuActivity menu() {
        return menu(new Intent(app, MainMenuActivity.class));
    }

    /**
     * Compares by resource id, so the checks hold only while the checkbox image is set from a
     * drawable resource.
     */
    private static int image(MainMenuActivity menu) {
        ImageView checkbox = menu.findViewById(R.id.img_lock_checkbox);
        return shadowOf(checkbox.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherStartOpensMainMenuAndCloses() {
        // The package's launcher intent opens HomeActivity, which is expected to forward to the
        // main menu and finish.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertNotNull(Screens.started(home, MainMenuActivity.class));
        assertTrue(home.isFinishing());
    }

    @Test
    public void screenOffShortcutLocksVibratesAndGoesHome() {
        // With admin active, the turn_off extra locks the device, vibrates for 50 ms and sends a
        // home-category intent.
        shadowOf(policy).setActiveAdmin(admin);
        Intent shortcut = new Intent(app, HomeActivity.class).putExtra("turn_off", "turn_off");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shortcut).setup().get();
        assertTrue(app.getSystemService(KeyguardManager.class).isDeviceLocked());
        assertEquals(50, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());

        // Without admin, the same shortcut intent falls back to the main menu.
        policy.removeActiveAdmin(admin);
        home = Robolectric.buildActivity(HomeActivity.class, shortcut).setup().get();
        assertNotNull("without admin the shortcut opens the main menu", Screens.started(home, MainMenuActivity.class));
        assertTrue(home.isFinishing());
    }

    @Test
    public void lockCheckboxShowsSavedStateAndTurnsServiceOffAndOn() {
        // A saved passcode plus service_enabled shows the enabled image and starts MainService on
        // open; each click then flips the flag, stops or starts the service, and swaps the image.
        myPrefs.edit().putString("password", "1234").commit();
        lockPrefs.edit().putBoolean("service_enabled", true).commit();
        MainMenuActivity menu = menu();
        assertEquals(R.drawable.checkbox_enable, image(menu));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        menu.findViewById(R.id.img_lock_checkbox).performClick();
        assertFalse(lockPrefs.getBoolean("service_enabled", true));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(R.drawable.checkbox_unenable, image(menu));

        menu.findViewById(R.id.img_lock_checkbox).performClick();
        assertTrue(lockPrefs.getBoolean("service_enabled", false));
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(R.drawable.checkbox_enable, image(menu));
    }

    @Test
    public void lockCheckboxWithoutPasswordOpensNewPasscodeAndStaysOff() {
        // Without a passcode, opening the menu shows the checkbox off and rewrites service_enabled
        // to false, even though it was stored as true.
        lockPrefs.edit().putBoolean("service_enabled", true).commit();
        MainMenuActivity menu = menu();
        assertEquals(R.drawable.checkbox_unenable, image(menu));
        assertFalse(lockPrefs.getBoolean("service_enabled", true));
        // The click only opens the new-passcode screen; the flag stays false until a passcode
        // exists.
        menu.findViewById(R.id.img_lock_checkbox).performClick();
        assertNotNull(Screens.started(menu, ActivityPassCodeNew.class));
        assertFalse(lockPrefs.getBoolean("service_enabled", true));
    }

    @Test
    public void buttonsOpenTheirScreensAfterTheAdCloses() {
        // With a loaded ad, each button shows it first and the target screen starts once the ad
        // closes; the menu stays open.
        MainMenuActivity menu = menu();
        assertTrue(menu.interstitialAd.isLoaded());
        menu.findViewById(R.id.img_change_wallpaper).performClick();
        assertNotNull(Screens.started(menu, GalleryBackground.class));
        // After closing, a new ad is loaded, so the next button also goes through an ad.
        assertTrue("the ad is loaded again", menu.interstitialAd.isLoaded());
        menu.findViewById(R.id.img_change_color).performClick();
        assertNotNull(Screens.started(menu, MainActivity.class));
        menu.findViewById(R.id.img_change_theme).performClick();
        assertNotNull(Screens.started(menu, ThemeActivity.class));
        assertFalse(menu.isFinishing());

        // The gallery button starts a chooser for a result, wrapping a GET_CONTENT intent.
        menu.findViewById(R.id.gallery_img).performClick();
        Intent chooser = Screens.startedForResult(menu, Intent.ACTION_CHOOSER).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The pass button opens the new-passcode screen when no password is stored, and the change
        // screen once one is.
        menu.findViewById(R.id.img_change_pass).performClick();
        assertNotNull(Screens.started(menu, ActivityPassCodeNew.class));
        myPrefs.edit().putString("password", "1234").commit();
        menu.findViewById(R.id.img_change_pass).performClick();
        assertNotNull(Screens.started(menu, ActivityPassCodeChange.class));
    }

    @Test
    public void buttonsOpenTheirScreensDirectlyWithoutAnAd() {
        MainMenuActivity menu = menu();
        // An unloaded ad makes each button act at once.
        menu.interstitialAd = new InterstitialAd(menu);
        menu.findViewById(R.id.img_change_wallpaper).performClick();
        assertNotNull(Screens.started(menu, GalleryBackground.class));
        // The wallpaper button leaves the menu open, while the theme and colour buttons finish it,
        // so a new menu is built for the colour check.
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.img_change_theme).performClick();
        assertNotNull(Screens.started(menu, ThemeActivity.class));
        assertTrue(menu.isFinishing());

        menu = menu();
        menu.interstitialAd = new InterstitialAd(menu);
        menu.findViewById(R.id.img_change_color).performClick();
        assertNotNull(Screens.started(menu, MainActivity.class));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void uninstallRowShowsOnlyForAdminAndRemovesAdmin() {
        // The uninstall row is hidden unless the admin component is active.
        assertEquals(View.GONE, menu().findViewById(R.id.uninstall).getVisibility());
        shadowOf(policy).setActiveAdmin(admin);
        MainMenuActivity menu = menu();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.uninstall).getVisibility());
        // Removing admin also sets the uninstall flag, which the settings screen reads to stop
        // asking for admin.
        menu.findViewById(R.id.img_uninstall).performClick();
        assertFalse(policy.isAdminActive(admin));
        assertTrue(lockPrefs.getBoolean("uninstall", false));
    }

    @Test
    public void disablePolicyExtraRemovesShortcutAndSaysSo() {
        menu(new Intent(app, MainMenuActivity.class).putExtra("disable_policy", "disable_policy"));
        // Index 0 expects the uninstall-shortcut broadcast to be the first one the menu sends.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", broadcast.getAction());
        assertEquals("Screen Off", broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(app.getString(R.string.disableAdmin_sucess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createdPwdExtraShowsTheAdTwoSecondsLater() {
        // The ad is swapped after the menu is built, so this works only because the delayed task
        // reads interstitialAd when it runs.
        MainMenuActivity menu = menu(new Intent(app, MainMenuActivity.class).putExtra("created_pwd", "created_pwd"));
        boolean[] shown = {false};
        menu.interstitialAd = new InterstitialAd(menu) {
            @Override
            public void show() {
                shown[0] = true;
            }
        };
        // The show does not happen at 1900 ms but does by 2100 ms in total, which places the delay
        // between the two.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(shown[0]);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(shown[0]);
    }
}
