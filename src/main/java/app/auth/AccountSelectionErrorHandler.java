package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AccountSelectionErrorHandler implements Consumer {
    public final AuthCloudRegistrationImpl owner;

    public AccountSelectionErrorHandler(AuthCloudRegistrationImpl o) {
        owner = o;
    }

    private Object handleError(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 111:
                AuthCloudRegistrationImpl.handleAuthError(owner, (AuthCloudApiError) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object o) {
        handleError(105153, o);
    }

    public Object dispatch(int n, Object... nnn) {
        return handleError(n, nnn);
    }
}
