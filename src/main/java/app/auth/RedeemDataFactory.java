/*
 * Turns out-of-band data into RedeemData by feeding its redeem URL and code into a freshly created
 * builder. Both steps are routed through one static index dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.RedeemData;

public abstract class RedeemDataFactory implements RedeemData {

    public static RedeemData createRedeemData(OutOfBandData data) {
        return ((RedeemData) dispatch(145061, data));
    }

    protected RedeemDataFactory() {
    }

    // Selects the member by the index reduced modulo the runtime key
    public static Object dispatch(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 2:
                return new EndpointBuilder2();
            case 3:
                OutOfBandData data = (OutOfBandData) args[0];
                // builder() returns a new builder on each call, so no state carries over between
                // redemptions.
                return builder()
                        .withUri(data.getRedeemUrl())
                        .withName(data.getCode())
                        .newBuilder();
        }
        return null;
    }

    public static VoucherRequest builder() {
        return ((VoucherRequest) dispatch(190078));
    }
}
