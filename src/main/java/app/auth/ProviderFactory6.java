/*
 * Dagger Factory that yields StaticInitializer objects. get and createSecond go through the
 * instance switch in provide, while createFirst and getInstance use the static switch in
 * dispatchStatic.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory6 implements Factory {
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

    public static Object dispatchStatic(int i, Object... objArr) {
        // Remainder 3 returns the InstanceHolder14 instance and 4 builds a new StaticInitializer.
        // Any other remainder gives null, which the casting callers return as null.
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        if (i2 == 3) {
            return InstanceHolder14.getInstance();
        }
        if (i2 != 4) {
            return null;
        }
        return new StaticInitializer();
    }

    public static ProviderFactory6 getInstance() {
        return (ProviderFactory6) dispatchStatic(40019);
    }

    public static StaticInitializer createFirst() {
        return (StaticInitializer) dispatchStatic(152565);
    }

    @Override
    public Object get() {
        return provide(105689);
    }

    public Object dispatch(int i, Object... objArr) {
        return provide(i, objArr);
    }

    public StaticInitializer createSecond() {
        return (StaticInitializer) provide(80033);
    }
}
