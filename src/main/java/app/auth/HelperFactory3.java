/*
 * A Dagger factory that hands out ReflectiveInvoker21 helpers and a shared instance, routing every
 * entry point by a numeric id. Instance calls go through dispatch and static calls go through
 * dispatchStatic. The instance cases call getHelper or provideHelper, which enter dispatch or
 * dispatchStatic again with their own ids.
 */
package app.auth;

import dagger.internal.Factory;

public final class HelperFactory3 implements Factory {

    @Override
    public Object get() {
        return dispatch(73176);
    }

    public ReflectiveInvoker21 getHelper() {
        return (ReflectiveInvoker21) dispatch(175071);
    }

    public static HelperFactory3 create() {
        return (HelperFactory3) dispatchStatic(235097);
    }

    public static ReflectiveInvoker21 provideHelper() {
        return (ReflectiveInvoker21) dispatchStatic(115050);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the instance operation by the remainder of the id.
    private Object dispatch(int id, Object... args) {
        // The divisor comes from TwisterSource XORed with a constant. A remainder that matches no
        // case returns null.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                return delegateToProvideHelper(args);
            case 647:
                return delegateToGetHelper(args);
            default:
        }
        return null;
    }

    // Selects the static operation by the remainder of the id.
    public static Object dispatchStatic(int id, Object... args) {
        // Uses the same divisor as dispatch, but with its own case numbers, which select the
        // static operations.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 3:
                return sharedFactory(args);
            case 4:
                return newHelper(args);
            default:
        }
        return null;
    }

    /**
     * Constructs a new ReflectiveInvoker21 on every call; nothing is cached here.
     */
    private static ReflectiveInvoker21 newHelper(Object[] args) {
        return new ReflectiveInvoker21();
    }

    /**
     * create returns this value cast to HelperFactory3, so it hands back the SharedServiceHolder
     * instance instead of a new factory.
     */
    private static Object sharedFactory(Object[] args) {
        return SharedServiceHolder.getInstance();
    }

    private ReflectiveInvoker21 delegateToGetHelper(Object[] args) {
        return getHelper();
    }

    private ReflectiveInvoker21 delegateToProvideHelper(Object[] args) {
        return provideHelper();
    }
}
