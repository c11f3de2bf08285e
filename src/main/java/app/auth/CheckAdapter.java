/*
 * Wraps PolicyEvaluator.checkValidity as a Filter predicate bound to one ServiceConfig, and tests
 * each argument as AuthenticatorMetadata.
 */
package app.auth;

public final class CheckAdapter implements Filter {
    public final ServiceConfig source;

    public CheckAdapter(ServiceConfig source) {
        this.source = source;
    }

    private Object test(int code, Object... args) {
        Object out;
        // Only remainder 2492 reaches the check. Any other remainder returns null, and
        // test(Object) then fails to unbox it.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2492) {
            return null;
        }
        // An argument that is not AuthenticatorMetadata throws ClassCastException.
        out = PolicyEvaluator.checkValidity(source, (AuthenticatorMetadata) args[0]);
        return out;
    }

    public Object dispatch(int code, Object... args) {
        return test(code, args);
    }

    @Override
    public final boolean test(Object e) {
        return (Boolean) test(132544, e);
    }
}
