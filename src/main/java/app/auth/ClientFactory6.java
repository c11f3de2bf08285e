/*
 * A Dagger Factory that supplies PluginLoader objects. Each public method is routed through one of
 * two switches keyed by a value from MersenneTwister. The static switch reaches
 * ServiceHolder5.getInstance() or a new PluginLoader, and the instance switch reaches provide() or
 * newInstance(). A selector that matches no branch yields null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory6 implements Factory {
    public static Object dispatch2(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ServiceHolder5.getInstance();
            case 4:
                return new PluginLoader();
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provide();
            case 647:
                return newInstance();
            default:
                return null;
        }
    }

    public PluginLoader newInstance() {
        return (PluginLoader) dispatch(157564, new Object[0]);
    }

    public static ClientFactory6 create() {
        return (ClientFactory6) dispatch2(90039, new Object[0]);
    }

    public static PluginLoader provide() {
        return (PluginLoader) dispatch2(42521, new Object[0]);
    }

    /**
     * Dagger calls get() when the graph needs this dependency, and it receives whatever the
     * instance switch returns.
     */
    @Override
    public Object get() {
        return dispatch(143204, new Object[0]);
    }

    public Object dispatch3(int i, Object... objArr) {
        return dispatch(i, (Object[]) objArr);
    }
}
