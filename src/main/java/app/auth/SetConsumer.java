/*
 * Consumer that casts each accepted value to Set and passes it, with its owner, to
 * RequestBuilder23.applySet. dispatch does this only for selector 111 and ignores the value
 * otherwise. A non-Set argument throws ClassCastException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class SetConsumer implements Consumer {
    public final RequestBuilder23 owner;

    public SetConsumer(RequestBuilder23 owner) {
        this.owner = owner;
    }

    private Object dispatch(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 111: {
                RequestBuilder23.applySet(owner, (Set) args[0]);
                return null;
            }
        }
        return null;
    }

    @Override // ch.nevis.mobile.sdk.api.util.Consumer
    public final void accept(Object obj) {
        dispatch(157674, obj);
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }
}
