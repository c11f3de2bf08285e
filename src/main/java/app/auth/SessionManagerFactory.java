/*
 * Dagger-style factory that produces SecureThreadLauncher instances through a static and an
 * instance dispatcher, each picking a branch by the call code modulo a MersenneTwister-derived
 * value. get() and createManager() use the instance dispatcher, which forwards to newState() or
 * createManager(). The static dispatcher returns InstanceHolder8's instance or a new
 * SecureThreadLauncher.
 */
package app.auth;

import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory {

    public static Object staticDispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (i1 != 3) {
            if (i1 != 4) {
                return null;
            }
            // Every call reaching this branch creates a new launcher; no instance is reused.
            return new SecureThreadLauncher();
        }
        return InstanceHolder8.getInstance();
    }

    private Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object sessionManager;
        if (i1 != 1) {
            if (i1 != 647) {
                return null;
            }
            sessionManager = createManager();
        } else {
            sessionManager = newState();
        }
        return sessionManager;
    }

    public static SessionManagerFactory getInstance() {
        return (SessionManagerFactory) staticDispatch(232596);
    }

    public static SecureThreadLauncher newState() {
        return (SecureThreadLauncher) staticDispatch(135058);
    }

    @Override 
    public Object get() {
        return dispatch(110691);
    }

    public SecureThreadLauncher createManager() {
        return (SecureThreadLauncher) dispatch(150061);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }
}
