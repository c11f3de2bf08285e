/*
 * Holds one ProviderFactory11, made at class load; getInstance returns that same object.
 */
package app.auth;

final class InstanceHolder26 {
    private static final ProviderFactory11 instance = new ProviderFactory11();

    private InstanceHolder26() {
    }

    static ProviderFactory11 getInstance() {
        return instance;
    }
}
