/*
 * Holds one SharedInstance, created when the class initializes, and getInstance returns it.
 */
package app.auth;

final class SharedInstanceHolder9 {
    private static final SharedInstance instance = new SharedInstance();

    private SharedInstanceHolder9() {}

    static SharedInstance getInstance() {
        return instance;
    }
}
