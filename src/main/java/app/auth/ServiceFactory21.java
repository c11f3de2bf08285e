/*
 * Dagger factory for ReflectiveRunner8 whose entry points all pass fixed codes to integer-selected
 * dispatchers. The get path calls newProviderInstance, which reenters dispatchOp, which may fall
 * through to the static newProvider and from there to createStatic. At each step the branch
 * depends on a remainder taken against a MersenneTwister value read at that moment, so a result
 * can be a new ReflectiveRunner8, the generator from GeneratorHolder or null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory21
implements Factory {
    public static ReflectiveRunner8 newProvider() {
        // The cast lets a null result through but throws ClassCastException if the selected branch
        // yields an object of another type.
        return (ReflectiveRunner8)ServiceFactory21.createStatic(157567, new Object[0]);
    }

    // The operation is selected by the remainder of the code.
    public static Object createStatic(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 3: {
                return GeneratorHolder.getGenerator();
            }
            // Case 4 has no body and leaves the switch, so it reaches the return of a fresh
            // ReflectiveRunner8 below; unmatched remainders return null instead.
            case 4: 
        }
        return new ReflectiveRunner8();
    }

    public static ServiceFactory21 create() {
        return (ServiceFactory21)ServiceFactory21.createStatic(20011, new Object[0]);
    }

    @Override
    public Object get() {
        return this.dispatchOp(73176, new Object[0]);
    }

    private Object dispatchOp(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 647: {
                return this.newProviderInstance();
            }
            // Case 1 leaves the switch and reaches the static newProvider path, while case 647
            // goes back through newProviderInstance.
            case 1: 
        }
        return ServiceFactory21.newProvider();
    }

    public ReflectiveRunner8 newProviderInstance() {
        return (ReflectiveRunner8)this.dispatchOp(25011, new Object[0]);
    }

    /**
     * Exposes the private dispatcher for any code; neither dispatcher in this class reads the
     * argument array.
     */
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchOp(n, objectArray);
    }
}
