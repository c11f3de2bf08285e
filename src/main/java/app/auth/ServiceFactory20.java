package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory20 implements Factory {

    @Override
    public Object get() {
        return dispatch(647);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (KeyRandom.getInt() ^ 0xf15ead13)) {
            case 647:
                return instance();
            case 1:
                return provide();
        }
        return null;
    }

    public Object dispatchInstance(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public static ServiceFactory20 create() {
        return (ServiceFactory20) dispatchStatic(150063);
    }

    public static FailureHandler provide() {
        return (FailureHandler) dispatchStatic(10008);
    }

    public FailureHandler instance() {
        return (FailureHandler) dispatch(182574);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (KeyRandom.getInt() ^ 0xf15ead13)) {
            case 3:
                return RegistryHolder.getInstance();
            case 4:
                return Preconditions.checkNotNullFromProvides(AuthClientModule2.provideCallbackHandler());
        }
        return null;
    }
}
