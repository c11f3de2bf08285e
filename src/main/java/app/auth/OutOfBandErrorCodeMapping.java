/*
 * Maps out-of-band error codes to numbers 1 to 4 in an array indexed by enum ordinal: token
 * already redeemed, token expired, network error and configuration error in that order, with 0 for
 * any other code.
 */
package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;

class OutOfBandErrorCodeMapping {
    static final int[] $SwitchMap$ch$nevis$mobile$sdk$operation$outofband$OutOfBandErrorCode = new int[OutOfBandErrorCode.values().length];

    static {
        // Each assignment has its own try, so a code absent from the runtime enum leaves only its
        // slot at 0 while the rest are still filled.
        try {
            $SwitchMap$ch$nevis$mobile$sdk$operation$outofband$OutOfBandErrorCode[OutOfBandErrorCode.TOKEN_ALREADY_REDEEMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$operation$outofband$OutOfBandErrorCode[OutOfBandErrorCode.TOKEN_EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$operation$outofband$OutOfBandErrorCode[OutOfBandErrorCode.NETWORK_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$operation$outofband$OutOfBandErrorCode[OutOfBandErrorCode.CONFIGURATION_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
