/*
 * Keeps one StoreFactory, created when the class initializes, and returns it through getInstance,
 * which calls dispatch. Dispatch returns that instance for one remainder and null for any other.
 */
package app.auth;

final class InstanceHolder7 {

    private static final StoreFactory instance = new StoreFactory();

    private InstanceHolder7() {}

    static StoreFactory getInstance() {
        return (StoreFactory) InstanceHolder7.dispatch(75031);
    }

    public static Object dispatch(int id, final Object... args) {
        Object result = null;
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                result = instance;
                break;

        }
        return result;
    }
}
