/*
 * Transformer that maps a BiometricAuthenticator to the result of AuthenticatorConfigs.getConfig
 * when the fixed code's remainder against a MersenneTwister-derived divisor selects case 2455;
 * otherwise map returns null.
 */
package app.auth;

public final class ResultMapper2 implements Transformer {

    @Override
    public Object map(Object input) {
        return dispatch(235048, input);
    }


    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455:
                result = AuthenticatorConfigs.getConfig((BiometricAuthenticator) args[0]);
                break;
        }
        return result;
    }

}
