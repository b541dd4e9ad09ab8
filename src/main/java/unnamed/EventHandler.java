/*
 * Forwards data-layer events to the tag manager's container holders.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class EventHandler implements EventListener {
    private TagManager tagManager;

    EventHandler(TagManager tagManager) {
        this.tagManager = tagManager;
    }

    @Override
    public final void onEvent(Map event) {
        Object eventValue = event.get("event");
        // Maps without an "event" entry are dropped; otherwise the value's toString is sent to
        // every holder stored as a key in containerHolders.
        if(eventValue != null) {
            String eventName = eventValue.toString();
            Iterator iterator = this.tagManager.containerHolders.keySet().iterator();
            while(iterator.hasNext()) {
                ((ContainerHolder)iterator.next()).notifyEvent(eventName);
            }
        }
    }
}
