package app.auth;

import dagger.internal.Factory;

public final class SessionFactory2 implements Factory {
    private Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                return provide();
            case 647:
                return createInstance();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        return dispatch(85681);
    }

    public static SessionFactory2 getInstance() {
        return (SessionFactory2) dispatch2(170071);
    }

    public Object dispatch3(int n, Object... args) {
        return dispatch(n, args);
    }

    public static Object dispatch2(int n, Object... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 3:
                return InstanceHolder.getShared();
            case 4:
                return new ReflectiveInvoker20();
            default:
                return null;
        }
    }

    public static ReflectiveInvoker20 provide() {
        return (ReflectiveInvoker20) dispatch2(177575);
    }

    public ReflectiveInvoker20 createInstance() {
        return (ReflectiveInvoker20) dispatch(75031);
    }
}
