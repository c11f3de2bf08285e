/*
 * Keeps one BackendExceptionHandler2, created when the class initializes, and getInstance returns
 * that same instance every time.
 */
package app.auth;

final class ApiClientHolder {
    private static final BackendExceptionHandler2 instance;

    private ApiClientHolder() {
    }

    static BackendExceptionHandler2 getInstance() {
        return ApiClientHolder.instance;
    }

    static {
        instance = new BackendExceptionHandler2();
    }
}
