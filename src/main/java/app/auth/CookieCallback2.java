/*
 * Receives either the cookies or the I/O failure of an authorization request and turns the result
 * into an AuthorizationProvider for the owning AuthenticationOperation. Both callbacks pass their
 * argument into one private dispatcher, where the remainder selects the success branch, the
 * failure branch or a null no-op. Each handled branch ends by handing a provider to the session's
 * authorization consumer through AuthenticationOperation.deliverAuthorizationTo, so the consumer
 * receives a provider even after an error.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.io.IOException;
import java.util.List;

class CookieCallback2 implements CookieCallback {
    /**
     * Supplies the authorization consumer that receives the provider in both handled branches.
     */
    final AuthenticationOperationConfig session;
    final AuthenticationOperation owner;

    CookieCallback2(AuthenticationOperation owner, AuthenticationOperationConfig session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void onCookies(List<Cookie> cookies) {
        dispatchOp(239974, cookies);
    }

    // The operation is selected by the remainder of the code.
    private Object dispatchOp(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 2379: {
                List<Cookie> list = (List<Cookie>)objectArray[0];
                // An empty cookie list yields the shared empty provider instead of a cookie
                // provider holding nothing.
                AuthorizationProvider authorizationProvider = list.isEmpty() ? AuthorizationProvider.EmptyAuthorizationProvider.instance() : AuthorizationProvider.CookieAuthorizationProvider.create(list);
                AuthenticationOperation.deliverAuthorizationTo(this.owner, this.session.getAuthorizationConsumer(), authorizationProvider);
                return null;
            }
            // Case 2454 has no body and leaves the switch into the error path below, which casts
            // the first argument to IOException.
            case 2454: 
        }
        IOException iOException = (IOException)objectArray[0];
        String logTag = AuthenticationOperation.getLogTag();
        // The log message is a decoded text prefix followed by the exception's own string form.
        StringBuilder builder = new StringBuilder();
        // Encoded string constant decoded at runtime.
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffb687);
        int[] codePoints = new int[90];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Each character's value is shifted by twice the key plus its position before mapping
            // back; the buffer has room for 90 characters.
            codePoints[count] = mapper.fromValue(key + key + count + mapper.toValue(codePoint));
            count++;
        }
        DebugLog.fatalWithThrowable(logTag, iOException, builder.append(new String(codePoints, 0, count)).append(iOException).toString());
        // After logging, the consumer is still given the empty provider, the same kind of provider
        // an empty cookie list produces.
        AuthenticationOperation.deliverAuthorizationTo(this.owner, this.session.getAuthorizationConsumer(), AuthorizationProvider.EmptyAuthorizationProvider.instance());
        return null;
    }

    @Override
    public void onError(IOException iOException) {
        this.dispatchOp(42470, iOException);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchOp(n, objectArray);
    }
}
