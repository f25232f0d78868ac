// Stand-in for a device-risk SDK's RiskHelper: a "black box" token derived from the device id.
package core.security.risk;

import com.g.is.DeviceUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RiskHelper {

    public static String getBlackBox() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(("risk:" + DeviceUtils.getDeviceId()).getBytes(StandardCharsets.UTF_8));
        return String.format("%064x", new BigInteger(1, digest));
    }
}
