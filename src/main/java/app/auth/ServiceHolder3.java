/*
 * Keeps a single eagerly built AuthenticatorFactory2 and hands it out through getInstance.
 * getInstance routes a fixed selector through dispatch and casts the result. Any reduced selector
 * other than 1 yields null.
 */
package app.auth;

final class ServiceHolder3 {
    private static final AuthenticatorFactory2 instance = new AuthenticatorFactory2();

    private ServiceHolder3() {
    }

    public static Object dispatch(int id, Object... params){
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
        }
        return null;
    }

    static AuthenticatorFactory2 getInstance() {
        return (AuthenticatorFactory2)dispatch(80033);
    }
}
