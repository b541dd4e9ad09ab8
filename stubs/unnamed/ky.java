// Stand-in for the ad SDK's ad request builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ky {
    private final List<String> testDevices = new ArrayList<>();

    // adds a test device
    public ky a(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    // builds the request
    public kx a() {
        return new kx(testDevices);
    }
}
