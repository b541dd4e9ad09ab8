// Stand-in for the tag manager library's preview URL parser. A preview URL here is
// <scheme>://preview/<reset|path|query>?id=<container id>[&value=<new path or query>];
// path and query need a value.
package unnamed;

import android.net.Uri;

final class UrlParser {
    private static final UrlParser instance = new UrlParser();
    private static final String[] ACTIONS = {"reset", "path", "query"};

    String containerId;
    int actionType;
    String value;

    static UrlParser getInstance() {
        return instance;
    }

    boolean matches(Uri uri) {
        if (uri == null || !"preview".equals(uri.getHost()) || uri.getPathSegments().size() != 1) {
            return false;
        }
        String id = uri.getQueryParameter("id");
        String newValue = uri.getQueryParameter("value");
        for (int i = 0; i < ACTIONS.length; i++) {
            if (ACTIONS[i].equals(uri.getLastPathSegment()) && id != null && !id.isEmpty()
                    && (i == 0 || newValue != null)) {
                containerId = id;
                actionType = ActionType.values()[i];
                value = newValue;
                return true;
            }
        }
        return false;
    }
}
