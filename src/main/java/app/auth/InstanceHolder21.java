/*
 * Holds one eagerly created HelperFactory2 that every getInstance caller shares.
 */
package app.auth;

final class InstanceHolder21 {
    private static final HelperFactory2 INSTANCE = new HelperFactory2();

    private InstanceHolder21() {
    }

    static HelperFactory2 getInstance() {
        return INSTANCE;
    }
}
