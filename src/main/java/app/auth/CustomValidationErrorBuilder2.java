/*
 * Builds a password-change custom validation error from a required message and an optional cause.
 * Every public setter and build method sends a fixed selector to dispatchImpl. Its switch can
 * store the message, store the cause, or produce a FailureDetail. Keys it does not handle fall
 * through to the CustomValidationErrorBuilder3 dispatcher, so part of the behaviour lives in the
 * superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;

final class CustomValidationErrorBuilder2 extends CustomValidationErrorBuilder3 {
    private String message;
    private Exception cause;

    @Override
    public CustomValidationErrorBuilder3 setDescription(String message) {
        return (CustomValidationErrorBuilder3) dispatchImpl(182576, message);
    }

    @Override
    CustomValidationErrorBuilder3 setCause(Exception cause) {
        return (CustomValidationErrorBuilder3) dispatchImpl(185078, cause);
    }

    @Override
    public PasswordValidationFailure createResult() {
        return (PasswordValidationFailure) dispatchImpl(215087, new Object[0]);
    }

    @Override
    public PasswordChangeRecoverableError.CustomValidationError.Builder description(String message) {
        return (PasswordChangeRecoverableError.CustomValidationError.Builder) dispatchImpl(148012, message);
    }

    @Override
    public PasswordChangeRecoverableError.CustomValidationError build() {
        return (PasswordChangeRecoverableError.CustomValidationError) dispatchImpl(50262, new Object[0]);
    }

    private Object dispatchImpl(int MAX_VALUE, Object... args) {
        int key = MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (key) {
            case 1:
                // The message must be set before building, or IllegalStateException is thrown; a
                // missing cause is allowed and passed on as null.
                if (this.message != null) {
                    return new FailureDetail(this.message, this.cause);
                } else {
                    throw new IllegalStateException(ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0xffffed9a)) + SecurityChecks2.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x7287)));
                }
            case 3:
                String message = (String)args[0];
                // A null message is rejected with NullPointerException. Otherwise it is stored and
                // this is returned so calls can chain.
                if (message == null) {
                    throw new NullPointerException(Diagnostics2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1acf), (short) (RandomSource2.nextInt2() ^ 0x6b01)));
                } else {
                    this.message = message;
                    return this;
                }
            case 4:
                Exception cause = (Exception)args[0];
                // There is no null check here, so passing null replaces any cause set earlier.
                this.cause = cause;
                return this;
            case 242:
                return createResult();
            case 453:
                String description = (String)args[0];
                return setDescription(description);
            default:
                // Passes on the already reduced key, not the original selector, to the superclass
                // dispatch.
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int MAX_VALUE, Object... args) {
        return dispatchImpl(MAX_VALUE, args);
    }
}
