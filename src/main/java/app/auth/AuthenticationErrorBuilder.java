/*
 * Builder that collects a FIDO error code, a message and an optional cause, then produces a
 * FidoErrorImpl2 from them. Every method forwards a fixed integer key to dispatchInstance, which
 * picks a branch from that key's remainder modulo a value derived from MersenneTwister.getInt().
 * Remainders it does not handle go to ResponseBase.invoke. The setter branches store into the
 * shared fields and return this, so calls can be chained, and the build branch requires the
 * message and the code to be set first.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class AuthenticationErrorBuilder extends ResponseBase {
    /**
     * Required before building. It is set only through the null-checking branch, so once set it is
     * never null.
     */
    private FidoErrorCode errorCode;
    private String message;
    /**
     * Optional: it may stay null and is passed unchanged to the result.
     */
    private Exception cause;

    private Object dispatchInstance(int i, Object... objArr) {
        // The divisor is read from MersenneTwister.getInt() on every call, so the branch each
        // caller's constant key reaches depends on that value.
        int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        switch (intm) {
            case 1:
                // Build branch: if either required field is missing, it throws
                // IllegalStateException. One helper-produced fragment is appended for each absent
                // field, so with only the code set, only the message fragment appears.
                if (this.message == null || this.errorCode == null) {
                    StringBuilder sb = new StringBuilder();
                    if (this.message == null) {
                        sb.append(AReservableBlockingQueue.startsWith("", (short) (SeedState.getKey() ^ 0x4729)));
                    }
                    if (this.errorCode == null) {
                        sb.append(ProtectedObjectWriter.startsWith("", (short) (RandomSource3.getInt2() ^ 0x1c7b)));
                    }
                    throw new IllegalStateException(InstallerSession.startsWith("", (short) (RandomSource2.getInt2() ^ 0x431)) + sb);
                }
                // The cause may be null here because no check is applied to it.
                return new FidoErrorImpl2(this.message, this.errorCode, this.cause);
            case 2:
                // Message setter: it rejects null with NullPointerException before assigning, so
                // this path never leaves a null message.
                String str = (String) objArr[0];
                if (str == null) {
                    short seed = (short) (RandomSource3.getInt2() ^ 0x383e);
                    int[] units = new int[16];
                    CodeUnitReader reader = new CodeUnitReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int unit = reader.nextUnit();
                        CharCodec codec = CharCodec.forUnit(unit);
                        units[i2] = codec.encode(codec.decode(unit) - (seed + i2));
                        i2++;
                    }
                    throw new NullPointerException(new String(units, 0, i2));
                }
                this.message = str;
                return this;
            case 3:
                // Error-code setter, with the same null rule as the message setter.
                FidoErrorCode fidoErrorCode = (FidoErrorCode) objArr[0];
                if (fidoErrorCode == null) {
                    throw new NullPointerException(SslCertificateFingerprintChecker.startsWith("", (short) (NevisAuthTest.getInt() ^ 0xffffda43), (short) (NevisAuthTest.getInt() ^ 0xffffcc78)));
                }
                this.errorCode = fidoErrorCode;
                return this;
            case 4:
                // Cause setter: it accepts null, which clears any cause set earlier.
                this.cause = (Exception) objArr[0];
                return this;
            // These branches call back into dispatchInstance through the named methods, each of
            // which passes its own key.
            case 11:
                return createResult();
            case 13:
                return fromMessage((String) objArr[0]);
            case 14:
                return fromErrorCode((FidoErrorCode) objArr[0]);
            case 15:
                return fromException3((Exception) objArr[0]);
            // Unhandled branches pass the remainder to the superclass dispatcher, not the original
            // key.
            default:
                return super.invoke(intm, objArr);
        }
    }

    @Override
    public UserAlreadyRegisteredFailure build() {
        return (UserAlreadyRegisteredFailure) dispatchInstance(67538);
    }

    protected ResponseBase fromException3(Exception exc) {
        return (ResponseBase) dispatchInstance(135058, exc);
    }

    @Override
    protected ResultBuilder2 wrapException(Exception exc) {
        return (ResultBuilder2) dispatchInstance(170083, exc);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Override
    public ResultBuilder2 withMessage(String str) {
        return (ResultBuilder2) dispatchInstance(170081, str);
    }

    public ResponseBase fromMessage(String str) {
        return (ResponseBase) dispatchInstance(135056, str);
    }

    public ResponseBase fromErrorCode(FidoErrorCode fidoErrorCode) {
        return (ResponseBase) dispatchInstance(182576, fidoErrorCode);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoErrorCode) {
        return (ResultBuilder2) dispatchInstance(195092, fidoErrorCode);
    }

    public UserAlreadyRegisteredFailure createResult() {
        return (UserAlreadyRegisteredFailure) dispatchInstance(182574);
    }

}
