package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public class Consumer11 implements Consumer<OutOfBandPayload> {
    public Consumer11(AuthCloudRegistrationImpl p0) {
    }
}
