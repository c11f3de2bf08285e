/*
 * Holds one ProviderFactory15, created at class initialization and returned by every getInstance
 * call.
 */
package app.auth;

final class SingletonHolder8 {

    private SingletonHolder8() {
    }

    private static final ProviderFactory15 instance = new ProviderFactory15();

    static ProviderFactory15 getInstance() {
        return instance;
    }
}
