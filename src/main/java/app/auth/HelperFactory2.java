/*
 * A Dagger factory for NativeInitializer. Static and instance entry points both go through
 * selector switches reduced by the same MersenneTwister-derived divisor. The static switch either
 * returns InstanceHolder21's instance or builds a new NativeInitializer. The instance switch sends
 * get back to the static getInstance, or calls newInstance.
 */
package app.auth;

import dagger.internal.Factory;

public final class HelperFactory2
        implements Factory
{
    public static NativeInitializer getInstance() { return (NativeInitializer) dispatchStatic(85038); }

    public static HelperFactory2 create() { return (HelperFactory2) dispatchStatic(85037); }

    /**
     * Selectors with no matching case give null, which the callers then cast.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return InstanceHolder21.getInstance();
            case 4:
                return new NativeInitializer();
            default:
                return null;
        }
    }
    public HelperFactory2() {}
    @Override
    public Object get() { return this.handle(30659); }

    public NativeInitializer newInstance() { return (NativeInitializer) this.handle(105043); }

    public Object dispatch(int selector, Object... args) { return this.handle(selector, args); }

    /**
     * One case calls newInstance, and newInstance itself calls handle. Which path runs therefore
     * depends on the divisor at each call.
     */
    private Object handle(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return getInstance();
            case 647:
                return this.newInstance();
            default:
                return null;
        }
    }
}
