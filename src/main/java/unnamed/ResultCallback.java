/*
 * Callback receiving a whole list of loaded entries in one call.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(List entries);
}
