/*
 * Dagger Factory that yields SdkInitializer3 objects. get and createSecond go through the instance
 * switch in provide, while createFirst and getInstance use the static switch in dispatchStatic.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory10 implements Factory {
    public static Object dispatchStatic(int i, Object... objArr) {
        // Remainder 3 returns the ResultHolder instance and 4 builds a new SdkInitializer3. Any
        // other remainder gives null, which the casting callers return as null.
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        if (i2 == 3) {
            return ResultHolder.getInstance();
        }
        if (i2 != 4) {
            return null;
        }
        return new SdkInitializer3();
    }

    private Object provide(int i, Object... objArr) {
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        // Remainder 1 delegates to createFirst and 647 to createSecond. Every other selector
        // yields null.
        if (i2 != 1) {
            if (i2 != 647) {
                return null;
            }
            return createSecond();
        }
        return createFirst();
    }

    public static ServiceFactory10 getInstance() {
        return (ServiceFactory10) dispatchStatic(7506);
    }

    public static SdkInitializer3 createFirst() {
        return (SdkInitializer3) dispatchStatic(235098);
    }

    @Override
    public Object get() {
        return provide(30659);
    }

    public SdkInitializer3 createSecond() {
        return (SdkInitializer3) provide(105043);
    }

    public Object dispatch(int i, Object... objArr) {
        return provide(i, objArr);
    }
}
