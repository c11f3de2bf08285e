package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Consumer;

/**
 * A {@link Consumer} implementation which passes each
 * {@link PasswordChangeRecoverableError.CustomValidationError} to a {@link PostedValueHolder}
 *
 */
public final class ValidationErrorConsumer
        implements Consumer {

    /**
     * The holder that receives the validation errors
     */
    public final PostedValueHolder listener;

    /**
     * Constructs a {@link ValidationErrorConsumer}
     *
     * @param listener - The holder that receives the validation errors
     */
    public ValidationErrorConsumer(final PostedValueHolder listener) {
        super();
        this.listener = listener;
    }

    private Object dispatch(int selector, Object... arguments) {
        if (selector % (KeySource.next() ^ 0xf15ead13) != 111) {
            return null;
        }
        this.listener.setValue((PasswordChangeRecoverableError.CustomValidationError) arguments[0]);
        return null;
    }

    @Override
    public final void accept(final Object customValidationError) {
        dispatch(65137, customValidationError);
    }

    public Object call(int selector, Object... arguments) {
        return dispatch(selector, arguments);
    }
}
