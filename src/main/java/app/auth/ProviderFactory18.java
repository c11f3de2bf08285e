package app.auth;

import dagger.internal.Factory;

/**
 * Dagger factory for StatusFactory. In invokeStatic, case 4 creates a new StatusFactory on each
 * call and case 3 returns the object held by SingletonHolder3.
 */
public final class ProviderFactory18 implements Factory {

    public static Object invokeStatic(int a, Object... v) {
        Object instance_var = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                instance_var = SingletonHolder3.getInstance();
                break;
            case 4:
                instance_var = new StatusFactory();
                break;
        }
        return instance_var;
    }

    /**
     * Case 1 goes through the static getInstance and case 647 through createProduct. Other reduced
     * selectors return null.
     */
    private Object runCreate(int a, Object... v) {
        Object instance_var = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                instance_var = getInstance();
                break;
            case 647:
                instance_var = this.createProduct();
                break;
        }
        return instance_var;
    }

    @Override
    public Object get() {
        return runCreate(208230);
    }

    /**
     * A null result passes the cast. An object of another type throws ClassCastException.
     */
    public StatusFactory createProduct() {
        return (StatusFactory) runCreate(60025);
    }

    public Object invoke(int a, Object... v) {
        return runCreate(a, v);
    }

    public static StatusFactory getInstance() {
        return (StatusFactory) invokeStatic(200084);
    }

    public static ProviderFactory18 factory() {
        return (ProviderFactory18) invokeStatic(122552);
    }
}
