/*
 * Adapts a ServiceConfig into a Filter whose test result comes from a private dispatcher keyed by
 * an integer id; one case passes the config and the tested object, as AuthenticatorMetadata, to
 * PolicyEvaluator.matchesVendorIds.
 */
package app.auth;

public final class DelegatingWrapper implements Filter {
    public final ServiceConfig delegate;
    public DelegatingWrapper(ServiceConfig delegate){ this.delegate=delegate; }

    private Object dispatch(int id, Object ... args) {
        switch (id%(MersenneTwister.nextInt() ^ 0xf15ead13)){
            case 2492:
                return PolicyEvaluator.matchesVendorIds(delegate,(AuthenticatorMetadata) args[0]);

        }
        return null;
    }

    public Object invoke(int id, Object ... args) {
        return dispatch(id, args);
    }

    @Override
    public final boolean test(Object o) {
        return (boolean) dispatch(190067, o);
    }
}
