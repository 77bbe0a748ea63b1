package app.vellatec.ringtone.maker.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-device ids handed to the ad SDKs at start. The app registers none, so every device gets
 * real (not test) requests.
 */
public class AdUtil {
    public static List<String> getTestDevices() {
        return new ArrayList<>();
    }
}
