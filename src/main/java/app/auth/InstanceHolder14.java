/*
 * Holds one ProviderFactory6, made at class load; getInstance returns that same object.
 */
package app.auth;

final class InstanceHolder14 {
    private static final ProviderFactory6 instance = new ProviderFactory6();

    private InstanceHolder14() {
    }

    static ProviderFactory6 getInstance() {
        return instance;
    }
}
