/*
 * Loader that never finds anything: loadContainers hands the callback a fresh empty list on the
 * calling thread, and the timeout variant does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class EmptyContainerLoader implements ContainerLoader {
    @Override
    public final void loadContainers(ResultCallback callback) {
        List entries = new ArrayList();
        callback.onResult(entries);
    }

    @Override
    public final void loadContainersWithTimeout(List entries, long timeout) {
    }
}
