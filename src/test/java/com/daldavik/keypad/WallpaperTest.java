/*
 * Checks that a wallpaper chosen on three different screens lands in two preference stores. An
 * asset file name goes under "imagebackground" in MY_PREFS, and a device path or content URI goes
 * under "deviceimagebackground" in the default preferences. Each test drives an activity under
 * Robolectric, then checks those preferences, the latest toast and the drawables that the theme
 * and colour screens show. The helpers build a fresh activity on every call, so a later call
 * reflects whatever the preferences hold at that moment.
 */
package com.daldavik.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daldavik.keypad.gallery.GalleryBackground;
import com.selnovel.android.colorpicker.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import pokemon.go.lockscreenkeypad.R;
import unnamed.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences myPrefs = app.getSharedPreferences("MY_PREFS", 0);
    private final SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
    private final Uri picked = Uri.parse("content://media/external/images/media/7");

    /**
     * Asks Robolectric's drawable shadow which resource id the drawable was created from, so a
     * test can tell the bg1 fallback apart from a loaded picture.
     */
    private static int resource(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * setup() runs the activity through its start-up, and the unlock image view is read only after
     * that.
     */
    private Drawable themeWallpaper() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        return ((ImageView) theme.findViewById(R.id.img_unlock)).getDrawable();
    }

    /**
     * Reads the background of the first view under the colour picker's content root.
     */
    private Drawable colourWallpaper() {
        MainActivity colour = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((ViewGroup) colour.findViewById(android.R.id.content)).getChildAt(0).getBackground();
    }

    @Test
    public void builtInWallpaperIsPickedAndShown() {
        defaults.edit().putString("deviceimagebackground", "/sdcard/old.png").commit();
        myPrefs.edit().putString("imagebackground", "wallpaper_blue.png").commit();
        // A non-empty device path is stored and an asset name is set, yet the theme screen shows
        // bg1 rather than the blue asset.
        assertEquals("a device picture hides the asset", R.drawable.bg1, resource(themeWallpaper()));

        GalleryBackground gallery = Robolectric.buildActivity(GalleryBackground.class).setup().get();
        // Descends from the content root to its first child, then to that child's first child,
        // which holds the three thumbnails.
        ViewGroup list = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        assertEquals(3, list.getChildCount());
        // Index 1 is the green wallpaper, as the preference check after the click confirms.
        ImageView green = (ImageView) list.getChildAt(1);
        assertNotNull(green.getDrawable());
        green.performClick();
        assertEquals("wallpaper_green.png", myPrefs.getString("imagebackground", ""));
        // The device path is overwritten with "" rather than removed, so a null default still
        // reads back "".
        assertEquals("", defaults.getString("deviceimagebackground", null));
        assertEquals(app.getString(R.string.set_wallpaper), ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());

        // Once the green asset is chosen and the device path is empty, neither screen falls back
        // to bg1.
        assertNotEquals(R.drawable.bg1, resource(themeWallpaper()));
        assertNotEquals(R.drawable.bg1, resource(colourWallpaper()));
        // With both the asset name and the device path empty, the colour screen falls back to bg1.
        myPrefs.edit().putString("imagebackground", "").commit();
        assertEquals(R.drawable.bg1, resource(colourWallpaper()));
    }

    @Test
    public void mainMenuCopiesThePickedPicture() throws Exception {
        byte[] png;
        // Real asset bytes are used so that the copied file holds a decodable PNG.
        try (InputStream in = app.getAssets().open("imagebackground/wallpaper_orange.png")) {
            png = in.readAllBytes();
        }
        // Makes the content resolver serve those bytes whenever the picked URI is opened.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png));
        myPrefs.edit().putString("imagebackground", "wallpaper_blue.png").commit();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.gallery_img).performClick();
        ShadowActivity.IntentForResult chooser = Screens.startedForResult(menu, Intent.ACTION_CHOOSER);

        // A RESULT_OK reply whose intent carries no data leaves the device path unset.
        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertEquals("no data changes nothing", "", defaults.getString("deviceimagebackground", ""));

        shadowOf(menu).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picture is copied under BitmapUtils.storageRoot with the fixed name gallery.png, and
        // the device preference stores that copy's path rather than the URI.
        File copy = new File(BitmapUtils.storageRoot + "/lockkeypad_keypad_wallpaper/gallery.png");
        assertTrue(copy.length() > 0);
        assertEquals(copy.getPath(), defaults.getString("deviceimagebackground", ""));
        assertEquals("", myPrefs.getString("imagebackground", null));
        assertEquals(app.getString(R.string.set_wallpaper), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsScreenStoresThePickedUri() {
        MainPreferenceActivity settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
        settings.findPreference("devicebackground").performClick(settings.getPreferenceScreen());
        ShadowActivity.IntentForResult chooser = Screens.startedForResult(settings, Intent.ACTION_CHOOSER);
        // Unlike the main menu, the settings screen stores the URI string itself and makes no
        // copy.
        shadowOf(settings).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked.toString(), defaults.getString("deviceimagebackground", ""));
        assertEquals("", myPrefs.getString("imagebackground", null));
    }
}
