/*
 * Filter that adapts a mismatch check to test(Object). test forwards its argument through
 * dispatch. The matching case casts the argument to MissingDeviceInformationInServer and asks
 * DeviceInformationMismatchChecker whether it matches, using the stored config.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

public final class DeviceInfoMismatchPredicate implements Filter {
    public final ClientConfig2 config;

    public DeviceInfoMismatchPredicate(ClientConfig2 clientConfig2) {
        this.config = clientConfig2;
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchCheck(opcode, args);
    }

    private Object dispatchCheck(int opcode, Object[] args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 2492: {
                // An argument of any other type fails this cast with ClassCastException.
                DeviceInformationMismatch.MissingDeviceInformationInServer missing =
                        (DeviceInformationMismatch.MissingDeviceInformationInServer)args[0];
                return DeviceInformationMismatchChecker.matchesMissingRecord(this.config, missing);
            }
        }
    }

    @Override
    public final boolean test(Object object) {
        // An unmatched opcode yields null, which fails when unboxed here.
        return (Boolean)this.dispatch(60015, new Object[]{object});
    }
}
