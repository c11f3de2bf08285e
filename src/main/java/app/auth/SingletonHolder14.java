/*
 * Holds one HandlerProvider created at class initialization and returned by every getInstance
 * call.
 */
package app.auth;

final class SingletonHolder14 {
    private static final HandlerProvider INSTANCE = new HandlerProvider();

    static HandlerProvider getInstance() {
        return INSTANCE;
    }

    private SingletonHolder14() { }
}
