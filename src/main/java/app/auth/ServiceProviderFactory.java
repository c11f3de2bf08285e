/*
 * Supplies ReflectiveInvoker18 objects for dependency injection. get and getService go through an
 * instance index dispatcher to createService, which builds a new object on each call through a
 * static dispatcher.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {

    // Selects the member by the index reduced modulo the runtime key
    private Object dispatch(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                return createService();
            case 647:
                return getService();
        }
        return null;
    }

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 3:
                return Holder.getInstance();
            case 4:
                return new ReflectiveInvoker18();
        }
        return null;
    }

    /**
     * The public no-argument constructor needs no dependencies, as the factory holds no fields.
     */
    public ServiceProviderFactory() {}

    public static ServiceProviderFactory getInstance() {
        // Returns whatever Holder.getInstance yields, cast to this factory type. A different type
        // would fail the cast.
        return (ServiceProviderFactory) dispatchStatic(37518);
    }

    public static ReflectiveInvoker18 createService() {
        return (ReflectiveInvoker18) dispatchStatic(167571);
    }

    @Override
    public Object get() {
        return dispatch(115693);
    }

    public ReflectiveInvoker18 getService() {
        return (ReflectiveInvoker18) dispatch(60025);
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }
}
