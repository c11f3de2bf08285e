/*
 * A Dagger Factory whose getters forward fixed selectors to a static or an instance dispatcher.
 * The static dispatcher returns ContextHolder.instance() or a new ReflectiveRunner3, and null for
 * other cases. The instance dispatcher returns the result of provideValue() or provideInstance().
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory14
        implements Factory {

    public static Object dispatchStatic(int i, Object... objArr) {
        Object produce;

        // Reduced by a modulus taken from MersenneTwister.nextInt() at call time, as in the
        // instance dispatcher below.
        switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 3:
                produce = ContextHolder.instance();
                break;
            case 4:
                // A new ReflectiveRunner3 is created on every call that reaches this case, so
                // these results are not shared.
                produce = new ReflectiveRunner3();
                break;
            default:
                return null;
        }
        return produce;
    }

    private Object route(int i, Object... objArr) {
        ReflectiveRunner3 provideInstance;
        switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 1:
                provideInstance = provideValue();
                return provideInstance;
            case 647:
                provideInstance = provideInstance();
                return provideInstance;
            default:
                return null;
        }
    }

    public static ProviderFactory14 getInstance() {
        Object obj = dispatchStatic(107546, new Object[0]);
        return (ProviderFactory14) obj;
    }

    public static ReflectiveRunner3 provideValue() {
        Object obj = dispatchStatic(175074, new Object[0]);
        return (ReflectiveRunner3) obj;
    }


    @Override
    public Object get() {
        // Dagger calls get(); the value returned is whatever case the selector reaches in route.
        return route(33160, new Object[0]);
    }


    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }


    public ReflectiveRunner3 provideInstance() {
        return (ReflectiveRunner3) route(115047, new Object[0]);
    }
}
