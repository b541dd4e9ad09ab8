package unnamed;

import java.util.Map;

/**
 * Listener for events pushed to the DataLayer.
 */
interface EventListener {
    /**
     * Called when the given event is pushed to the DataLayer.
     *
     * @param event Map of event key to event payload
     */
    void onEvent(Map event);
}
