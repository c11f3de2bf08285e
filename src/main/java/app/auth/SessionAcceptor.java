package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class SessionAcceptor implements Consumer {
    public final RequestBuilder23 owner;

    public SessionAcceptor(RequestBuilder23 requestBuilder) {
        this.owner = requestBuilder;
    }

    private Object dispatchAccept(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case   111 ->
                    {
                        RequestBuilder23.setWeight(owner, (Integer) args[0]);
                        return null;
                    }
        }
        return null;
    }
    @Override
    public final void accept(Object obj) {
        dispatchAccept(95149, obj);
    }
    /**
     * Delegates to the internal {@code dispatchAccept(int, Object...)} implementation.
     */
    public Object dispatch(int mode, Object... args) {
        return dispatchAccept(mode, args);
    }
}
