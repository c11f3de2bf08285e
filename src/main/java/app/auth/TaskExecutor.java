/*
 * Declares two ways, execute and submit, to hand a Runnable to an implementation.
 */
package app.auth;

public interface TaskExecutor {
    void execute(Runnable task);

    void submit(Runnable runnable);
}
