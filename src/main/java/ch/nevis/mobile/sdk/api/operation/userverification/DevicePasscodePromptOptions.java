/*
 * Like BiometricPromptOptions but without cancel-button text: a title and an optional description,
 * with the Builder obtained from BasePromptOptions.dispatchKey().
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import app.auth.BasePromptOptions;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface DevicePasscodePromptOptions {
    static Builder builder() {
        return BasePromptOptions.dispatchKey();
    }

    String title();

    Optional<String> description();

    interface Builder {
        Builder title(String title);

        Builder description(String description);

        DevicePasscodePromptOptions build();
    }
}
