package zt;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

public class UnsupportedByBackendErrorImpl extends UnsupportedByBackendError {
    private final String description;
    private final Optional<Exception> cause;
    private final Server server;

    public UnsupportedByBackendErrorImpl(String p0, Optional<Object> p1, Server p2) {
        this.description = p0;
        this.cause = Optional.ofNullable((Exception) p1.orElse(null));
        this.server = p2;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public Server server() {
        return server;
    }
}
