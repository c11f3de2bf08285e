/*
 * Dagger factory whose static and instance entry points all pass fixed codes to integer-selected
 * dispatchers. The get path calls newConfigInstance, which reenters dispatchOp, which may fall
 * through to the static newConfig and from there to createStatic. At each step the branch depends
 * on a remainder taken against a MersenneTwister value read at that moment, so a result can be a
 * new ReflectiveInvoker13, the SingletonHolder16 instance or null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ConfigFactory6
implements Factory {
    // The operation is selected by the remainder of the code.
    public static Object createStatic(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 3: {
                return SingletonHolder16.getInstance();
            }
            // Case 4 has no body and leaves the switch, so it reaches the return of a fresh
            // ReflectiveInvoker13 below; unmatched remainders return null instead.
            case 4: 
        }
        return new ReflectiveInvoker13();
    }

    public static ReflectiveInvoker13 newConfig() {
        // The cast lets a null result through but throws ClassCastException if the selected branch
        // yields an object of another type.
        return (ReflectiveInvoker13)ConfigFactory6.createStatic(82537, new Object[0]);
    }

    public static ConfigFactory6 create() {
        return (ConfigFactory6)ConfigFactory6.createStatic(195081, new Object[0]);
    }

    @Override
    public Object get() {
        return this.dispatchOp(220735, new Object[0]);
    }

    private Object dispatchOp(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 647: {
                return this.newConfigInstance();
            }
            // Case 1 leaves the switch and reaches the static newConfig path, while case 647 goes
            // back through newConfigInstance.
            case 1: 
        }
        return ConfigFactory6.newConfig();
    }

    public ReflectiveInvoker13 newConfigInstance() {
        return (ReflectiveInvoker13)this.dispatchOp(115047, new Object[0]);
    }

    /**
     * Exposes the private dispatcher for any code; neither dispatcher in this class reads the
     * argument array.
     */
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchOp(n, objectArray);
    }
}
