/*
 * Holds one ModuleFactory2, created when the class is initialized and returned by every
 * getInstance call.
 */
package app.auth;

final class InstanceHolder13 {

    private InstanceHolder13() {
    }

    private static final ModuleFactory2 instance = new ModuleFactory2();

    static ModuleFactory2 getInstance() {
        return instance;
    }
}
