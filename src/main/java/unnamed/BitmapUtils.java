/*
 * Decodes an image from a content URI or an app asset into a Bitmap that is scaled down to roughly
 * fit a requested size, and returns null when anything fails. Each loader opens its source twice.
 * One stream feeds a bounds-only decode that fills in the image size. calculateSampleSize then
 * turns that size and the limits into a sample factor, and the second stream is decoded with that
 * factor. Both streams are closed in finally on every path, and two storage paths are set once in
 * a static initializer.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.daldavik.keypad.gallery.UILApplication;

import java.io.InputStream;

public final class BitmapUtils {
    private static String filesDir;
    public static String storageRoot;

    static {
        // Runs once, when the class is first used, so the application instance must already exist
        // by then. Both paths then stay fixed for the life of the process.
        storageRoot = Environment.getExternalStorageDirectory().getPath();
        filesDir = UILApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath();
    }

    public static Bitmap loadBitmapFromUri(final Context context, final Uri uri, final int maxWidth, final
    int maxHeight) {
        Bitmap bitmap = null;
        InputStream imageStream = null;
        InputStream boundsStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            imageStream = context.getContentResolver().openInputStream(uri);
            // A second stream is needed because the bounds-only decode reads from its stream and
            // leaves it unusable for the full decode.
            boundsStream = context.getContentResolver().openInputStream(uri);
            // first pass only reads the image size
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            // Must come after the bounds pass, because the factor is computed from the outWidth
            // and outHeight that pass sets.
            options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        } catch (Exception ex) {
            // Any failure leaves bitmap null: a URI that cannot be opened, a read error, or a zero
            // limit that reaches the division in calculateSampleSize when the image exceeds it.
            Log.d("avatar", "return null: " + ex);
        } finally {
            if (boundsStream != null) {
                try {
                    boundsStream.close();
                } catch (Exception ignore) {
                }
            }
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (Exception ignore) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Uses the same two-pass decode as loadBitmapFromUri, reading from the app's assets, but a
     * failure is swallowed without being logged.
     */
    public static Bitmap loadBitmapFromAsset(final Context context, final String assetPath, final int maxWidth, final
    int maxHeight) {
        Bitmap bitmap = null;
        InputStream boundsStream = null;
        InputStream imageStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            AssetManager assets = context.getAssets();
            imageStream = assets.open(assetPath);
            boundsStream = assets.open(assetPath);
            // first pass only reads the image size
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        } catch (Exception ex) {
            // a failed load yields null
        } finally {
            if (boundsStream != null) {
                try {
                    boundsStream.close();
                } catch (Exception ignore) {
                }
            }
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (Exception ignore) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Starts from 1 and changes the factor only when the image exceeds a limit. It first divides
     * the shorter side by its own limit, then raises the factor until the decoded pixel count is
     * at most twice maxWidth*maxHeight. Example: a 4000x3000 image with limits 1000x800 gives
     * 3000/800 = 3. Since 12,000,000/9 = 1,333,333 is not above 1,600,000, the factor stays 3, and
     * the rounding below makes it 2.
     */
    private static int calculateSampleSize(final BitmapFactory.Options opts, final int maxWidth,
                                           final int maxHeight) {
        final int height = opts.outHeight;
        final int width = opts.outWidth;
        int value = 1;
        if (height > maxHeight || width > maxWidth) {
            if (width > height) {
                value = Math.round(height / maxHeight);
            } else {
                value = Math.round(width / maxWidth);
            }
            // A side only slightly over its limit gives 0 here. Forcing 1 keeps value*value in the
            // loop below from being zero.
            if (value == 0) value = 1;
            while (width * height / (value * value) > maxWidth * maxHeight * 2) {
                ++value;
            }
        }

        /* Round down to a power of two between 2 and 32 */
        int i = 5;
        // Picks the largest power of two from 32 down to 2 that is not above value. A value of 1
        // matches none and is returned as 1, and any value of 32 or more becomes 32.
        while (i > 0) {
            if (Math.pow(2d, i) <= value) {
                value = (int) Math.pow(2d, i);
                break;
            }
            --i;
        }

        return value;
    }
}
