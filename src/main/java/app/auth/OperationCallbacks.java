/*
 * Callback for an operation's failure, success or cancellation, plus a release hook.
 */
package app.auth;

public interface OperationCallbacks {
    void onFailure();

    void onSuccess();

    void onCancel();
    void release();
}
