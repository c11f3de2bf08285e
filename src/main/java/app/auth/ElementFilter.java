/*
 * Filter over authenticator metadata that keeps an entry when PolicyEvaluator.matchesKeyUsage
 * accepts it against the stored service configuration.
 */
package app.auth;

public final class ElementFilter implements Filter<AuthenticatorMetadata> {

    public final ServiceConfig source;

    public ElementFilter(ServiceConfig source) {
        this.source = source;
    }

    private Object route(int i, Object... args) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 2492) {
            return null;
        }
        return PolicyEvaluator.matchesKeyUsage(source, (AuthenticatorMetadata) args[0]);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public final boolean test(AuthenticatorMetadata authenticatorMetadata) {
        // A null from route would throw NullPointerException when unboxed.
        return (Boolean) route(80023, authenticatorMetadata);
    }
}
