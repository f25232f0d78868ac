// Stand-in for a device-risk SDK's BlackBoxAgent: a "black box" token derived from the device id.
package risk.device.sdk;

import com.g.is.DeviceUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlackBoxAgent {

    public static String getBlackBox() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(("device:" + DeviceUtils.getDeviceId()).getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
