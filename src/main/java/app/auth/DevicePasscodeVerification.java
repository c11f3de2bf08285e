/*
 * Device passcode verification handler. listenForOsCredentials and cancel each hand a task to
 * runOnce, which is inherited from CountDownGate. The prompt options and the verified flag change
 * only through the public static entry points, which call the private setters.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class DevicePasscodeVerification extends CountDownGate implements DevicePasscodeUserVerificationHandler {
    private final OsAuthenticationListenHandler osAuthHandler;
    /**
     * Both fields are volatile, so a value written by a scheduled task is visible to threads
     * calling getPromptOptions or isVerified.
     */
    private volatile DevicePasscodePromptOptions promptOptions;
    private volatile boolean verified;

    public DevicePasscodeVerification(OsAuthenticationListenHandler osAuthHandler) {
        this.osAuthHandler = Objects.requireNonNull(osAuthHandler);
    }

    // Entry points for the tasks scheduled through runOnce.
    public static void applyPromptOptions(DevicePasscodeVerification verification, DevicePasscodePromptOptions options) {
        verification.setPromptOptions(options);
    }

    public static void applyVerified(DevicePasscodeVerification verification) {
        verification.markVerified();
    }

    @Override
    public OsAuthenticationListenHandler listenForOsCredentials(DevicePasscodePromptOptions options) {
        // The options are stored only when the scheduled task runs, not by this call, and the
        // handler passed at construction is returned at once.
        runOnce(new PasscodePromptTask(this, options));
        return this.osAuthHandler;
    }

    public Optional<DevicePasscodePromptOptions> getPromptOptions() {
        // Returns an empty Optional until prompt options have been applied.
        return Optional.ofNullable(this.promptOptions);
    }

    @Override
    public void cancel() {
        runOnce(new CallbackRunner6(this));
    }

    public boolean isVerified() {
        return this.verified;
    }

    private void setPromptOptions(DevicePasscodePromptOptions options) {
        this.promptOptions = options;
    }

    /**
     * Nothing in this class sets the flag back to false once it is true.
     */
    private void markVerified() {
        this.verified = true;
    }

    public static void signalVerified(DevicePasscodeVerification verification) {
        applyVerified(verification);
    }
}
