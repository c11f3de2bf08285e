/*
 * Implements the SDK's FCM registration token mismatch by exposing two tokens that subclasses
 * supply, one from the mobile device and one from the server, as Optionals. Both public accessors
 * go through resolveToken. It picks the abstract reader from the selector's remainder and wraps
 * the reader's result with Optional.ofNullable, so a null token becomes an empty Optional. create
 * and getInstance build a ServerLocatorBuilder through the same kind of switch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class FcmTokenStatus implements DeviceInformationMismatch.FcmRegistrationTokenMismatch {

    protected FcmTokenStatus() {
    }

    private Object resolveToken(int selector, Object... args) {
        String expr = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 583:
                expr = readMobileToken();
                break;
            case 584:
                expr = readServerToken();
                break;
            default:
                // An unmatched selector returns plain null, not an empty Optional.
                return null;
        }
        return Optional.ofNullable(expr);
    }

    abstract String readMobileToken();

    @Override
    public Optional<String> fcmRegistrationTokenInMobileDevice() {
        return (Optional) resolveToken(135637);
    }

    abstract String readServerToken();

    @Override
    public Optional<String> fcmRegistrationTokenInServer() {
        return (Optional) resolveToken(85618);
    }

    static LocalDataBuilder getInstance() {
        // The object that create builds is cast to LocalDataBuilder; if no case matched, null is
        // returned.
        return (LocalDataBuilder) create(232597);
    }

    public static Object create(int selector, Object... args) {
        Object expr = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 4:
                expr = new ServerLocatorBuilder();
                break;
        }
        return expr;
    }

    public Object dispatch(int selector, Object... args) {
        return resolveToken(selector, args);
    }
}
