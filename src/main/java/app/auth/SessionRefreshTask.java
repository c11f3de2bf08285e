package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

public final class SessionRefreshTask implements Runnable {
    public final AuthenticationOperationConfig config;
    public final FidoException listener;
    public final SessionProvider sessionProvider;

    public SessionRefreshTask(AuthenticationOperationConfig config, FidoException listener, SessionProvider sessionProvider) {
        this.config = config;
        this.listener = listener;
        this.sessionProvider = sessionProvider;
    }

    private Object dispatchRefresh(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case   1968 ->
                    {
                        AuthenticationOperation.failSession(config, listener, sessionProvider);
                        return null;
                    }
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchRefresh(234561);
    }

    /**
     * Delegates to the internal {@code dispatchRefresh(int, Object...)} implementation.
     */
    public Object dispatch(int mode, Object... args) {
        return dispatchRefresh(mode, args);
    }
}
