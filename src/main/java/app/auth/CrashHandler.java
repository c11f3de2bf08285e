/*
 * Uncaught-exception handler that forwards the thread and throwable to AuthHelper.reportUncaught.
 */
package app.auth;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        AuthHelper.reportUncaught(thread, throwable);
    }
}
