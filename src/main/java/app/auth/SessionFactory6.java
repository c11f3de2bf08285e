package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory6 implements Factory {

    @Override
    public Object get() {
        return dispatch(13152);
    }

    public JsonStorage getSessionInstance() {
        return (JsonStorage) dispatch(195079);
    }

    public static JsonStorage provideSession() {
        return (JsonStorage) staticDispatch(145062);
    }

    public static SessionFactory6 create() {
        return (SessionFactory6) staticDispatch(62528);
    }

    public static Object staticDispatch(int n, Object... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: return SessionFactoryHolder.getInstance();
            case 4: return Preconditions.checkNotNullFromProvides(SdkModule2.provideConfig());
        }
        return null;
    }

    private Object dispatch(int n, Object... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: return provideSession();
            case 647: return getSessionInstance();
        }
        return null;
    }

    public Object invoke(int n, Object... args) { return dispatch(n, args); }
}
