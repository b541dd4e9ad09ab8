// Stand-in for the tag manager library's logger.
package unnamed;

import android.util.Log;

final class Logger {
    static void log(String message) {
        Log.w("TagManager", message);
    }
}
