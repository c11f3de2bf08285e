/*
 * Maps out-of-band dispatch channels to small numbers in an array indexed by enum ordinal: push
 * notification to 1, QR code to 2, any other constant to 0.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;

class DispatchChannelMapping {
    static final int[] $SwitchMap$ch$nevis$mobile$sdk$api$operation$outofband$DispatchChannel = new int[DispatchChannel.values().length];

    static {
        // A constant missing from the runtime enum raises NoSuchFieldError, which is swallowed so
        // that its slot stays 0.
        try {
            $SwitchMap$ch$nevis$mobile$sdk$api$operation$outofband$DispatchChannel[DispatchChannel.PUSH_NOTIFICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$api$operation$outofband$DispatchChannel[DispatchChannel.QR_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
