/*
 * Dagger factory for ReflectiveStarter whose methods pass integer codes to two dispatchers, each
 * picking a branch by the code's remainder against a key-derived divisor and returning null for
 * unmatched codes.
 */
package app.auth;

import dagger.internal.Factory;

public final class ReflectiveStarterFactory implements Factory {
    public static Object verbStatic(int i, Object... objArr) {
        // Remainder 3 returns the factory from ReflectiveStarterFactoryHolder and 4 a new
        // ReflectiveStarter; create and createHelper only cast whatever comes back.
        int nextInt = i % (DispatchKey.value() ^ 0xF15EAD13);
        if (nextInt == 3) {
            return ReflectiveStarterFactoryHolder.create();
        }
        if (nextInt != 4) {
            return null;
        }
        return new ReflectiveStarter();
    }

    /**
     * Remainder 1 goes through the static createHelper and remainder 647 through newHelper;
     * anything else returns null, which get simply casts and returns.
     */
    private Object provide(int i, Object... objArr) {
        int nextInt = i % (DispatchKey.value() ^ 0xF15EAD13);
        if (nextInt != 1) {
            if (nextInt != 647) {
                return null;
            }
            return newHelper();
        }
        return (ReflectiveStarter) createHelper();
    }

    public static ReflectiveStarterFactory create() {
        return (ReflectiveStarterFactory) verbStatic(57526, new Object[0]);
    }

    public static ReflectiveStarter createHelper() {
        return (ReflectiveStarter) verbStatic(85038, new Object[0]);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public Object get() {
        // The single-argument call passes an empty varargs array, which provide ignores.
        return (ReflectiveStarter) provide(30659);
    }

    public Object verb(int i, Object... objArr) {
        return provide(i, objArr);
    }

    public ReflectiveStarter newHelper() {
        return (ReflectiveStarter) provide(20009, new Object[0]);
    }
}
