/*
 * Maps a parameter, cast to BiometricAuthenticator, to the result of
 * AuthenticatorRegistry2.optionalOf through a dispatcher that picks its case from an operation
 * code modulo a runtime value; a remainder matching no case yields null.
 */
package app.auth;

public final class ResultMapper3 implements Transformer {


    private Object dispatchInstance(int opId, Object... params) {
        switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455: {
                BiometricAuthenticator authenticator = (BiometricAuthenticator) params[0];
                return AuthenticatorRegistry2.optionalOf(authenticator);
            }
        }
        return null;
    }

    public Object dispatch(int opId, Object... params) {
        return dispatchInstance(opId, params);
    }

    @Override
    public final Object map(Object parameter) {
        return dispatchInstance(145012, parameter);
    }
}
