/*
 * Declares two loads: one reporting to a ResultCallback, one taking an entry list and a timeout.
 */
package unnamed;

import java.util.List;

interface ContainerLoader {
    void loadContainers(ResultCallback callback);

    void loadContainersWithTimeout(List entries, long timeout);
}
