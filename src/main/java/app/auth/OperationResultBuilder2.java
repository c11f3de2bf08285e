/*
 * Builds FidoOperationError failures. userId, errorCode and sessionProvider are required and cause
 * is optional. The setter cases store a value and return this for chaining. The build case checks
 * all three required fields; if any is missing, it throws IllegalStateException with a prefix
 * followed by one fragment for each missing field. Every public method enters dispatch112, which
 * picks a case from a computed key and passes keys it does not handle to FailureResult.invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class OperationResultBuilder2 extends FailureResult {
    /**
     * Required; the setter case refuses null, so it stays null only while unset.
     */
    private String userId;
    /**
     * Optional; passed to the result as is, even when null.
     */
    private Exception cause;
    /**
     * Required for building; set through a setter that rejects null.
     */
    private SessionProvider sessionProvider;
    /**
     * Required for building; a null code throws NullPointerException in its setter.
     */
    private FidoErrorCode errorCode;

    private Object dispatch112(int id, Object... args) {
        // The key is id modulo (MersenneTwister.nextInt() xor 0xf15ead13), so the case a given id
        // reaches is decided at call time.
        int key = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (key) {
            case 2:
                // These forwarding cases call the public wrappers, which enter dispatch112 again
                // with their own fixed ids.
                return withString((String) args[0]);
            case 3:
                return fromErrorCode((FidoErrorCode) args[0]);
            case 4:
                return withException2((Exception) args[0]);
            case 5:
                return fromSessionProvider((SessionProvider) args[0]);
            case 6: {
                // All three required fields must be set; cause may still be null.
                if (this.userId != null && this.errorCode != null && this.sessionProvider != null) {
                    return new FidoOperationError(this.userId, this.errorCode, this.sessionProvider, this.cause);
                }
                // Fragments are added in the order userId, errorCode, sessionProvider. For
                // example, if only sessionProvider is unset, just its fragment follows the prefix.
                StringBuilder message = new StringBuilder();
                if (this.userId == null) {
                    message.append(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource2.nextInt2() ^ 0x4bdc), (short) (RandomSource2.nextInt2() ^ 0x7074)));
                }
                if (this.errorCode == null) {
                    message.append(ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x2711)));
                }
                if (this.sessionProvider == null) {
                    short seed = (short) (MersenneTwister.nextInt() ^ 0xffffc126);
                    int[] codePoints = new int[16];
                    CodePointIterator reader = new CodePointIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is lowered by seed xor its index within its CharCodec
                        // value range; the buffer has room for 16 points.
                        codePoints[length] = codec.valueToChar(codec.charToValue(codePoint) - (seed ^ length));
                        length++;
                    }
                    message.append(new String(codePoints, 0, length));
                }
                StringBuilder prefix = new StringBuilder();
                short seed = (short) (EntropySource.computeIntValue() ^ 0xffffbd54);
                int[] codePoints = new int[28];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.charToValue(codePoint);
                    // Each point's value has a KEY entry added to it, taken cyclically by index
                    // modulo KEY.length, xor-ed with twice the seed plus the index.
                    codePoints[length] = codec.valueToChar((StringKeyTable.KEY[length % StringKeyTable.KEY.length] ^ seed + seed + length) + value);
                    length++;
                }
                throw new IllegalStateException(prefix.append(new String(codePoints, 0, length)).append(message).toString());
            }
            case 7: {
                String value = (String) args[0];
                // userId setter: null is refused before any state changes, so an earlier value
                // survives a failed call.
                if (value == null) {
                    throw new NullPointerException(DeviceIntegrityChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffbbc3)));
                }
                this.userId = value;
                return this;
            }
            case 8: {
                FidoErrorCode code = (FidoErrorCode) args[0];
                // A non-null code is stored; a null one builds its own message and throws
                // NullPointerException.
                if (code != null) {
                    this.errorCode = code;
                    return this;
                }
                short first = (short) (RandomSource3.nextInt3() ^ 0x339d);
                short second = (short) (RandomSource3.nextInt3() ^ 0x4800);
                int[] codePoints = new int[14];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each point is lowered by first plus its index, then by second.
                    codePoints[length] = codec.valueToChar(codec.charToValue(codePoint) - (first + length) - second);
                    length++;
                }
                throw new NullPointerException(new String(codePoints, 0, length));
            }
            case 9:
                // No null check here, so a cause can be cleared by passing null.
                this.cause = (Exception) args[0];
                return this;
            case 10: {
                SessionProvider provider = (SessionProvider) args[0];
                // A null provider throws before the field changes.
                if (provider == null) {
                    throw new NullPointerException(HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x417c)));
                }
                this.sessionProvider = provider;
                return this;
            }
            case 11:
                return buildResult();
            case 13:
                return withString((String) args[0]);
            case 14:
                return fromErrorCode((FidoErrorCode) args[0]);
            case 15:
                return withException2((Exception) args[0]);
            default:
                // Passes on the already reduced key, not the original id, and calls super
                // explicitly, so it does not loop back into this class's invoke.
                return super.invoke(key, args);
        }
    }

    @Override
    protected AuthenticationResult2 fromException2(Exception exception) {
        return (AuthenticationResult2) dispatch112(70032, exception);
    }

    @Override
    public NoDeviceLockAuthError build() {
        return (NoDeviceLockAuthError) dispatch112(72540, new Object[0]);
    }

    protected FailureResult withException2(Exception exception) {
        return (FailureResult) dispatch112(95047, exception);
    }

    @Override
    public AuthenticationResult2 fromFidoError(FidoErrorCode errorCode) {
        return (AuthenticationResult2) dispatch112(100043, errorCode);
    }

    @Override
    protected ResultBuilder2 wrapException(Exception exception) {
        return (ResultBuilder2) dispatch112(72544, exception);
    }

    @Override
    public AuthenticationResult2 withText(String description) {
        return (AuthenticationResult2) dispatch112(42519, description);
    }

    public FailureResult withString(String description) {
        return (FailureResult) dispatch112(57530, description);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch112(id, args);
    }

    @Override
    public ResultBuilder2 withMessage(String error) {
        return (ResultBuilder2) dispatch112(117560, error);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode code) {
        return (ResultBuilder2) dispatch112(5016, code);
    }

    @Override
    public AuthenticationResult2 withSessionProvider(SessionProvider sessionProvider) {
        return (AuthenticationResult2) dispatch112(217592, sessionProvider);
    }

    public NoDeviceLockAuthError buildResult() {
        return (NoDeviceLockAuthError) dispatch112(105048, new Object[0]);
    }

    public FailureResult fromSessionProvider(SessionProvider sessionProvider) {
        return (FailureResult) dispatch112(95048, sessionProvider);
    }

    public FailureResult fromErrorCode(FidoErrorCode errorCode) {
        return (FailureResult) dispatch112(62533, errorCode);
    }
}
