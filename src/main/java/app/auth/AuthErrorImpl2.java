package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class AuthErrorImpl2 extends LockScreenChangedError {
    private final String description;
    private final Optional<Exception> cause;

    public AuthErrorImpl2(String p0, Optional<Exception> p1) {
        this.description = p0;
        this.cause = p1;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }
}
