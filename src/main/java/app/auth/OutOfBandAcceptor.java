/*
 * Consumer callback that takes each accepted value, casts it to Set and passes it with the owning
 * builder to RequestBuilder23.setTargets. This happens only when the opcode reduces to selector
 * 111; a value that is not a Set fails the cast.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class OutOfBandAcceptor implements Consumer {
    public final RequestBuilder23 owner;

    public OutOfBandAcceptor(RequestBuilder23 builder) {
        this.owner = builder;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 111:
                RequestBuilder23.setTargets(this.owner, (Set) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        dispatch(10115, obj);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
