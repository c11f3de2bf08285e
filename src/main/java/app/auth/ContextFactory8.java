/*
 * Dagger Factory whose get() and creation methods route through two switches whose selectors are
 * taken modulo a runtime value. The static switch either returns the shared SharedInstanceHolder5
 * instance or makes a new ReflectiveInvoker3. The instance switch forwards to
 * createDefaultContext() or createContext(), and those re-enter the dispatchers.
 */
package app.auth;

import dagger.internal.Factory;

public final class ContextFactory8 implements Factory {
    public static ContextFactory8 getInstance() {
        return (ContextFactory8) dispatchStatic(247602);
    }

    public static ReflectiveInvoker3 createDefaultContext() {
        return (ReflectiveInvoker3) dispatchStatic(42521);
    }

    public ReflectiveInvoker3 createContext() {
        return (ReflectiveInvoker3) dispatchImpl(50021);
    }

    @Override
    public Object get() {
        // Dagger calls this to obtain the provided object. The result is whatever the instance
        // switch returns, or null if no case matches.
        return dispatchImpl(78178);
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return SharedInstanceHolder5.getInstance();
            }
            case 4: {
                // Creates a new ReflectiveInvoker3 on every call, so nothing is cached here.
                return new ReflectiveInvoker3();
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchImpl(int __op, Object... __args) {
        switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                return createDefaultContext();
            }
            case 647: {
                return createContext();
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int __op, Object... __args) {
        return this.dispatchImpl(__op, __args);
    }
}
