/*
 * Holds one ContextFactory8, created when the class initializes; getInstance returns that same
 * object every time.
 */
package app.auth;

final class SharedInstanceHolder5 {

    private static final ContextFactory8 instance = new ContextFactory8();

    private SharedInstanceHolder5() {
    }

    static ContextFactory8 getInstance() {
            return instance;
    }
}
