/*
 * Dagger factory that supplies DeviceLockChecker instances built from an injected Context
 * provider. Instance paths (get, createInstance) run through create, and static paths (of,
 * provide) run through newInstance. Each picks its action from the remainder of an operation code
 * and returns null when no case matches.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory {
    private final Provider<Context> provider;

    public ContextHolderFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    private Object create(int op, Object... args) {
        DeviceLockChecker deviceLockChecker;
        // A remainder of 1 pulls a fresh Context from the provider and builds a checker through
        // provide; a remainder of 647 defers to createInstance.
        switch (op % (OpcodeMask.nextInt() ^ 0xF15EAD13)) {
            case 1:
                deviceLockChecker = provide((Context) this.provider.get());
                break;
            case 647:
                deviceLockChecker = createInstance();
                break;
            default:
                deviceLockChecker = null;
                break;
        }
        return deviceLockChecker;
    }

    public static ContextHolderFactory of(Provider<Context> provider) {
        return (ContextHolderFactory) newInstance(22512, provider);
    }

    public static Object newInstance(int op, Object... args) {
        Object contextHolderFactory;
        // Remainder 3 wraps args[0] as the Context provider of a new factory; remainder 4
        // constructs a DeviceLockChecker directly from args[0].
        switch (op % (OpcodeMask.nextInt() ^ 0xF15EAD13)) {
            case 3:
                contextHolderFactory = new ContextHolderFactory((Provider) args[0]);
                break;
            case 4:
                contextHolderFactory = new DeviceLockChecker((Context) args[0]);
                break;
            default:
                contextHolderFactory = null;
                break;
        }
        return contextHolderFactory;
    }

    public static DeviceLockChecker provide(Context context) {
        return (DeviceLockChecker) newInstance(232597, context);
    }

    /**
     * Dagger calls this to obtain a value. It returns the checker from create, or null if the code
     * matches no case.
     */
    @Override
    public Object get() {
        return create(135701, new Object[0]);
    }

    public DeviceLockChecker createInstance() {
        return (DeviceLockChecker) create(65027, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return create(op, args);
    }
}
