/*
 * Dagger factory that hands out ThreadStarter objects and keeps no state of its own. get, provide
 * and create each reach a dispatcher branch by selector modulo a DispatchSeed-derived divisor.
 * getInstance reaches the branch that returns the shared factory from
 * ClientFactory3InstanceHolder.
 */
package app.auth;

import dagger.internal.Factory;

// Dagger factory for ThreadStarter
public final class ClientFactory3 implements Factory {
    @Override
    public Object get() {
        return dispatcher(168214);
    }

    private Object dispatcher(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            // In the instance dispatcher, case 1 calls the static create and case 647 calls
            // provide, which dispatches again with its own selector.
            case 1:
                result = create();
                break;
            case 647:
                result = provide();
                break;
            default:
                break;
        }
        return result;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 4:
                // construct a regular instance
                result = new ThreadStarter();
                break;
            case 3:
                // get shared instance of the factory
                result = ClientFactory3InstanceHolder.instance();
                break;
            default:
                break;
        }
        return result;
    }

    // Get the shared instance of this factory
    public static ClientFactory3 getInstance() {
        return (ClientFactory3) dispatchStatic(227594);
    }

    // Instantiates a new ThreadStarter instance
    public static ThreadStarter create() {
        return (ThreadStarter) dispatchStatic(65030);
    }

    public ThreadStarter provide() {
        return (ThreadStarter) dispatcher(235095);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatcher(selector, args);
    }
}
