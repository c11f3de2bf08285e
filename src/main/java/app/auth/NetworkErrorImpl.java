package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class NetworkErrorImpl extends NetworkErrorBase {
    private final String description;
    private final Optional<Exception> cause;

    public NetworkErrorImpl(String p0, Optional<WrappedException> p1) {
        this.description = p0;
        this.cause = Optional.ofNullable(p1.orElse(null));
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
