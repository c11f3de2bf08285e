package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelector;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.util.Consumer;

final class AuthenticationOperationConfigBuilderImpl extends AuthenticationOperationConfigBuilder {
    private Consumer<AuthorizationProvider> authorizationCallback;
    private AccountSelector accountSelector;
    private AuthenticatorSelector authenticatorSelector;
    private FlowState flowState;
    private SessionCallback sessionCallback;
    private HttpCookieTransport listener;
    private RequestHeaders requestHeaders;
    private RetryPolicy retryPolicy;
    private UserVerifiers userVerifiers;

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatch81(opcode, args);
    }

    private Object dispatch81(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                AccountSelector accountSelector = (AccountSelector) args[0];
                if (accountSelector != null) {
                    this.accountSelector = accountSelector;
                    return this;
                }
                throw new NullPointerException(
                        StringDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc912)));
            }
            case 2: {
                FlowState flowState = (FlowState) args[0];
                if (flowState != null) {
                    this.flowState = flowState;
                    return this;
                }
                throw new NullPointerException(TextDecoder.decode("",
                        (short) (EntropySource.computeIntValue() ^ 0xfffffae2),
                        (short) (EntropySource.computeIntValue() ^ 0xffffc10c)));
            }
            case 3: {
                AuthenticatorSelector authenticatorSelector = (AuthenticatorSelector) args[0];
                if (authenticatorSelector != null) {
                    this.authenticatorSelector = authenticatorSelector;
                    return this;
                }
                short key = (short) (PcgRandom.getInt() ^ 0x3f0e);
                short step = (short) (PcgRandom.getInt() ^ 0x48cc);
                int[] codes = new int[26];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[count] = kind.mapValue(kind.valueOffset(nextChar) - (count * step ^ key));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            case 4: {
                if (this.flowState == null || this.accountSelector == null || this.authenticatorSelector == null || this.userVerifiers == null || this.authorizationCallback == null || this.sessionCallback == null || this.listener == null || this.requestHeaders == null || this.retryPolicy == null) {
                    StringBuilder missing = new StringBuilder();
                    if (this.flowState == null) {
                        short key = (short) (PcgRandom.getInt() ^ 0x24c3);
                        short shift = (short) (PcgRandom.getInt() ^ 0x4e16);
                        int[] codes = new int[27];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[count] = kind.mapValue(key + count + kind.valueOffset(nextChar) + shift);
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (this.accountSelector == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xffffa041);
                        int[] codes = new int[16];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[count] = kind.mapValue(key + key + count + kind.valueOffset(nextChar));
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (this.authenticatorSelector == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xffffb81a);
                        short shift = (short) (MersenneTwister.nextInt() ^ 0xffffd050);
                        int[] codes = new int[22];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[count] = kind.mapValue(kind.valueOffset(nextChar) - (key + count) + shift);
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (this.userVerifiers == null) {
                        short key = (short) (SeedState.getKey() ^ 0x2d46);
                        int[] codes = new int[14];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[count] = kind.mapValue(key + count + kind.valueOffset(nextChar));
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (this.authorizationCallback == null) {
                        missing.append(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb9ee)));
                    }
                    if (this.sessionCallback == null) {
                        missing.append(ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x785a)));
                    }
                    if (this.listener == null) {
                        missing.append(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xe77)));
                    }
                    if (this.requestHeaders == null) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x610e);
                        short step = (short) (RandomSource3.nextInt3() ^ 0x7c51);
                        int[] codes = new int[15];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[count] = kind.mapValue((count * step ^ key) + kind.valueOffset(nextChar));
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (this.retryPolicy == null) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x1f0c);
                        short step = (short) (RandomSource3.nextInt3() ^ 0x4bcc);
                        int[] codes = new int[42];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            int offset = kind.valueOffset(nextChar);
                            codes[count] = kind.mapValue((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count * step) + offset);
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    String message = MessageDecoder.decode("",
                            (short) (SeedState.getKey() ^ 0x3c33), (short) (SeedState.getKey() ^ 0x2262)) + missing;
                    throw new IllegalStateException(message);
                }
                return new OperationParamsImpl(this.flowState, this.accountSelector, this.authenticatorSelector, this.userVerifiers, this.authorizationCallback, this.sessionCallback, this.listener, this.requestHeaders, this.retryPolicy);
            }
            case 5: {
                SessionCallback sessionCallback = (SessionCallback) args[0];
                if (sessionCallback != null) {
                    this.sessionCallback = sessionCallback;
                    return this;
                }
                throw new NullPointerException(
                        LiteralDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x29fe)));
            }
            case 6: {
                HttpCookieTransport httpCookieTransport = (HttpCookieTransport) args[0];
                if (httpCookieTransport != null) {
                    this.listener = httpCookieTransport;
                    return this;
                }
                throw new NullPointerException(
                        EncodedText.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffcdae)));
            }
            case 7: {
                Consumer consumer = (Consumer) args[0];
                if (consumer != null) {
                    this.authorizationCallback = consumer;
                    return this;
                }
                throw new NullPointerException(
                        HiddenString.decode("", (short) (RandomSource.nextInt() ^ 0x11e1)));
            }
            case 8: {
                RequestHeaders requestHeaders = (RequestHeaders) args[0];
                if (requestHeaders != null) {
                    this.requestHeaders = requestHeaders;
                    return this;
                }
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffec9b);
                int[] codes = new int[19];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[count] = kind.mapValue(kind.valueOffset(nextChar) - (key + key + key + count));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            case 9: {
                RetryPolicy retryPolicy = (RetryPolicy) args[0];
                if (retryPolicy != null) {
                    this.retryPolicy = retryPolicy;
                    return this;
                }
                short key = (short) (RandomSource.nextInt() ^ 0x3046);
                short shift = (short) (RandomSource.nextInt() ^ 0x20cc);
                int[] codes = new int[46];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes[count] = kind.mapValue(kind.valueOffset(nextChar) - (key + count) - shift);
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            case 10: {
                UserVerifiers userVerifiers = (UserVerifiers) args[0];
                if (userVerifiers != null) {
                    this.userVerifiers = userVerifiers;
                    return this;
                }
                throw new NullPointerException(
                        StringDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffa429)));
            }
            default:
                return null;
        }
    }

    @Override
    public AuthenticationOperationConfigBuilder withTarget(FlowState state) {
        return (AuthenticationOperationConfigBuilder) dispatch81(110046, state);
    }

    @Override
    public AuthenticationOperationConfigBuilder withAuthenticatorSelector(AuthenticatorSelector authenticatorSelector) {
        return (AuthenticationOperationConfigBuilder) dispatch81(222592, authenticatorSelector);
    }

    @Override
    public AuthenticationOperationConfigBuilder withAccountSelector(AccountSelector accountSelector) {
        return (AuthenticationOperationConfigBuilder) dispatch81(190077, accountSelector);
    }

    @Override
    public AuthenticationOperationConfigBuilder withHeaders(RequestHeaders requestHeaders) {
        return (AuthenticationOperationConfigBuilder) dispatch81(62533, requestHeaders);
    }

    @Override
    public AuthenticationOperationConfigBuilder withSettings(UserVerifiers userVerifiers) {
        return (AuthenticationOperationConfigBuilder) dispatch81(220098, userVerifiers);
    }

    @Override
    public AuthenticationOperationConfigBuilder withRetryPolicy(RetryPolicy retryPolicy) {
        return (AuthenticationOperationConfigBuilder) dispatch81(82542, retryPolicy);
    }

    @Override
    public AuthenticationOperationConfigBuilder withCallback(SessionCallback sessionCallback) {
        return (AuthenticationOperationConfigBuilder) dispatch81(190081, sessionCallback);
    }

    @Override
    public AuthenticationOperationConfigBuilder withListener(HttpCookieTransport httpCookieTransport) {
        return (AuthenticationOperationConfigBuilder) dispatch81(202587, httpCookieTransport);
    }

    @Override
    public AuthenticationOperationConfigBuilder withAuthorizationHandler(Consumer<AuthorizationProvider> consumer) {
        return (AuthenticationOperationConfigBuilder) dispatch81(117554, consumer);
    }

    @Override
    public AuthenticationOperationConfig build() {
        return (AuthenticationOperationConfig) dispatch81(132557, new Object[0]);
    }
}
