package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class ResultConsumer5 implements Consumer {
    /*
     * Bridge: accept() passes the received set on to the target.
     * */

    public final RequestBuilder23 target;

    public ResultConsumer5(RequestBuilder23 target) {
        this.target = target;
    }

    private Object forward(int seed, Object... __p) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 111:
                Object value = __p[0];
                    RequestBuilder23.setSources(target, (Set) value);
                return null;
        }
        return null;
    }

    @Override
    public final void accept(Object result) {
        forward(42628, result);
    }

    public Object dispatch(int seed, Object... __p) { return forward(seed, __p); }
}
