/*
 * Keeps one NoArgsFactory created when the class loads. getInstance asks lookupOther for it, which
 * returns it only when the selector reduced by a MersenneTwister-derived modulus is 1, and null
 * otherwise.
 */
package app.auth;

/**
 * Singleton pattern.
 *
 */
final class ServiceHolder4 {

    private static final NoArgsFactory INSTANCE = new NoArgsFactory();

    private ServiceHolder4() {
    }

    public static Object lookupOther(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 1:
                return INSTANCE;

        }

        return null;
    }

    static NoArgsFactory getInstance() {
        return (NoArgsFactory) lookupOther(195079);
    }
    
}
