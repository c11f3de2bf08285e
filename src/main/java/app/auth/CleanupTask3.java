/*
 * Runnable whose run hands all of its work to AuthHelper.uppercasePendingText.
 */
package app.auth;

public final class CleanupTask3 implements Runnable {

    @Override
    public final void run() {
        AuthHelper.uppercasePendingText();
    }
}
