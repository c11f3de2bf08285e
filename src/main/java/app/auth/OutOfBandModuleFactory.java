package app.auth;

import dagger.internal.Factory;

public final class OutOfBandModuleFactory implements Factory {
    // Routes each call by its operation code.
    private Object dispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        ReflectiveInvoker12 result;
        if (operation != 1) {
            if (operation != 647) {
                return null;
            }
            result = createInstance();
        } else {
            result = create();
        }
        return result;
    }

    public static ReflectiveInvoker12 create() {
        return (ReflectiveInvoker12) staticDispatch(32517);
    }

    // Routes each static call by its operation code.
    public static Object staticDispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (operation != 3) {
            if (operation != 4) {
                return null;
            }
            result = new ReflectiveInvoker12();
        } else {
            result = SingletonHolder15.getInstance();
        }
        return result;
    }

    public static OutOfBandModuleFactory getInstance() {
        return (OutOfBandModuleFactory) staticDispatch(180075);
    }

    @Override
    public Object get() {
        return dispatch(230739);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public ReflectiveInvoker12 createInstance() {
        return (ReflectiveInvoker12) dispatch(147560);
    }
}
