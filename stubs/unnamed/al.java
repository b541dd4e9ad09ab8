// Stand-in for the support library's permission check; hands on to the framework.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class al {
    private al() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
