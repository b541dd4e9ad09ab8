// Stand-in for the tag manager library's container holder: the container URL it would load from
// (also kept in its configuration), how often it refreshed, and the events it was told of.
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ContainerHolder {
    private final String containerId;
    String containerUrl;
    int refreshCount;
    boolean released;
    final ContainerConfig config = new ContainerConfig();
    final List<String> events = new ArrayList<>();

    ContainerHolder(String containerId) {
        this.containerId = containerId;
    }

    String getContainerId() {
        return containerId;
    }

    void setContainerUrl(String url) {
        containerUrl = url;
        config.pathAndQuery = url;
    }

    void refresh() {
        refreshCount++;
    }

    void notifyEvent(String eventName) {
        events.add(eventName);
    }
}
