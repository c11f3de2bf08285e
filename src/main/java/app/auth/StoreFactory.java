/*
 * Dagger factory for StaticMethodInvoker2. get and newInstance go through dispatch, whose case 1
 * calls the static create and whose case 647 calls newInstance. create goes to dispatchStatic case
 * 4, which builds a new StaticMethodInvoker2 on every call. instance() goes to case 3, which
 * returns InstanceHolder7.getInstance() cast to StoreFactory.
 */
package app.auth;

import dagger.internal.Factory;

public final class StoreFactory implements Factory {

    public static StaticMethodInvoker2 create() {
        return (StaticMethodInvoker2) dispatchStatic(82537, new Object[0]);
    }

    // Routes a call code to the matching static member.
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                // A shared object kept by InstanceHolder7, unlike case 4, which allocates a new
                // one on each call.
                return InstanceHolder7.getInstance();
            }

            case 4: {
                return new StaticMethodInvoker2();
            }

        }
        return null;
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return this.newInstance();
            }

            case 1: {
                return create();
            }

        }
        // An unmatched remainder returns null, so get() and newInstance() can both yield null.
        return null;
    }

    public static StoreFactory instance() {
        return (StoreFactory) dispatchStatic(120051, new Object[0]);
    }

    @Override
    public Object get() {
        return this.dispatch(110691, new Object[0]);
    }

    public StaticMethodInvoker2 newInstance() {
        return (StaticMethodInvoker2) this.dispatch(192578, new Object[0]);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

}
