/*
 * A Consumer that resumes an out-of-band operation. It captures an OutOfBandOperationImpl, a
 * string value, a URI and an HttpCookieTransport at construction. When accept receives an
 * OutOfBandAuthOperation, it passes that and the four captured values to
 * OutOfBandOperationImpl.sendOnExecutor. The fields are final, so every accept call reuses the
 * same owner, value, URI and transport.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;

public final class OperationCallback implements Consumer {
    public final OutOfBandOperationImpl owner;
    public final String value;
    public final URI uri;
    public final HttpCookieTransport httpCookieTransport;

    @Override
    public final void accept(Object obj) {
        onAccept(122660, obj);
    }

    public OperationCallback(OutOfBandOperationImpl outOfBandOperationImpl, String str, URI uri, HttpCookieTransport httpCookieTransport) {
        this.owner = outOfBandOperationImpl;
        this.value = str;
        this.uri = uri;
        this.httpCookieTransport = httpCookieTransport;
    }

    private Object onAccept(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 111:
                // objArr[0] must be an OutOfBandAuthOperation, or the cast fails with
                // ClassCastException.
                OutOfBandOperationImpl.sendOnExecutor(this.owner, this.value, this.uri, this.httpCookieTransport, (OutOfBandAuthOperation) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return onAccept(i, objArr);
    }
}
