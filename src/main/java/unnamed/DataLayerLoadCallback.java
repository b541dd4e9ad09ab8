/*
 * Copies loaded key/value entries into a data layer, pushing one created entry per item in list
 * order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

final class DataLayerLoadCallback implements ResultCallback {
    private DataLayer dataLayer;

    DataLayerLoadCallback(DataLayer dataLayer) {
        this.dataLayer = dataLayer;
    }

    @Override
    public final void onResult(List entries) {
        Iterator iterator = entries.iterator();
        while(iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry)iterator.next();
            this.dataLayer.push(DataLayer.createEntry(entry.key, entry.value));
        }

        // Counted down only after every push, so a waiter on loadLatch sees all entries; an empty
        // list still releases it.
        this.dataLayer.loadLatch.countDown();
    }
}
