/*
 * Implements a Dagger Factory whose products can include a MessageDigestProvider. get and
 * newHandler go through the instance dispatcher, which can route to provideHandler or newHandler.
 * getInstance and provideHandler go through dispatchStatic, which can return a new
 * MessageDigestProvider or ResourceHolder's instance.
 */
package app.auth;

import dagger.internal.Factory;

public final class HandlerFactory5 implements Factory {
    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideHandler();
            case 647:
                return newHandler();
            default:
                return null;
        }
    }

    public static HandlerFactory5 getInstance() {
        return (HandlerFactory5) dispatchStatic(60027, new Object[0]);
    }

    public static MessageDigestProvider provideHandler() {
        return (MessageDigestProvider) dispatchStatic(15010, new Object[0]);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // Case 3 returns ResourceHolder.getInstance(), and getInstance casts that object
                // to HandlerFactory5.
                return ResourceHolder.getInstance();
            case 4:
                return new MessageDigestProvider();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(178218, new Object[0]);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public MessageDigestProvider newHandler() {
        return (MessageDigestProvider) dispatch(147560, new Object[0]);
    }
}
