/*
 * Holds one SessionFactory, created eagerly when the class loads and returned by every getInstance
 * call.
 */
package app.auth;

final class DispatchHolder {
    private static final SessionFactory instance = new SessionFactory();

    private DispatchHolder() {
    }

    static SessionFactory getInstance() {
        return instance;
    }
}
