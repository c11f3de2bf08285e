package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

/**
 * Builder of a {@link BiometricOperation}.
 */
public abstract class PromptOptionsBuilder3 {

    public abstract PromptOptionsBuilder3 withConfig(SignatureProvider signatureProvider);

    /**
     * Sets the {@link BiometricPromptOptions} to be used for the prompt.
     *
     * @param promptOptions the {@link BiometricPromptOptions} to be used for the prompt
     * @return the builder
     */
    public abstract PromptOptionsBuilder3 withPromptOptions(final BiometricPromptOptions promptOptions);

    /**
     * Builds the {@link BiometricOperation}.
     *
     * @return the {@link BiometricOperation}
     */
    public abstract BiometricOperation buildPrompt();

    /**
     * Invokes the member selected by the given dispatch number.
     *
     * @param dispatcher      the dispatch number
     * @param dispatchOptions the arguments
     * @return the result of the selected member
     */
    public abstract Object dispatch(int dispatcher, Object... dispatchOptions);

}
