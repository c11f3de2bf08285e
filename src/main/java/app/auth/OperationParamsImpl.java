/*
 * An immutable value object holding the nine settings of an authentication operation: the session
 * provider, the account and authenticator selectors, the user verifiers, the authorization
 * consumer, a SessionCallback, an HttpCookieTransport, the request headers and the retry policy.
 * The getters return the stored references unchanged. equals and hashCode combine all nine fields,
 * and toString interleaves decoded labels with each value. invoke exposes the same members by
 * numeric key.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.util.Consumer;

final class OperationParamsImpl extends AuthenticationOperationConfig {
    private final FlowState session;
    private final AccountSelector accountSelector;
    private final AuthenticatorSelector authenticatorSelector;
    private final UserVerifiers options;
    private final Consumer<AuthorizationProvider> authorizationCallback;
    private final SessionCallback transport;
    private final HttpCookieTransport eventSink;
    private final RequestHeaders headers;
    private final RetryPolicy retryPolicy;

    /**
     * No argument is checked here. Every field must be non-null, because equals, hashCode and
     * toString use each one, and equals and hashCode call methods on them directly.
     */
    OperationParamsImpl(FlowState session, AccountSelector selector, AuthenticatorSelector availableAuthenticators, UserVerifiers options, Consumer<AuthorizationProvider> authorizationCallback, SessionCallback transport, HttpCookieTransport eventSink, RequestHeaders headers, RetryPolicy retryPolicy) {
        this.session = session;
        this.accountSelector = selector;
        this.authenticatorSelector = availableAuthenticators;
        this.options = options;
        this.authorizationCallback = authorizationCallback;
        this.transport = transport;
        this.eventSink = eventSink;
        this.headers = headers;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public FlowState getSessionProvider() {
        return session;
    }

    @Override
    public AccountSelector getAccountSelector() {
        return accountSelector;
    }

    @Override
    public AuthenticatorSelector getAuthenticatorSelector() {
        return authenticatorSelector;
    }

    @Override
    public UserVerifiers getSessionOptions() {
        return options;
    }

    @Override
    public Consumer<AuthorizationProvider> getAuthorizationConsumer() {
        return authorizationCallback;
    }

    /**
     * Backed by the transport field, the SessionCallback passed as the sixth constructor argument.
     */
    @Override
    public SessionCallback getDeviceOptions() {
        return transport;
    }

    /**
     * Backed by the eventSink field, the HttpCookieTransport passed as the seventh constructor
     * argument.
     */
    @Override
    public HttpCookieTransport getHeaderOptions() {
        return eventSink;
    }

    @Override
    public RequestHeaders getRequestHeaders() {
        return headers;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /**
     * Accepts any AuthenticationOperationConfig, not only this class, and reads the other side
     * through its getters, so another implementation holding equal values compares equal. Fields
     * are compared in declaration order, and the first mismatch stops the chain. Each call on a
     * field of this object throws if that field is null.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this) || (o instanceof AuthenticationOperationConfig)
                && session.equals(((AuthenticationOperationConfig) o).getSessionProvider())
                && accountSelector.equals(((AuthenticationOperationConfig) o).getAccountSelector())
                && authenticatorSelector.equals(((AuthenticationOperationConfig) o).getAuthenticatorSelector())
                && options.equals(((AuthenticationOperationConfig) o).getSessionOptions())
                && authorizationCallback.equals(((AuthenticationOperationConfig) o).getAuthorizationConsumer())
                && transport.equals(((AuthenticationOperationConfig) o).getDeviceOptions())
                && eventSink.equals(((AuthenticationOperationConfig) o).getHeaderOptions())
                && headers.equals(((AuthenticationOperationConfig) o).getRequestHeaders())
                && retryPolicy.equals(((AuthenticationOperationConfig) o).getRetryPolicy());
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
     * XORs in that field's hash. int overflow simply wraps around. After the first step h is
     * 1000003 XOR session.hashCode(), and each later field mixes into all the earlier ones. The
     * nine fields used here must stay the same as those in equals, so that equal objects keep
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= session.hashCode();
        h *= 1000003;
        h ^= accountSelector.hashCode();
        h *= 1000003;
        h ^= authenticatorSelector.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= authorizationCallback.hashCode();
        h *= 1000003;
        h ^= transport.hashCode();
        h *= 1000003;
        h ^= eventSink.hashCode();
        h *= 1000003;
        h ^= headers.hashCode();
        h *= 1000003;
        h ^= retryPolicy.hashCode();
        return h;
    }

    /**
     * Builds the text in a fixed sequence: a decoded label then session, a label then
     * accountSelector, and so on through retryPolicy, followed by decoded closing text. The labels
     * come from several decoders, each seeded from its own key source, and do not depend on the
     * field values. A null field would print as "null" rather than throw.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        short key1 = (short) (KeySeed.value() ^ 0xffffaab6);
        int[] chars1 = new int[58];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is shifted back by key1 plus its index, within the value range of
            // its own CharMapper.
            chars1[length1] = mapper.fromValue(mapper.toValue(codePoint) - (key1 + length1));
            length1++;
        }
        builder.append(new String(chars1, 0, length1));
        builder.append(session);
        short key2 = (short) (RandomSource3.nextInt3() ^ 0xf74);
        short step2 = (short) (RandomSource3.nextInt3() ^ 0x946);
        int[] chars2 = new int[18];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // Here the shift is index times step2 XOR key2, and it is added rather than
            // subtracted.
            chars2[length2] = mapper.fromValue((length2 * step2 ^ key2) + mapper.toValue(codePoint));
            length2++;
        }
        builder.append(new String(chars2, 0, length2));
        builder.append(accountSelector);
        builder.append(ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffc395),
                (short) (MersenneTwister.nextInt() ^ 0xffffb8d8)));
        builder.append(authenticatorSelector);
        short key3 = (short) (KeyState.value() ^ 0x7156);
        short offset3 = (short) (KeyState.value() ^ 0x6ef4);
        int[] chars3 = new int[16];
        CodePointIterator iterator3 = new CodePointIterator("");
        int length3 = 0;
        while (iterator3.hasNext()) {
            int codePoint = iterator3.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // key3 plus the index is added, and then offset3 is taken away.
            chars3[length3] = mapper.fromValue(key3 + length3 + mapper.toValue(codePoint) - offset3);
            length3++;
        }
        builder.append(new String(chars3, 0, length3));
        builder.append(options);
        builder.append(TextDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x54fc)));
        builder.append(authorizationCallback);
        builder.append(TokenDecoder.decode("", (short) (KeyMaterial.value() ^ 0x4fcd)));
        builder.append(transport);
        builder.append(SymbolDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa03d)));
        builder.append(eventSink);
        builder.append(StringUnscrambler.decode("", (short) (KeyMaterial.value() ^ 0x2a2f)));
        builder.append(headers);
        builder.append(PairKeyDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa4f4),
                (short) (MersenneTwister.nextInt() ^ 0xffffd419)));
        builder.append(retryPolicy);
        short key4 = (short) (RandomSource2.nextInt2() ^ 0x1561);
        int[] chars4 = new int[1];
        CodePointIterator iterator4 = new CodePointIterator("");
        int length4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            // The closing text subtracts twice key4 plus the index.
            chars4[length4] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + key4 + length4));
            length4++;
        }
        builder.append(new String(chars4, 0, length4));
        return builder.toString();
    }

    // Invokes a member by its numeric id.
    @Override
    public Object invoke(int id, Object... args) {
        // Keys 1 to 9 return the fields directly, without going through the getters, and their
        // order does not follow the declaration: key 1 gives accountSelector and key 2 gives
        // session. Keys 547, 1168 and 2190 return the boxed equals result, the boxed hash and the
        // string form. Any other key yields null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return accountSelector;
            case 2:
                return session;
            case 3:
                return authenticatorSelector;
            case 4:
                return transport;
            case 5:
                return eventSink;
            case 6:
                return authorizationCallback;
            case 7:
                return headers;
            case 8:
                return retryPolicy;
            case 9:
                return options;
            case 547:
                return equals(args[0]);
            case 1168:
                return hashCode();
            case 2190:
                return toString();
            default:
                return null;
        }
    }
}
