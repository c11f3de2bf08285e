/*
 * An immutable holder of six endpoint strings: base, token and logout URLs, client id, redirect
 * URI and scope. The package-private getters pass fixed selectors to dispatch. dispatch reduces
 * each selector modulo a RandomSource-derived value, maps remainders 1 to 6 onto a field, and
 * returns null for any other remainder. The fields are public and final, so they can also be read
 * directly.
 */
package app.auth;

public class EndpointConfig {
    public final String baseUrl;
    public final String clientId;
    public final String logoutUrl;
    public final String redirectUri;
    public final String scope;
    public final String tokenUrl;

    private Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (RandomSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                result = this.clientId;
                break;
            case 2:
                result = this.logoutUrl;
                break;
            case 3:
                result = this.redirectUri;
                break;
            case 4:
                result = this.scope;
                break;
            case 5:
                result = this.baseUrl;
                break;
            case 6:
                result = this.tokenUrl;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * The parameter order is baseUrl, tokenUrl, clientId, redirectUri, scope, logoutUrl, which
     * differs from the field declaration order. Swapping two strings at a call site still
     * compiles. Nulls are stored without checks.
     */
    public EndpointConfig(String baseUrl, String tokenUrl, String clientId, String redirectUri, String scope, String logoutUrl) {
        this.baseUrl = baseUrl;
        this.tokenUrl = tokenUrl;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.logoutUrl = logoutUrl;
    }

    String getBaseUrl() {
        return (String) dispatch(115051, new Object[0]);
    }

    String getTokenUrl() {
        return (String) dispatch(142563, new Object[0]);
    }

    String getClientId() {
        return (String) dispatch(167568, new Object[0]);
    }

    String getRedirectUri() {
        return (String) dispatch(70031, new Object[0]);
    }

    String getScope() {
        return (String) dispatch(17511, new Object[0]);
    }

    String getLogoutUrl() {
        return (String) dispatch(227593, new Object[0]);
    }

    /**
     * Passes any selector straight to dispatch, so an unmatched remainder returns null rather than
     * failing.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
