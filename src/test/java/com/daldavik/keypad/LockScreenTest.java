/*
 * Drives the passcode screens, the lock service and the unlock screen inside a simulated Android
 * runtime, then checks shared preferences, toasts, started activities and system-service shadows.
 * type enters digits by pressing keypad buttons through KEYS and then advances the main looper, so
 * that posted work runs before each assertion. Two preference files carry state between the app
 * and the tests: MY_PREFS holds the passcode and theme values, and the lock-screen file holds
 * service_enabled, current_state and the call flags. nextLockScreen idles the looper and pulls the
 * next queued start of the unlock activity, so null means no lock screen was launched.
 */
package com.daldavik.keypad;

import static com.daldavik.keypad.ColourThemeTest.assertTheme;
import static com.daldavik.keypad.ColourThemeTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldavik.keypad.passcode.ActivityPassCodeChange;
import com.daldavik.keypad.passcode.ActivityPassCodeNew;
import com.daldavik.keypad.passcode.UnlockPassCodeIMGActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pokemon.go.lockscreenkeypad.R;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * Robolectric gives each test a fresh application, so both preference files below start empty
     * in every test method.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences myPrefs = app.getSharedPreferences("MY_PREFS", 0);
    private final SharedPreferences lockPrefs = app.getSharedPreferences(MainMenuActivity.lockscreenPrefsName, 0);
    /**
     * Indexed by digit value, so KEYS[3] is the three button; type depends on this order.
     */
    private static final int[] KEYS = {R.id.zero_btn, R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn,
            R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.nine_btn};

    /**
     * Only the characters 0 to 9 map into KEYS; any other character indexes outside the array and
     * throws (for example, 'a' - '0' is 49).
     */
    private static void type(android.app.Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            press(screen, KEYS[digit - '0']);
        }
        // Advancing the clock one second lets delayed handling of the last digit, such as a prompt
        // change or an unlock, finish before the caller asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String prompt(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.txt_prompt)).getText().toString();
    }

    /**
     * Counts the registered receivers whose filter includes screen-off. The tests use 0 and 1 to
     * tell whether the lock service has hooked screen events.
     */
    private long screenReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)).count();
    }

    /**
     * Idling first lets broadcast receivers run and queue their activity starts; Screens.started
     * skips other starts and returns null when no unlock screen is queued.
     */
    private Intent nextLockScreen() {
        ShadowLooper.idleMainLooper();
        return Screens.started(app, UnlockPassCodeIMGActivity.class);
    }

    @Test
    public void newPasscodeIsStoredOnlyWhenEnteredTwiceAlike() {
        ActivityPassCodeNew screen = Robolectric.buildActivity(ActivityPassCodeNew.class).setup().get();
        assertEquals(app.getString(R.string.passcode_new), prompt(screen));
        // Three digits do not advance the flow; the prompt changes only after the fourth.
        type(screen, "123");
        assertEquals(app.getString(R.string.passcode_new), prompt(screen));
        type(screen, "4");
        assertEquals(app.getString(R.string.passcode_confirm), prompt(screen));
        // A differing confirmation gives the mismatch toast and stores nothing; entry then starts
        // over, which is why 1234 is typed twice next.
        type(screen, "4321");
        assertEquals(app.getString(R.string.passcode_mismatch), ShadowToast.getTextOfLatestToast());
        assertNull(myPrefs.getString("password", null));

        type(screen, "1234");
        type(screen, "1234");
        assertEquals("1234", myPrefs.getString("password", null));
        Intent menu = Screens.started(screen, MainMenuActivity.class);
        assertNotNull(menu.getStringExtra("created_pwd"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeAsksForTheCurrentPasscodeFirst() {
        // The current passcode must exist before the screen is built, because the change flow
        // checks the first entry against it.
        myPrefs.edit().putString("password", "1234").commit();
        ActivityPassCodeChange screen = Robolectric.buildActivity(ActivityPassCodeChange.class).setup().get();
        assertEquals(app.getString(R.string.passcode_current), prompt(screen));
        type(screen, "9999");
        assertEquals(app.getString(R.string.passcode_wrong), ShadowToast.getTextOfLatestToast());
        type(screen, "1234");
        assertEquals(app.getString(R.string.passcode_new), prompt(screen));
        // A mismatched confirmation leaves the old passcode stored.
        type(screen, "5555");
        type(screen, "5556");
        assertEquals("1234", myPrefs.getString("password", null));
        type(screen, "5555");
        type(screen, "5555");
        assertEquals("5555", myPrefs.getString("password", null));

        // A fresh change screen is used so that back is pressed before any entry.
        screen = Robolectric.buildActivity(ActivityPassCodeChange.class).setup().get();
        screen.onBackPressed();
        assertNotNull(Screens.started(screen, MainMenuActivity.class));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lockServiceRegistersItsReceiverAndAlarmOnlyWhenOnWithPasscode() {
        // With no passcode and no service flag, creating the service must register no screen
        // receiver.
        Robolectric.buildService(MainService.class).create();
        assertTrue(screenReceivers() == 0);

        myPrefs.edit().putString("password", "1234").commit();
        lockPrefs.edit().putBoolean("service_enabled", true).commit();
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        assertEquals(1, screenReceivers());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The repeating alarm interval is 60 * 1000 = 60000 ms, one minute.
        assertEquals(60 * 1000, shadowOf(alarms).peekNextScheduledAlarm().getIntervalMs());

        // Both screen-off and screen-on are expected to queue the unlock screen, and screen-off
        // also records the lock state.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNotNull(nextLockScreen());
        assertEquals("lock", lockPrefs.getString("current_state", ""));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNotNull(nextLockScreen());

        // incomming_state true marks a call in progress, and during it no lock screen may start.
        lockPrefs.edit().putBoolean("incomming_state", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull("not during a call", nextLockScreen());
        Calendar now = Calendar.getInstance();
        // Seconds into the current half-day, from Calendar.HOUR (0 to 11). For example, 3:15:20
        // gives 3*3600 + 15*60 + 20 = 11720; storing it as incomming_recent marks a call that has
        // just ended.
        int seconds = now.get(Calendar.HOUR) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        lockPrefs.edit().putBoolean("incomming_state", false).putInt("incomming_recent", seconds).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull("not right after a call", nextLockScreen());

        // Destroying the service must unregister its screen receiver.
        service.destroy();
        assertTrue(screenReceivers() == 0);
    }

    @Test
    public void bootAndCustomIntentOpenTheLockScreen() {
        // A boot broadcast does nothing while service_enabled is unset.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(nextLockScreen());
        assertNull(shadowOf(app).getNextStartedService());

        lockPrefs.edit().putBoolean("service_enabled", true).commit();
        // With the flag set, boot both queues the unlock screen and starts MainService.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(nextLockScreen());
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The app's own custom broadcast action also opens the lock screen.
        app.sendBroadcast(new Intent("com.securesolution.app.lockscreen.receiver.CUSTOM_INTENT"));
        assertNotNull(nextLockScreen());
    }

    @Test
    public void rightCodeUnlocksAndWrongCodeIsRefused() {
        // Theme 4 and red text are stored so the lock screen can be checked against the theme-4
        // drawables and colour.
        myPrefs.edit().putString("password", "2580").putInt("type_theme", 4).putInt("lock_text_color", Color.RED).commit();
        lockPrefs.edit().putString("current_state", "lock").commit();
        UnlockPassCodeIMGActivity lock = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
        assertTheme(lock, R.drawable.numpress_4, R.drawable.openpass_4, R.drawable.feelpass_4, 0, Color.RED);
        // The theme picker's selection and save controls are hidden on the real lock screen.
        assertEquals(View.GONE, lock.findViewById(R.id.select_theme_1).getVisibility());
        assertEquals(View.GONE, lock.findViewById(R.id.save).getVisibility());

        // A wrong code vibrates for 200 ms, animates the dot row and empties passcodeBuffer, so
        // the next entry starts fresh.
        type(lock, "1111");
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(shadowOf((View) lock.findViewById(R.id.lout_dot)).getAnimations().isEmpty());
        assertEquals("", lock.passcodeBuffer.toString());
        // Back is ignored while locked: the activity stays open and current_state stays lock.
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
        assertEquals("lock", lockPrefs.getString("current_state", ""));

        // The stored code sets current_state to unlock and finishes the activity.
        type(lock, "2580");
        assertEquals("unlock", lockPrefs.getString("current_state", ""));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void lockScreenShowsTheDevicePictureFromAFileOrAUri() throws Exception {
        byte[] png;
        // The same PNG bytes are later served both from a file path and from a content URI.
        try (InputStream in = app.getAssets().open("imagebackground/wallpaper_green.png")) {
            png = in.readAllBytes();
        }
        File file = new File(app.getFilesDir(), "gallery.png");
        Files.write(file.toPath(), png);
        Uri uri = Uri.parse("content://media/external/images/media/3");
        // The supplier builds a new stream on each call, so the image can be opened more than
        // once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        // For each form of the stored picture value, the wallpaper must get a drawable that was
        // not created from the bg1 resource.
        for (String picture : new String[] {file.getPath(), uri.toString()}) {
            defaults.edit().putString("deviceimagebackground", picture).commit();
            UnlockPassCodeIMGActivity lock = Robolectric.buildActivity(UnlockPassCodeIMGActivity.class).setup().get();
            ImageView wallpaper = lock.findViewById(R.id.img_unlock);
            assertNotNull(picture, wallpaper.getDrawable());
            assertNotEquals(picture, R.drawable.bg1, shadowOf(wallpaper.getDrawable()).getCreatedFromResId());
        }
    }
}
