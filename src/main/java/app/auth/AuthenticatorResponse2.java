/*
 * Wraps an authentication result as a response that can render its status code as a configuration
 * chain element. The factories and getConfig route through switches on a key reduced modulo a
 * value from Heartbeat, so the branch taken depends on both the key and that value. A key that
 * matches no case gives null.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.ArrayList;
import java.util.List;

public abstract class AuthenticatorResponse2 implements ConfigProvider {
    protected AuthenticatorResponse2() {
    }

    public static Object dispatchStatic(final int key, final Object... args) {
        AuthenticatorResponse2 instance;
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 4: {
                final AuthResult payload = (AuthResult) args[0];
                instance = new ValueWrapper(payload);
                break;
            }
            case 5:
                // A status code is wrapped as an AuthStatusResult and passed back through
                // fromPayload, so a bare status also becomes a payload-based response.
                instance = fromPayload(AuthStatusResult.ofCode((AuthenticatorStatusCode) args[0]));
                break;
            default:
                return null;
        }
        return instance;
    }

    private Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 2441:
                break;
            default:
                return null;
        }
        final int code = this.getPayload().getStatusCode().code();
        try {
            // The numeric status code becomes bytes, is parsed as one tagged element and combined
            // into an entry. A UafException from either step is rethrown as IllegalStateException
            // rather than returned.
            final ChainElement mdc = ChainElement.parse(CipherMode.TAG_CODE, ByteCodec2.intToBytes(code));
            final List<ChainElement> list = new ArrayList<ChainElement>();
            list.add(mdc);
            return ChainElement.combine(CipherMode.ENTRY_MODE, list);
        } catch (UafException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract AuthResult getPayload();

    public static AuthenticatorResponse2 fromStatus(final AuthenticatorStatusCode statusCode) {
        return (AuthenticatorResponse2) dispatchStatic(0x34833, statusCode);
    }

    public static AuthenticatorResponse2 fromPayload(final AuthResult response) {
        return (AuthenticatorResponse2) dispatchStatic(0x1e87e, response);
    }

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatch(0x36f06);
    }

    public Object invoke(final int i, final Object... objectArray) {
        return this.dispatch(i, objectArray);
    }

}
