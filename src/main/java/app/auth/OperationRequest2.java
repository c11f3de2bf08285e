/*
 * Holds the immutable settings of one authentication client operation: session state, success and
 * error callbacks, device information, endpoint URI, three feature flags, selection flow, user
 * verifiers, cookie transport and request headers. Every getter, as well as equals, hashCode and
 * toString, hands an operation code to route. route reduces that code by a modulus computed at run
 * time and returns the selected field or computed value. equals compares against any
 * AuthClientConfig through its getters, so instances of other implementations can compare equal.
 * All state is set once in the constructor and never changes afterwards.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.net.URI;

final class OperationRequest2 extends AuthClientConfig {

    private final SessionState sessionStore;
    private final Runnable onSuccess;
    private final Consumer<OperationError> onError;
    private final DeviceInformation deviceInformation;
    private final URI endpoint;
    private final boolean enableRetry;
    private final boolean enableCache;
    private final boolean enableLogging;
    private final AuthenticatorSelectionFlow credentialStore;
    private final UserVerifiers allowedAlgorithms;
    private final HttpCookieTransport callback;
    private final RequestHeaders requestHeaders;

    /**
     * Stores each argument as given without checks; apart from deviceInformation, equals, hashCode
     * and toString dereference every object field directly, so all the others are expected to be
     * non-null.
     */
    OperationRequest2(SessionState sessionStore, Runnable onSuccess, Consumer<OperationError> onError, DeviceInformation deviceInformation, URI endpoint, boolean enableRetry, boolean enableCache, boolean enableLogging, AuthenticatorSelectionFlow credentialStore, UserVerifiers algorithmsConfig, HttpCookieTransport callback, RequestHeaders requestHeaders) {
        this.sessionStore = sessionStore;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.deviceInformation = deviceInformation;
        this.endpoint = endpoint;
        this.enableRetry = enableRetry;
        this.enableCache = enableCache;
        this.enableLogging = enableLogging;
        this.credentialStore = credentialStore;
        this.allowedAlgorithms = algorithmsConfig;
        this.callback = callback;
        this.requestHeaders = requestHeaders;
    }

    /**
     * The getter names do not match the fields they relate to: equals pairs sessionStore with
     * getEndpoint, credentialStore with getSessionStore and allowedAlgorithms with getSettings, so
     * any override must keep that pairing.
     */
    @Override
    AuthenticatorSelectionFlow getSessionStore() {
        return (AuthenticatorSelectionFlow) this.route(160068);
    }

    @Override
    SessionState getEndpoint() {
        return (SessionState) this.route(60033);
    }

    @Override
    HttpCookieTransport getListener() {
        return (HttpCookieTransport) this.route(82540);
    }

    @Override
    UserVerifiers getSettings() {
        return (UserVerifiers) this.route(237607);
    }

    @Override
    RequestHeaders getHeaders() {
        return (RequestHeaders) this.route(90046);
    }

    @Override
    public URI getEndpointUri() {
        return (URI) this.route(215097);
    }

    @Override
    Consumer<OperationError> getErrorHandler() {
        return (Consumer<OperationError>) this.route(240101);
    }

    @Override
    DeviceInformation getDeviceInformation() {
        return (DeviceInformation) this.route(97542);
    }

    @Override
    boolean isRetryEnabled() {
        return (Boolean) this.route(145059);
    }

    @Override
    boolean isLoggingEnabled() {
        return (Boolean) this.route(80034);
    }

    @Override
    boolean isCacheEnabled() {
        return (Boolean) this.route(180078);
    }

    @Override
    Runnable getCompletionAction() {
        return (Runnable) this.route(210092);
    }

    // The operation code is reduced by a runtime modulus to select the member.
    private Object route(int _k, Object... _p) {
        // Cases 1 to 12 each return one stored field, with booleans boxed; larger cases compute
        // equals, hashCode and toString; an unmatched remainder returns null.
        switch (_k % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return this.enableRetry;
            }
            case 2: {
                return this.enableLogging;
            }
            case 3: {
                return this.deviceInformation;
            }
            case 4: {
                return this.credentialStore;
            }
            case 5: {
                return this.onError;
            }
            case 6: {
                return this.enableCache;
            }
            case 7: {
                return this.callback;
            }
            case 8: {
                return this.onSuccess;
            }
            case 9: {
                return this.sessionStore;
            }
            case 10: {
                return this.requestHeaders;
            }
            case 11: {
                return this.endpoint;
            }
            case 12: {
                return this.allowedAlgorithms;
            }
            case 547: {
                // The argument array carries the object being compared as its only element.
                Object _other = _p[0];
                if (_other == this) {
                    return true;
                }
                // Accepting any AuthClientConfig, not only this class, lets values compare equal
                // across implementations as long as every getter returns matching values.
                if (_other instanceof AuthClientConfig) {
                    AuthClientConfig that = (AuthClientConfig) _other;
                    // Fields are compared in declaration order and evaluation short-circuits at
                    // the first mismatch. deviceInformation is the only field where two nulls
                    // count as equal; booleans use ==; every other field calls equals on this
                    // side's value.
                    return this.sessionStore.equals(that.getEndpoint()) && this.onSuccess.equals(that.getCompletionAction()) && this.onError.equals(that.getErrorHandler()) && (this.deviceInformation == null ? that.getDeviceInformation() == null : this.deviceInformation.equals(that.getDeviceInformation())) && this.endpoint.equals(that.getEndpointUri()) && this.enableRetry == that.isRetryEnabled() && this.enableCache == that.isCacheEnabled() && this.enableLogging == that.isLoggingEnabled() && this.credentialStore.equals(that.getSessionStore()) && this.allowedAlgorithms.equals(that.getSettings()) && this.callback.equals(that.getListener()) && this.requestHeaders.equals(that.getHeaders());
                }
                return false;
            }
            case 1168: {
                // The seed XORs the first field's hash with 1000003 before the multiply-and-XOR
                // chain, and int overflow simply wraps. For a sessionStore hash of 0, the seed is
                // 1000003, and after the first multiply it is 1000003 × 1000003 reduced mod 2^32,
                // which is -721379959.
                int _h = this.sessionStore.hashCode() ^ 1000003;
                _h *= 1000003;
                _h ^= this.onSuccess.hashCode();
                _h *= 1000003;
                _h ^= this.onError.hashCode();
                _h *= 1000003;
                // A null deviceInformation contributes 0, in line with equals treating two nulls
                // as equal.
                _h ^= this.deviceInformation == null ? 0 : this.deviceInformation.hashCode();
                _h *= 1000003;
                _h ^= this.endpoint.hashCode();
                _h *= 1000003;
                // Booleans map to 1231 for true and 1237 for false, the same values
                // Boolean.hashCode uses.
                _h ^= this.enableRetry ? 1231 : 1237;
                _h *= 1000003;
                _h ^= this.enableCache ? 1231 : 1237;
                _h *= 1000003;
                // The test is inverted, but the mapping stays the same: false still gives 1237 and
                // true 1231.
                _h ^= !this.enableLogging ? 1237 : 1231;
                _h *= 1000003;
                _h ^= this.credentialStore.hashCode();
                _h *= 1000003;
                _h ^= this.allowedAlgorithms.hashCode();
                _h *= 1000003;
                _h ^= this.callback.hashCode();
                _h *= 1000003;
                _h ^= this.requestHeaders.hashCode();
                return _h;
            }
            case 2190: {
                // Builds the text by appending, in field order, a decoded label followed by each
                // field's value. Each label comes either from a decoder helper or from an inline
                // loop using keys from runtime random sources.
                StringBuilder text = new StringBuilder()
                        .append(TextDecoder.decodeWithKeys("", (short) (RandomSource2.nextInt2() ^ 0x73d1), (short) (RandomSource2.nextInt2() ^ 0x4de9))).append(this.sessionStore);
                // Each inline loop decodes its source one code point at a time. It shifts each
                // value by a short key mixed with the position index, then converts it back
                // through the same CharCodec.
                short key = (short) (RandomSource3.nextInt3() ^ 0x7bf8);
                int[] codes = new int[12];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds the key twice, plus the index, to the code point's value.
                    codes[length] = codec.toCodePoint(key + key + length + codec.toValue(codePoint));
                    length++;
                }
                // Only the first length entries of codes are used, so unused slots of the
                // fixed-size array never reach the string.
                text.append(new String(codes, 0, length)).append(this.onSuccess);
                key = (short) (RandomSource.nextInt() ^ 0x394e);
                short offset = (short) (RandomSource.nextInt() ^ 0xeb7);
                codes = new int[16];
                cursor = new CodePointCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts key plus index and adds the offset. For example, with a value of
                    // 100, key 5, index 2 and offset 10, the result is 100 − 7 + 10 = 103.
                    codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + length) + offset);
                    length++;
                }
                text.append(new String(codes, 0, length)).append(this.onError);
                key = (short) (RandomSource2.nextInt2() ^ 0x32e7);
                codes = new int[20];
                cursor = new CodePointCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.toCodePoint(key + length + codec.toValue(codePoint));
                    length++;
                }
                text.append(new String(codes, 0, length)).append(this.deviceInformation)
                        .append(StringDecoder.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffff97b8)))
                        .append(this.endpoint)
                        .append(ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 5450)))
                        .append(this.enableRetry)
                        .append(TextDecoder.decodeWithKey("", (short) (SeedProvider.nextSeed() ^ 0xffff9a86)))
                        .append(this.enableCache)
                        .append(Diagnostics2.decodeString("", (short) (RandomSource.nextInt() ^ 28140), (short) (RandomSource.nextInt() ^ 14859)))
                        .append(this.enableLogging)
                        .append(ReflectiveLoader2.decodeString("", (short) (RandomSource.nextInt() ^ 30318), (short) (RandomSource.nextInt() ^ 29607)))
                        .append(this.credentialStore);
                key = (short) (RandomSource2.nextInt2() ^ 0x7b77);
                offset = (short) (RandomSource2.nextInt2() ^ 0x26bc);
                codes = new int[16];
                cursor = new CodePointCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Adds key plus index to the value, then subtracts the offset.
                    codes[length] = codec.toCodePoint(key + length + codec.toValue(codePoint) - offset);
                    length++;
                }
                text.append(new String(codes, 0, length)).append(this.allowedAlgorithms)
                        .append(ObfuscatedStrings.decode("", (short) (RandomSource2.nextInt2() ^ 23257)))
                        .append(this.callback);
                key = (short) (PcgRandom.getInt() ^ 21208);
                codes = new int[17];
                cursor = new CodePointCursor("");
                length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts key XOR index rather than key plus index, so the shift changes
                    // non-linearly with position.
                    codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ length));
                    length++;
                }
                // The requestHeaders value is followed by one more decoded string before the text
                // is returned.
                return text.append(new String(codes, 0, length)).append(this.requestHeaders)
                        .append(SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 4314))).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _opcode, Object... _operands) {
        return route(_opcode, _operands);
    }

    @Override
    public boolean equals(Object obj) {
        // The boxed Boolean from route is unboxed here, so a null from the default branch would
        // throw a NullPointerException.
        return (Boolean) this.route(138102, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) this.route(221256);
    }

    @Override
    public String toString() {
        return (String) this.route(187264);
    }
}
