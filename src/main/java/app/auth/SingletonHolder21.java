/*
 * Holds one PayloadFactory, created when the class is initialised, and returns it from getInstance
 * through dispatchInstance; a non-matching remainder returns null.
 */
package app.auth;

final class SingletonHolder21 {
    private SingletonHolder21() {
    }

    /**
     * Created eagerly, so every getInstance call that reaches case 1 returns this same object.
     */
    private static final PayloadFactory instance = new PayloadFactory();

    static PayloadFactory getInstance() {
        return (PayloadFactory) dispatchInstance(205083);
    }

    public static Object dispatchInstance(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 1:

                return instance;
        }
        return null;
    }
}
