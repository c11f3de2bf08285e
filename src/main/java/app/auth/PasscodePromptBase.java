/*
 * Base for passcode prompt settings. getDefaults asks the static createOptions for a
 * PasscodePromptStep, while subclasses supply the prompt options, the passcode settings and their
 * own token dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

public abstract class PasscodePromptBase {
    protected PasscodePromptBase() {}

    public static Object createOptions(int token, Object... args) {
        switch (token % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 6: return new PasscodePromptStep();
            default: return null;
        }
    }

    public static PasscodeOperation getDefaults() {
        // The cast means a null from an unmatched token comes back as null, and an object that is
        // not a PasscodeOperation throws ClassCastException.
        return (PasscodeOperation) createOptions(65032);
    }

    public abstract DevicePasscodePromptOptions getPromptOptions();

    public abstract SignatureProvider getPasscodeSettings();

    public abstract Object dispatch(int token, Object... args);
}
