// Stand-in for the tag manager library's data layer: loads its store's entries, then hands every
// push to its listeners.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

class DataLayer {
    final CountDownLatch loadLatch = new CountDownLatch(1);
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    DataLayer(ContainerLoader store) {
        store.loadContainers(new DataLayerLoadCallback(this));
    }

    void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    void push(Map update) {
        for (EventListener listener : listeners) {
            listener.onEvent(update);
        }
    }

    static Map createEntry(String key, Object value) {
        Map entry = new HashMap();
        entry.put(key, value);
        return entry;
    }
}
