/*
 * Drives the colour picker and theme screens through clicks and touches under Robolectric. It
 * checks what they store in MY_PREFS, which screen they start, and the drawables and clock colour
 * they show. The helpers touch, resource, assertTheme and press are shared, and assertTheme and
 * press are package-visible. Robolectric resets application state for each test, so each test sets
 * up the preferences it needs.
 */
package com.daldavik.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selnovel.android.colorpicker.GradientView;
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
public class ColourThemeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences myPrefs = app.getSharedPreferences("MY_PREFS", 0);

    /**
     * Only an ACTION_DOWN is sent, at the given fraction of the width. GradientView handles every
     * event action alike, so one event is enough to pick.
     */
    private static void touch(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * fraction, 1, 0));
    }

    /**
     * Robolectric's shadow records which resource a drawable came from: an ImageView's image, or
     * any other view's background.
     */
    private static int resource(View view) {
        if (view instanceof ImageView) {
            return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        }
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Asserts the keys, the dots (n of them filled) and the clock are in the given theme. */
    static void assertTheme(Activity screen, int key, int open, int filled, int filledCount, int clockColor) {
        assertEquals(key, resource(screen.findViewById(R.id.five_btn)));
        int[] dots = {R.id.imgpass1, R.id.imgpass2, R.id.imgpass3, R.id.imgpass4};
        for (int i = 0; i < dots.length; i++) {
            // The first filledCount dots must show the filled drawable and the rest the open one;
            // with a count of 3, dots 1 to 3 are filled and dot 4 is open.
            assertEquals("dot " + (i + 1), i < filledCount ? filled : open, resource(screen.findViewById(dots[i])));
        }
        assertEquals(clockColor, ((TextView) screen.findViewById(R.id.digitalClock)).getCurrentTextColor());
    }

    static void press(Activity screen, int... keys) {
        for (int key : keys) {
            screen.findViewById(key).performClick();
        }
    }

    @Test
    public void colourScreenPicksSavesAndCancels() {
        MainActivity colour = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing saved the screen starts at white, and the text shows the colour's low 24
        // bits as six hex digits.
        assertEquals(Color.WHITE, colour.currentColor);
        assertEquals("#FFFFFF", ((TextView) colour.findViewById(R.id.color)).getText().toString());

        // The middle of the hue bar is hue 360 × 0.5 = 180. The brightness view still holds value
        // 1 from white, and its saturation is reset to 1, so the result is pure cyan.
        touch(colour.findViewById(R.id.top), 0.5f);
        assertEquals(Color.CYAN, colour.currentColor);
        // The middle of the brightness bar sets value 0.5, giving hue 180 at half brightness.
        touch(colour.findViewById(R.id.bottom), 0.5f);
        assertEquals(Color.HSVToColor(new float[] {180f, 1f, 0.5f}), colour.currentColor);
        assertEquals(colour.currentColor, ((TextView) colour.findViewById(R.id.color)).getCurrentTextColor());

        colour.findViewById(R.id.save).performClick();
        assertEquals(colour.currentColor, myPrefs.getInt("lock_text_color", 0));
        assertNotNull(Screens.started(colour, MainMenuActivity.class));
        assertTrue(colour.isFinishing());

        int saved = colour.currentColor;
        colour = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A reopened screen starts from the saved colour.
        assertEquals(saved, colour.currentColor);
        // The left end of the hue bar gives hue 0 at the kept value 0.5, a dark red; the checks
        // below show that cancel and back discard it.
        touch(colour.findViewById(R.id.top), 0f);
        colour.findViewById(R.id.cancel).performClick();
        assertNotNull(Screens.started(colour, MainMenuActivity.class));
        colour = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(colour.findViewById(R.id.top), 0f);
        colour.onBackPressed();
        assertNotNull(Screens.started(colour, MainMenuActivity.class));
        // Neither cancel nor back changed the stored colour.
        assertEquals(saved, myPrefs.getInt("lock_text_color", 0));
    }

    @Test
    public void themeScreenShowsSavedThemeAndFillsDots() {
        // Theme 3 is stored first, so the screen must open with its radio button checked, its
        // drawables and its clock colour.
        myPrefs.edit().putInt("type_theme", 3).commit();
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        int green = app.getColor(R.color.theme_color_3);
        assertTrue(((RadioButton) theme.findViewById(R.id.theme_3)).isChecked());
        assertTheme(theme, R.drawable.numpress_3, R.drawable.openpass_3, R.drawable.feelpass_3, 0, green);
        press(theme, R.id.one_btn, R.id.two_btn, R.id.three_btn);
        assertEquals("123", theme.passcodeBuffer.toString());
        assertTheme(theme, R.drawable.numpress_3, R.drawable.openpass_3, R.drawable.feelpass_3, 3, green);
        // Idling a second runs the delayed work of scheduleReset. A three-digit entry survives it,
        // so the next press completes 1234 and the six presses after it are dropped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        press(theme, R.id.four_btn, R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.nine_btn, R.id.zero_btn);
        assertEquals("1234", theme.passcodeBuffer.toString());
        // 1234 does not match a stored passcode, since none is stored here, so this wait clears it
        // and 5678 starts afresh.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        press(theme, R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn);
        assertEquals("5678", theme.passcodeBuffer.toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        press(theme, R.id.nine_btn, R.id.zero_btn);
        assertEquals("90", theme.passcodeBuffer.toString());
    }

    @Test
    public void wrongCodeOnThemeScreenVibratesShakesAndClears() {
        myPrefs.edit().putString("password", "1111").commit();
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        press(theme, R.id.one_btn, R.id.one_btn, R.id.one_btn, R.id.one_btn);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With 1111 stored, a matching entry is kept after the wait and the dot row gets no
        // animation.
        assertEquals("the right code is left alone", "1111", theme.passcodeBuffer.toString());
        assertTrue(shadowOf((View) theme.findViewById(R.id.lout_dot)).getAnimations().isEmpty());

        theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // 1211 differs at its second digit, so the wait vibrates for 200 ms, shakes the dot row,
        // empties the buffer and leaves all four dots open.
        press(theme, R.id.one_btn, R.id.two_btn, R.id.one_btn, R.id.one_btn);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertFalse(shadowOf((View) theme.findViewById(R.id.lout_dot)).getAnimations().isEmpty());
        assertEquals("", theme.passcodeBuffer.toString());
        // With no theme stored, the plain drawables and a white clock are the defaults.
        assertTheme(theme, R.drawable.numpress, R.drawable.openpass, R.drawable.feelpass, 0, Color.WHITE);
    }

    @Test
    public void checkingAThemeClearsTheOtherGroupAndRepaints() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        press(theme, R.id.one_btn);
        theme.findViewById(R.id.theme_5).performClick();
        // The default theme_1 loses its check when theme_5 is picked.
        assertFalse(((RadioButton) theme.findViewById(R.id.theme_1)).isChecked());
        assertTrue(((RadioButton) theme.findViewById(R.id.theme_5)).isChecked());
        assertTheme(theme, R.drawable.numpress_5, R.drawable.openpass_5, R.drawable.feelpass_5, 0, app.getColor(R.color.theme_color_5));
        // The repaint shows every dot open but keeps the digit already entered, so one more press
        // fills two dots.
        press(theme, R.id.two_btn);
        assertTheme(theme, R.drawable.numpress_5, R.drawable.openpass_5, R.drawable.feelpass_5, 2, app.getColor(R.color.theme_color_5));

        theme.findViewById(R.id.theme_2).performClick();
        assertFalse(((RadioButton) theme.findViewById(R.id.theme_5)).isChecked());
        // Theme 2's clock uses theme_color_red.
        assertTheme(theme, R.drawable.numpress_2, R.drawable.openpass_2, R.drawable.feelpass_2, 0, app.getColor(R.color.theme_color_red));
    }

    @Test
    public void themeSaveStoresItAndCancelOrBackDoNot() {
        // Red is stored first, so the save below can show that it resets the text colour.
        myPrefs.edit().putInt("lock_text_color", Color.RED).commit();
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        theme.findViewById(R.id.theme_6).performClick();
        theme.findViewById(R.id.cancel).performClick();
        assertNotNull(Screens.started(theme, MainMenuActivity.class));
        assertTrue(theme.isFinishing());
        theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        theme.findViewById(R.id.theme_6).performClick();
        theme.onBackPressed();
        assertNotNull(Screens.started(theme, MainMenuActivity.class));
        // Neither cancel nor back stored theme 6; 1 is the default read back.
        assertEquals(1, myPrefs.getInt("type_theme", 1));

        theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        theme.findViewById(R.id.theme_6).performClick();
        theme.findViewById(R.id.save).performClick();
        assertEquals(6, myPrefs.getInt("type_theme", 1));
        // Saving a theme writes 0 as the text colour, and the lock screen skips setting the clock
        // colour when it reads 0.
        assertEquals(0, myPrefs.getInt("lock_text_color", -1));
        assertNotNull(Screens.started(theme, MainMenuActivity.class));
        assertEquals("success", ShadowToast.getTextOfLatestToast());
    }
}
