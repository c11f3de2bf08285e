/*
 * Runnable whose run only calls the static AuthHelper.divideScale.
 */
package app.auth;

public final class CleanupTask2 implements Runnable
{
    @Override
    public final void run() {
        AuthHelper.divideScale();
    }
}
