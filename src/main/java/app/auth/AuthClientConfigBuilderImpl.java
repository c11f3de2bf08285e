package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;

final class AuthClientConfigBuilderImpl extends AuthClientConfigBuilder {
    private SessionState session;
    private AuthenticatorSelectionFlow context;
    private UserVerifiers policy;
    private URI endpoint;
    private boolean secure;
    private boolean cancelable;
    private Runnable completion;
    private Consumer<OperationError> errorHandler;
    private HttpCookieTransport callback;
    private RequestHeaders headers;
    private DeviceInformation deviceInfo;
    private boolean debug;
    private byte flags;

    @Override
    AuthClientConfigBuilder setCompletion(Runnable action) {
        return (AuthClientConfigBuilder) dispatchBuilder(35023, action);
    }

    @Override
    AuthClientConfigBuilder setContext(AuthenticatorSelectionFlow authFlow) {
        return (AuthClientConfigBuilder) dispatchBuilder(140061, authFlow);
    }

    @Override
    AuthClientConfigBuilder setSecure(boolean value) {
        return (AuthClientConfigBuilder) dispatchBuilder(200087, value);
    }

    // Routes a call by its code modulo the dispatch key.
    private Object dispatchBuilder(int code, Object... params) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 1:
                debug = (boolean) params[0];
                flags = (byte) (flags | 1);
                return this;
            case 2:
                cancelable = (boolean) params[0];
                flags = (byte) (flags | 4);
                return this;
            case 3:
                if (flags == 7 && session != null && completion != null && errorHandler != null && endpoint != null && context != null && policy != null && callback != null && headers != null) {
                    return new OperationRequest2(
                            session,
                            completion,
                            errorHandler,
                            deviceInfo,
                            endpoint,
                            debug,
                            secure,
                            cancelable,
                            context,
                            policy,
                            callback,
                            headers
                    );
                }
                StringBuilder missing = new StringBuilder();
                if (session == null) {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x2e08);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x68bd);
                    int[] codePoints = new int[25];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[count] = codec.encode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * step) + decoded);
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (completion == null) {
                    short key = (short) (RandomSource.nextInt() ^ 0x2daa);
                    short step = (short) (RandomSource.nextInt() ^ 0x2399);
                    int[] codePoints = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(key + count + codec.decode(codePoint) - step);
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (errorHandler == null) {
                    short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffd42d);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (endpoint == null) {
                    short key = (short) (EntropySource.computeIntValue() ^ 0xffff8948);
                    int[] codePoints = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if ((flags & 1) == 0) {
                    missing.append(HostFileReader.decodeString("", (short) (RandomSource2.nextInt() ^ 0x452)));
                }
                if ((flags & 2) == 0) {
                    missing.append(MessageModel.decodeString("", (short) (SeedState.getKey() ^ 0x4bbd)));
                }
                if ((flags & 4) == 0) {
                    missing.append(SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x6571), (short) (RandomSource.nextInt() ^ 0x2053)));
                }
                if (context == null) {
                    missing.append(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0x7a77)));
                }
                if (policy == null) {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x3171);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x1aac);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint)
                                - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + key));
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (callback == null) {
                    missing.append(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0xfc3), (short) (RandomSource.nextInt() ^ 0x1bc8)));
                }
                if (headers == null) {
                    missing.append(SdkVersionProbe.decode("", (short) (RandomSource3.nextInt3() ^ 0x3c4d), (short) (RandomSource3.nextInt3() ^ 0x5997)));
                }
                throw new IllegalStateException(SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5b2e)) + missing);
            case 4:
                deviceInfo = (DeviceInformation) params[0];
                return this;
            case 5:
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) params[0];
                if (flow == null) {
                    throw new NullPointerException(MessageModel.decodeWithKeys("", (short) (SeedState.getKey() ^ 0x9de), (short) (SeedState.getKey() ^ 0x69b3)));
                }
                context = flow;
                return this;
            case 6: {
                Consumer<OperationError> handler = (Consumer<OperationError>) params[0];
                if (handler == null) {
                    short key = (short) (PcgRandom.getInt() ^ 0x6b06);
                    int[] codePoints = new int[18];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(key + count + codec.decode(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                errorHandler = handler;
                return this;
            }
            case 7:
                secure = (boolean) params[0];
                flags = (byte) (flags | 2);
                return this;
            case 8: {
                HttpCookieTransport transport = (HttpCookieTransport) params[0];
                if (transport == null) {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x3481);
                    int[] codePoints = new int[19];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                callback = transport;
                return this;
            }
            case 9: {
                Runnable onComplete = (Runnable) params[0];
                if (onComplete == null) {
                    short key = (short) (PcgRandom.getInt() ^ 0x6193);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode((key ^ count) + codec.decode(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                completion = onComplete;
                return this;
            }
            case 10: {
                SessionState state = (SessionState) params[0];
                if (state == null) {
                    short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ef7);
                    int[] codePoints = new int[29];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                session = state;
                return this;
            }
            case 11: {
                RequestHeaders reqHeaders = (RequestHeaders) params[0];
                if (reqHeaders == null) {
                    short key = (short) (NonceSource.nextInt() ^ 0xffff8bb8);
                    short step = (short) (NonceSource.nextInt() ^ 0xffffc15b);
                    int[] codePoints = new int[19];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode((count * step ^ key) + codec.decode(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                headers = reqHeaders;
                return this;
            }
            case 12: {
                URI serverUri = (URI) params[0];
                if (serverUri == null) {
                    short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffbd81);
                    short step = (short) (RandomSource4.nextRandomInt() ^ 0xfffffae8);
                    int[] codePoints = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        codePoints[count] = codec.encode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * step) + decoded);
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                endpoint = serverUri;
                return this;
            }
            case 13: {
                UserVerifiers verifiers = (UserVerifiers) params[0];
                if (verifiers == null) {
                    short key = (short) (EntropySource.computeIntValue() ^ 0xffffdcc5);
                    short step = (short) (EntropySource.computeIntValue() ^ 0xffffb7e2);
                    int[] codePoints = new int[18];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[count] = codec.encode(key + count + codec.decode(codePoint) - step);
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                policy = verifiers;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    AuthClientConfigBuilder setDebug(boolean value) {
        return (AuthClientConfigBuilder) dispatchBuilder(112546, value);
    }

    @Override
    AuthClientConfigBuilder setCancelable(boolean value) {
        return (AuthClientConfigBuilder) dispatchBuilder(105044, value);
    }

    @Override
    AuthClientConfigBuilder setCallback(HttpCookieTransport callback) {
        return (AuthClientConfigBuilder) dispatchBuilder(177579, callback);
    }

    @Override
    AuthClientConfig build() {
        return (AuthClientConfig) dispatchBuilder(35017);
    }

    @Override
    AuthClientConfigBuilder setErrorHandler(Consumer<OperationError> handler) {
        return (AuthClientConfigBuilder) dispatchBuilder(220094, handler);
    }

    @Override
    AuthClientConfigBuilder setSession(SessionState session) {
        return (AuthClientConfigBuilder) dispatchBuilder(162575, session);
    }

    @Override
    AuthClientConfigBuilder setHeaders(RequestHeaders reqHeaders) {
        return (AuthClientConfigBuilder) dispatchBuilder(222600, reqHeaders);
    }

    @Override
    AuthClientConfigBuilder setPolicy(UserVerifiers verifiers) {
        return (AuthClientConfigBuilder) dispatchBuilder(157576, verifiers);
    }

    @Override
    AuthClientConfigBuilder setEndpoint(URI serverUri) {
        return (AuthClientConfigBuilder) dispatchBuilder(60036, serverUri);
    }

    @Override
    public Object invoke(int n, Object... propertyObject) {
        return dispatchBuilder(n, propertyObject);
    }

    @Override
    AuthClientConfigBuilder setDeviceInformation(DeviceInformation deviceInfo) {
        return (AuthClientConfigBuilder) dispatchBuilder(37519, deviceInfo);
    }

    @Override
    AuthClientConfigBuilder withCache(boolean value) {
        return setSecure(value);
    }

    @Override
    AuthClientConfigBuilder withCustomizer(SessionState value) {
        return setSession(value);
    }

    @Override
    AuthClientConfigBuilder withDeviceInfo(DeviceInformation value) {
        return setDeviceInformation(value);
    }

    @Override
    AuthClientConfigBuilder withErrorConsumer(Consumer<OperationError> value) {
        return setErrorHandler(value);
    }

    @Override
    AuthClientConfigBuilder withForce(boolean value) {
        return setCancelable(value);
    }

    @Override
    AuthClientConfigBuilder withHandler(AuthenticatorSelectionFlow value) {
        return setContext(value);
    }

    @Override
    AuthClientConfigBuilder withHeaders(RequestHeaders value) {
        return setHeaders(value);
    }

    @Override
    AuthClientConfigBuilder withOptions(HttpCookieTransport value) {
        return setCallback(value);
    }

    @Override
    AuthClientConfigBuilder withRetry(boolean value) {
        return setDebug(value);
    }

    @Override
    AuthClientConfigBuilder withRunnable(Runnable value) {
        return setCompletion(value);
    }

    @Override
    AuthClientConfigBuilder withSession(UserVerifiers value) {
        return setPolicy(value);
    }

    @Override
    AuthClientConfigBuilder withUri(URI value) {
        return setEndpoint(value);
    }
}
