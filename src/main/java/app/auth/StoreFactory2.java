/*
 * Implements a Dagger Factory that can supply a ReflectiveRunner2 or the shared StoreFactory2
 * holder instance. get and newStore use the instance dispatcher, which can route to provideStore
 * or newStore. getInstance and provideStore use dispatchStatic, which can return
 * StoreFactory2Holder's instance or a new ReflectiveRunner2.
 */
package app.auth;

import dagger.internal.Factory;

public final class StoreFactory2 implements Factory {
    private Object dispatch(int selector, Object... args) {
        // The branch is the selector's remainder modulo MersenneTwister.nextInt() XOR 0xf15ead13;
        // unmatched remainders return null, which the typed wrappers then cast.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideStore();
            case 647:
                return newStore();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return StoreFactory2Holder.getInstance();
            case 4:
                return new ReflectiveRunner2();
            default:
                return null;
        }
    }

    public static StoreFactory2 getInstance() {
        return (StoreFactory2) dispatchStatic(242600, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatch(63172, new Object[0]);
    }

    public static ReflectiveRunner2 provideStore() {
        return (ReflectiveRunner2) dispatchStatic(205086, new Object[0]);
    }

    public ReflectiveRunner2 newStore() {
        return (ReflectiveRunner2) dispatch(5003, new Object[0]);
    }

    /**
     * Gives outside callers the instance dispatcher with any selector; args are forwarded but no
     * branch reads them.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
