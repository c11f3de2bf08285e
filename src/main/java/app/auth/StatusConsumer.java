/*
 * A Consumer that passes each accepted value, cast to Integer, to RequestBuilder23.setCount for
 * its owner. accept goes through dispatch, which acts only at selector remainder 111 and otherwise
 * does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class StatusConsumer implements Consumer {
    public final RequestBuilder23 owner;

    public StatusConsumer(RequestBuilder23 quickShareButton) {
        this.owner = quickShareButton;
    }

    @Override
    public final void accept(Object obj) {
        dispatch(77642, obj);
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (KeyProvider.nextInt() ^ 0xf15ead13) != 111) {
            return null;
        }
        RequestBuilder23.setCount(this.owner, (Integer) objArr[0]);
        return null;
    }

    public Object invoke(int selector, Object... params) {
        return dispatch(selector, params);
    }
}
