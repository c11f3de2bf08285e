/*
 * Holds one HandlerFactory2, created when the class loads, and returns it on every call.
 */
package app.auth;

final class EmptyInstanceHolder {
    private static final HandlerFactory2 instance = new HandlerFactory2();

    private EmptyInstanceHolder() {
    }

    static HandlerFactory2 getInstance() {
        return instance;
    }
}
