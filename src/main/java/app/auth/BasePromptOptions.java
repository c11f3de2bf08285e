/*
 * Prompt options usable for both biometric and device-passcode prompts, where subclasses supply
 * the description text through describe(). Calls pass an integer code to a static or private
 * dispatcher, which acts only when the code's remainder modulo the seed matches its case and
 * otherwise returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class BasePromptOptions implements BiometricPromptOptions, DevicePasscodePromptOptions {
    protected BasePromptOptions() {
    }

    @Override
    public Optional<String> description() {
        return (Optional) dispatchOptions(165525);
    }

    abstract String describe();

    public static PromptOptionsBuilder dispatchKey() {
        return (PromptOptionsBuilder) dispatchStatic(115049);
    }

    // The operation is chosen by the remainder of the code modulo the dispatch seed.
    public static Object dispatchStatic(int opKey, Object... args) {
        if (opKey % (DispatchSeed.value() ^ 0xf15ead13) != 3) {
            return null;
        }
        return new PromptOptionsBuilder2();
    }

    private Object dispatchOptions(int opKey, Object... args) {
        if (opKey % (DispatchSeed.value() ^ 0xf15ead13) != 459) {
            return null;
        }
        // ofNullable lets a null describe() give an empty Optional rather than fail.
        return Optional.ofNullable(describe());
    }

    public Object dispatch(int opKey, Object... args) {
        return dispatchOptions(opKey, args);
    }
}
