/*
 * Base for the network-error variant of a device-information-change failure; create builds the
 * concrete NetworkErrorImpl through newInstance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkErrorBase implements DeviceInformationChangeError.NetworkError {
    protected NetworkErrorBase() {
    }

    static NetworkErrorBase create(String url, WrappedException wrappedException) {
        return (NetworkErrorBase) newInstance(165068, url, wrappedException);
    }

    public static Object newInstance(int op, Object... args) {
        // Only a remainder of 2 constructs the error. It uses args[0] as the URL and wraps args[1]
        // with Optional.of as the cause; any other remainder returns null.
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 2) {
            return null;
        }
        return new NetworkErrorImpl((String) args[0], Optional.of((WrappedException) args[1]));
    }
}
