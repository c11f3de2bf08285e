/*
 * Abstract base for the outcome of an ASM operation. Subclasses supply the steps, the status code,
 * and factories for a result and an error. The public accessors go through a private dispatch,
 * which wraps whichever factory output it selects in an Optional.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

import java.util.Collections;
import java.util.List;

public abstract class AsmOperationBase {
    protected AsmOperationBase() {
    }

    public abstract List<Extension> getSteps();

    /**
     * The factory output is wrapped with Optional.ofNullable, so a null from createResult gives an
     * empty Optional. When dispatch selects no case, this method returns null itself.
     */
    public Optional<SdkMarker> getResult() {
        return (Optional) dispatch(22514);
    }

    public static ResponseBuilder getSettings() {
        return (ResponseBuilder) dispatchStatic(7511);
    }

    abstract SdkMarker createResult();

    public Optional<AuthResult> getError() {
        return (Optional) dispatch(42518);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    abstract AuthResult createError();

    public abstract AsmStatusCode getStatusCode();

    /**
     * Returns a RequestBuilder18 started with an empty signature list, or null when the computed
     * remainder is not 8. Both getSettings and builder reach this path.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        int nextInt = MersenneTwister.nextInt();
        if ((i % (nextInt ^ 0xf15ead13)) != 8) {
            return null;
        }
        return new RequestBuilder18().withSignatures(Collections.emptyList());
    }

    // Selects the result or error accessor by the computed case number.
    private Object dispatch(int i, Object... objArr) {
        Object createError;
        int nextInt = MersenneTwister.nextInt();
        int i2 = i % (nextInt ^ 0xf15ead13);
        if (i2 != 1) {
            if (i2 != 5) {
                return null;
            }
            createError = createResult();
        } else {
            createError = createError();
        }
        return Optional.ofNullable(createError);
    }

    public static ResponseBuilder builder() {
        return getSettings();
    }
    /**
     * Calls createResult directly, so unlike getResult it returns the raw value, which may be
     * null.
     */
    public SdkMarker getDetails() {
        return createResult();
    }
}
