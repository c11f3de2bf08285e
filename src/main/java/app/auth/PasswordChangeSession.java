/*
 * Records either a pair of password arrays or a cancellation for a password change. Each is handed
 * to the runOnce method inherited from CountDownGate, and other code reads the result through
 * synchronized getters. The getters return empty Optionals until the passwords have been stored.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

class PasswordChangeSession extends CountDownGate implements PasswordChangeHandler {

    /**
     * These are null until passwords arrive, and they hold the caller's arrays themselves rather
     * than copies.
     */
    private char[] newPassword;
    private char[] confirmPassword;
    private boolean cancelled;

    @Override
    public synchronized void passwords(final char[] newPassword, final char[] confirmPassword) {
        runOnce(() -> applyPasswords(this, newPassword, confirmPassword));
    }

    @Override
    public synchronized void cancel() {
        runOnce(() -> markCancelled(this));
    }

    private void assignValue(final char[] newPassword, final char[] confirmPassword) {
        // Null is rejected with NullPointerException. newPassword is assigned first, so a null
        // confirmPassword leaves newPassword already set.
        this.newPassword = Objects.requireNonNull(newPassword);
        this.confirmPassword = Objects.requireNonNull(confirmPassword);
    }

    public static void applyPasswords(final PasswordChangeSession session, final char[] newPassword, final char[] confirmPassword) {
        session.assignValue(newPassword, confirmPassword);
    }

    synchronized Optional<char[]> getNewPassword() {
        return Optional.ofNullable(this.newPassword);
    }

    private void handleEvents() {
        this.cancelled = true;
    }

    /**
     * Sets cancelled through handleEvents, and nothing in this class ever clears it.
     */
    public static void markCancelled(final PasswordChangeSession session) {
        session.handleEvents();
    }

    synchronized Optional<char[]> getConfirmPassword() {
        return Optional.ofNullable(this.confirmPassword);
    }

    synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Static aliases that forward to markCancelled and applyPasswords.
     */
    public static void cancelSession(PasswordChangeSession p0) {
        markCancelled(p0);
    }
    public static void setPasswords(PasswordChangeSession p0, char[] p1, char[] p2) {
        applyPasswords(p0, p1, p2);
    }
}
