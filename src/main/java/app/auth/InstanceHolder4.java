/*
 * Holds one eagerly created HandlerFactory4 in a static field and returns it through an op-coded
 * dispatch: selector 1 yields the instance, and any other selector yields null.
 */
package app.auth;

final class InstanceHolder4 {

    private static final HandlerFactory4 instance = new HandlerFactory4();

    private InstanceHolder4() {
        // constructor
    }

    static HandlerFactory4 getInstance() {
        return (HandlerFactory4) dispatch(117548);
    }

    public static Object dispatch(int op, Object... args) {
        int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        if (selector == 1) {
            result = instance;
        }
        return result;
    }
}
