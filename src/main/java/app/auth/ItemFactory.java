package app.auth;

import dagger.internal.Factory;

public final class ItemFactory implements Factory {

    public static ItemFactory getInstance() {
        return (ItemFactory) dispatchStatic(192580);
    }

    public static StartupInitializer2 provideHelper() {
        return (StartupInitializer2) dispatchStatic(100044);
    }

    public StartupInitializer2 getHelper() {
        return (StartupInitializer2) dispatch(22510);
    }

    // Static members are routed through here by a numeric key.
    public static Object dispatchStatic(int key, Object... arg) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return InstanceHolder24.getInstance();
            case 4:
                return new StartupInitializer2();
            default:
                return null;
        }
    }

    // Instance members are routed through here by a numeric key.
    private Object dispatch(int key, Object... arg) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideHelper();
            case 647:
                return getHelper();
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... arg) {
        return dispatch(key, arg);
    }

    @Override
    public Object get() {
        return dispatch(243244);
    }
}
