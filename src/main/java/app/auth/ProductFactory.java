/*
 * A Dagger factory for PrewarmTask. get and createInstance pass through an instance selector
 * switch, while create and getInstance use a static one. The static switch either builds a new
 * PrewarmTask or returns SingletonHolder20's instance. Both switches reduce the selector by the
 * same MersenneTwister-derived divisor.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProductFactory
        implements Factory
{
    @Override
    public Object get() { return this.handle(25657); }

    private Object handle(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Sends get to the static getInstance, which goes through the static switch in
                // turn.
                return ProductFactory.getInstance();
            case 647:
                return this.createInstance();
            default:
                return null;
        }
    }

    public PrewarmTask createInstance() { return (PrewarmTask) this.handle(132554); }

    public Object dispatch(int selector, Object... args) { return this.handle(selector, args); }

    public static ProductFactory create() { return (ProductFactory) dispatchStatic(210087); }

    public static PrewarmTask getInstance() { return (PrewarmTask) dispatchStatic(162569); }

    /**
     * An unmatched selector returns null. create and getInstance then cast that null to their
     * return types.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                return new PrewarmTask();
            case 3:
                return SingletonHolder20.getInstance();
            default:
                return null;
        }
    }
}
