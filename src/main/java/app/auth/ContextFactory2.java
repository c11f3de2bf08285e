/*
 * Dagger-style factory that hands out StartupRunner instances through a static and an instance
 * dispatcher, each picking a branch by the call code modulo a MersenneTwister-derived value. get()
 * and createState() go through the instance dispatcher, which forwards to sharedState() or
 * createState(). The static dispatcher returns OperationHolder's instance or a new StartupRunner.
 */
package app.auth;

import dagger.internal.Factory;

public final class ContextFactory2 implements Factory {

    public static Object staticDispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object startupRunner;
        if (i1 == 3) {
            startupRunner = OperationHolder.getInstance();
        } else if (i1 != 4) {
            return null;
        } else {
            // Every call that lands here creates a new StartupRunner; nothing is cached.
            startupRunner = new StartupRunner();
        }
        return startupRunner;
    }

    public static ContextFactory2 getInstance() {
        return (ContextFactory2) staticDispatch(57526);
    }

    private Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object createState;
        if (i1 == 1) {
            createState = sharedState();
        } else if (i1 != 647) {
            return null;
        } else {
            createState = createState();
        }
        return createState;
    }

    public static StartupRunner sharedState() {
        return (StartupRunner) staticDispatch(92541);
    }

    @Override 
    public Object get() {
        return dispatch(240743);
    }

    public StartupRunner createState() {
        return (StartupRunner) dispatch(52522);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }
}
