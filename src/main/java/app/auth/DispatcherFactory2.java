package app.auth;

import dagger.internal.Factory;

public final class DispatcherFactory2 implements Factory {
    private Object resolveDispatcher(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return newDispatcher();
            }
            case 1: {
                return DispatcherFactory2.getInstance();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.resolveDispatcher(133200);
    }

    public static ProbeInvokerA getInstance() {
        return (ProbeInvokerA) DispatcherFactory2.dispatchStatic(72533);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                return new ProbeInvokerA();
            }
            case 3: {
                return InstanceHolder10.getInstance();
            }
        }
        return null;
    }

    public ProbeInvokerA newDispatcher() {
        return (ProbeInvokerA) this.resolveDispatcher(235095);
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveDispatcher(op, args);
    }

    public static DispatcherFactory2 getFactory() {
        return (DispatcherFactory2) DispatcherFactory2.dispatchStatic(12508);
    }
}
