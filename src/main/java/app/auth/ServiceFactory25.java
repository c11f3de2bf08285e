package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory25 implements Factory {
    private Object resolveService(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647: {
                return newService();
            }
            case 1: {
                return ServiceFactory25.getService();
            }
        }
        return null;
    }

    public static ClassInitializer getService() {
        return (ClassInitializer) ServiceFactory25.dispatchStatic(197583);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                return new ClassInitializer();
            }
            case 3: {
                return SharedHolder3.getInstance();
            }
        }
        return null;
    }

    public ClassInitializer newService() {
        return (ClassInitializer) this.resolveService(97540);
    }

    public static ServiceFactory25 getFactory() {
        return (ServiceFactory25) ServiceFactory25.dispatchStatic(135057);
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveService(op, args);
    }

    @Override
    public Object get() {
        return this.resolveService(90683);
    }
}
