/*
 * Collects a description, a FIDO error code, a session provider and an optional cause through
 * chained setters, then builds a FidoOperationFailureValue from them. Each method forwards to
 * dispatch108 with a numeric selector. dispatch108 reduces that selector modulo
 * MersenneTwister.nextInt() xored with a constant and switches on the remainder; remainders it
 * does not list go to the superclass invoke. The description, error-code and session setters
 * reject null with a NullPointerException, while the cause accepts null. The build branch needs
 * those three fields set first and otherwise throws IllegalStateException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class AuthErrorBuilder2 extends WrappedResult {
    /**
     * Optional: the build branch passes it along even when it is still null.
     */
    private Exception cause;
    /**
     * Description, errorCode and session must all be non-null before the build branch returns a
     * value.
     */
    private String description;
    private FidoErrorCode errorCode;
    private SessionProvider session;

    /**
     * The branch depends only on i2, and the divisor comes from MersenneTwister.nextInt(), so each
     * wrapper's selector constant only works while it reduces to the intended case. Unmatched
     * remainders reach super.invoke with the reduced i2, not the original selector.
     */
    private Object dispatch108(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (i2) {
            // Cases 2 to 5 and 13 to 15 call the public wrappers, which run dispatch108 again with
            // their own selectors, so these cases are only as correct as those constants.
            case 2:
                return withDescription((String) objArr[0]);
            case 3:
                return withErrorCode((FidoErrorCode) objArr[0]);
            case 4:
                return withCause((Exception) objArr[0]);
            case 5:
                return withSession((SessionProvider) objArr[0]);
            case 6: {
                // The cause is the only field allowed to be null here; it is handed to the failure
                // value as it stands.
                if (this.description != null && this.errorCode != null && this.session != null) {
                    return new FidoOperationFailureValue(this.description, this.errorCode, this.session, this.cause);
                }
                // The message gets one fragment for each missing field, in description, error
                // code, session order. If description and session are both missing, their two
                // fragments appear in that order with no error-code fragment between them.
                StringBuilder sb = new StringBuilder();
                if (this.description == null) {
                    sb.append(DeviceIntegrityChecks.decode("", (short) (SaltSource.getKey() ^ 0x12a0), (short) (SaltSource.getKey() ^ 0x3293)));
                }
                if (this.errorCode == null) {
                    sb.append(SecurityChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffff3a)));
                }
                if (this.session == null) {
                    short key = (short) (XorKeySource.getKey() ^ 0x3399);
                    int[] codePoints = new int[16];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is read with its CharCodec, raised by three times the
                        // key plus its position, and encoded again. The array of 16 caps the
                        // fragment at 16 code points.
                        codePoints[index] = codec.encode(key + key + key + index + codec.decode(codePoint));
                        index++;
                    }
                    sb.append(new String(codePoints, 0, index));
                }
                // The leading text uses the key xored with the position, and the missing-field
                // fragments are appended after it (sb2 then sb).
                StringBuilder sb2 = new StringBuilder();
                short key = (short) (MaskSource.getKey() ^ 0x4a20);
                int[] codePoints = new int[28];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                    index++;
                }
                sb2.append(new String(codePoints, 0, index));
                sb2.append(sb);
                throw new IllegalStateException(sb2.toString());
            }
            // The setter stores the value and returns this for chaining. When the value is null it
            // throws before any assignment, so an earlier description stays in place.
            case 7: {
                String str = (String) objArr[0];
                if (str != null) {
                    this.description = str;
                    return this;
                }
                short key = (short) (OffsetSource.getKey() ^ 0xffff8cca);
                int[] codePoints = new int[16];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index));
                    index++;
                }
                throw new NullPointerException(new String(codePoints, 0, index));
            }
            // Same contract as the description setter. In the message the shift is (index *
            // factor) xored with key, and * binds tighter than ^.
            case 8: {
                FidoErrorCode fidoErrorCode = (FidoErrorCode) objArr[0];
                if (fidoErrorCode != null) {
                    this.errorCode = fidoErrorCode;
                    return this;
                }
                short key = (short) (ShiftKeySource.getKey() ^ 0x285c);
                short factor = (short) (ShiftKeySource.getKey() ^ 0x216b);
                int[] codePoints = new int[14];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[index] = codec.encode((index * factor ^ key) + codec.decode(codePoint));
                    index++;
                }
                throw new NullPointerException(new String(codePoints, 0, index));
            }
            // There is no null check, so passing null clears a cause that was set earlier.
            case 9:
                this.cause = (Exception) objArr[0];
                return this;
            // A null session throws and keeps any earlier session; a non-null one replaces it and
            // returns this.
            case 10: {
                SessionProvider sessionProvider = (SessionProvider) objArr[0];
                if (sessionProvider != null) {
                    this.session = sessionProvider;
                    return this;
                }
                short key = (short) (SaltSource.getKey() ^ 0x5a51);
                short factor = (short) (SaltSource.getKey() ^ 0x2365);
                int[] codePoints = new int[20];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Because + binds tighter than ^, each table entry, chosen by position modulo
                    // the table length, is xored with (key + key + index * factor) before the
                    // decoded value is added.
                    codePoints[index] = codec.encode((KeyTable.TABLE[index % KeyTable.TABLE.length] ^ key + key + index * factor) + decoded);
                    index++;
                }
                throw new NullPointerException(new String(codePoints, 0, index));
            }
            // Re-enters through build5, which dispatches again with its own selector.
            case 11:
                return build5();
            case 13:
                return withDescription((String) objArr[0]);
            case 14:
                return withErrorCode((FidoErrorCode) objArr[0]);
            case 15:
                return withCause((Exception) objArr[0]);
            default:
                return super.invoke(i2, objArr);
        }
    }

    public WrappedResult withErrorCode(FidoErrorCode fidoErrorCode) {
        // The cast means the branch this selector lands on must return a WrappedResult; every
        // wrapper below relies on the same kind of cast.
        return (WrappedResult) dispatch108(105050, fidoErrorCode);
    }

    public AuthenticationFailure build5() {
        return (AuthenticationFailure) dispatch108(35020);
    }

    @Override
    protected AuthenticationResult2 fromException2(Exception exc) {
        return (AuthenticationResult2) dispatch108(92541, exc);
    }

    public WrappedResult withDescription(String str) {
        return (WrappedResult) dispatch108(95045, str);
    }

    @Override
    public AuthenticationFailure build() {
        return (AuthenticationFailure) dispatch108(180083);
    }

    @Override
    public AuthenticationResult2 fromFidoError(FidoErrorCode fidoErrorCode) {
        return (AuthenticationResult2) dispatch108(177574, fidoErrorCode);
    }

    @Override
    protected ResultBuilder2 wrapException(Exception exc) {
        return (ResultBuilder2) dispatch108(70043, exc);
    }

    protected WrappedResult withCause(Exception exc) {
        return (WrappedResult) dispatch108(80041, exc);
    }

    @Override
    public AuthenticationResult2 withText(String str) {
        return (AuthenticationResult2) dispatch108(142559, str);
    }

    public WrappedResult withSession(SessionProvider sessionProvider) {
        return (WrappedResult) dispatch108(42527, sessionProvider);
    }

    /**
     * Lets code that holds the superclass type pass a raw selector straight to dispatch108.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch108(i, objArr);
    }

    @Override
    public ResultBuilder2 withMessage(String str) {
        return (ResultBuilder2) dispatch108(222602, str);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoErrorCode) {
        return (ResultBuilder2) dispatch108(172583, fidoErrorCode);
    }

    @Override
    public AuthenticationResult2 withSessionProvider(SessionProvider sessionProvider) {
        return (AuthenticationResult2) dispatch108(122554, sessionProvider);
    }
}
