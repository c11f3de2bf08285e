package app.auth;

import dagger.internal.Factory;

public final class ItemRecordFactory implements Factory {
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (SeedState.getKey() ^ 0xf15ead13)) {
            case 3: {
                return InstanceHolder9.getInstance();
            }
            case 4: {
                return new ReflectiveInvoker27();
            }
        }
        return null;
    }
    public static ItemRecordFactory instance() {
        return (ItemRecordFactory) dispatchStatic(162568);
    }

    public static ReflectiveInvoker27 createBuilder() {
        return (ReflectiveInvoker27) dispatchStatic(40020);
    }

    @Override
    public Object get() {
        return dispatch(118194);
    }
    private Object dispatch(int id, Object... args){
        switch (id % (SeedState.getKey() ^ 0xf15ead13)){
            case 1:
                return createBuilder();
            case 647:
                return buildInstance();
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    public ReflectiveInvoker27 buildInstance() {
        return (ReflectiveInvoker27) dispatch(147560);
    }
}
