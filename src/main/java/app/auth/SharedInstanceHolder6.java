/*
 * Holds one ClockProvider created at class initialization and returned by every getInstance call.
 */
package app.auth;

final class SharedInstanceHolder6 {
    private static final ClockProvider INSTANCE = new ClockProvider();

    static ClockProvider getInstance() {
        return INSTANCE;
    }

    private SharedInstanceHolder6() { }
}
