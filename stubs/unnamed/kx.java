// Stand-in for the ad SDK's ad request: the test devices it was built with.
package unnamed;

import java.util.List;

public class kx {
    final List<String> testDevices;

    kx(List<String> testDevices) {
        this.testDevices = testDevices;
    }
}
