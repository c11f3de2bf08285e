/*
 * Text for the biometric prompt: a title, an optional description and a cancel-button label, built
 * through the Builder that builder() gets from BasePromptOptions.dispatchKey().
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

import app.auth.BasePromptOptions;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface BiometricPromptOptions {
    static Builder builder() {
        return BasePromptOptions.dispatchKey();
    }

    String title();

    Optional<String> description();

    String cancelButtonText();

    interface Builder {
        Builder title(String title);

        Builder description(String description);

        Builder cancelButtonText(String cancelButtonText);

        BiometricPromptOptions build();
    }
}
