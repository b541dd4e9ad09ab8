// Stand-in for the tag manager library's listener that tags pushed events with the client app.
package unnamed;

import android.content.Context;

import java.util.Map;

final class ClientInfoListener implements EventListener {
    private final String packageName;

    ClientInfoListener(Context context) {
        packageName = context.getPackageName();
    }

    @Override
    public void onEvent(Map event) {
        Logger.log("event from " + packageName + ": " + event);
    }
}
