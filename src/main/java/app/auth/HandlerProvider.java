package app.auth;

import dagger.internal.Factory;

public final class HandlerProvider implements Factory {
    private Object resolveHandler(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return newHandler();
            }
            case 1: {
                return createHandler();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.resolveHandler(225737);
    }

    public static HandlerProvider getInstance() {
        return (HandlerProvider) dispatchStatic(230095);
    }

    public static ReflectiveMethodRunnerA createHandler() {
        return (ReflectiveMethodRunnerA) HandlerProvider.dispatchStatic(32517);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                return new ReflectiveMethodRunnerA();
            }
            case 3: {
                return SingletonHolder14.getInstance();
            }
        }
        return null;
    }

    public ReflectiveMethodRunnerA newHandler() {
        return (ReflectiveMethodRunnerA) this.resolveHandler(167568);
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveHandler(op, args);
    }
}
