/*
 * Adapts an out-of-band payload callback: accept() hands each payload, together with the
 * registration captured at construction, to AuthCloudRegistrationImpl's static
 * handleOutOfBandPayload.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class Consumer11 implements Consumer<OutOfBandPayload> {
    private final AuthCloudRegistrationImpl registration;

    public Consumer11(AuthCloudRegistrationImpl p0) {
        this.registration = p0;
    }

    @Override
    public void accept(OutOfBandPayload payload) {
        AuthCloudRegistrationImpl.handleOutOfBandPayload(registration, payload);
    }
}
