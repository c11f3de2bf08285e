/*
 * Dagger Factory that yields TaskRunner objects. get and createSecond go through the instance
 * switch in provide, while createFirst and getInstance go through the static switch in
 * dispatchStatic.
 */
package app.auth;

import dagger.internal.Factory;

public final class AuthenticatorFactory implements Factory {
    public static Object dispatchStatic(int i, Object... objArr) {
        // Remainder 3 returns the SingletonHolder25 instance and remainder 4 builds a new
        // TaskRunner. Any other remainder gives null, and the casting callers pass that null on.
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        if (i2 == 3) {
            return SingletonHolder25.getInstance();
        }
        if (i2 != 4) {
            return null;
        }
        return new TaskRunner();
    }

    public static AuthenticatorFactory getInstance() {
        return (AuthenticatorFactory) dispatchStatic(150063);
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

    public static TaskRunner createFirst() {
        return (TaskRunner) dispatchStatic(122553);
    }

    @Override
    public Object get() {
        return provide(18154);
    }

    public TaskRunner createSecond() {
        return (TaskRunner) provide(122550);
    }

    public Object dispatch(int i, Object... objArr) {
        return provide(i, objArr);
    }
}
