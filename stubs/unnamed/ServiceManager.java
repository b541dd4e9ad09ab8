// Stand-in for the tag manager library's hit dispatch service: trimMemory drops what it holds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

class ServiceManager {
    final List<Object> pending = new ArrayList<>();

    void trimMemory() {
        pending.clear();
    }
}
