package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryTrimCallback implements ComponentCallbacks2 {
    private TagManager tagManager;

    MemoryTrimCallback(TagManager tagManager) {
        this.tagManager = tagManager;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // The service manager trims only when the UI is hidden, not at other levels.
        if(level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            this.tagManager.serviceManager.trimMemory();
        }
    }
}
