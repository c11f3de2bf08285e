/*
 * Abstract builder for a device passcode prompt. It takes a SignatureProvider callback and prompt
 * options through chaining setters, then builds a PasscodePromptBase.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

public abstract class PasscodeOperation {

    public abstract Object invoke(int op, Object... args);

    public abstract PasscodeOperation setPolicy(SignatureProvider callback);

    public abstract PasscodeOperation setPromptOptions(DevicePasscodePromptOptions options);

    public abstract PasscodePromptBase build();
}
