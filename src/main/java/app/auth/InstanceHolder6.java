/*
 * Holds a single ProviderFactory, created when the class loads and returned by both accessors, one
 * typed and one as Object.
 */
package app.auth;

final class InstanceHolder6 {

    private static final ProviderFactory instance = new ProviderFactory();

    private InstanceHolder6() {

    }

    static ProviderFactory getInstance() {
        return instance;
    }

    public static Object instance() {
        return instance;
    }
}
