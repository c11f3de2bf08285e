/*
 * Filter that keeps authenticator metadata meeting the configuration's key-storage-type rule,
 * delegating the check to PolicyEvaluator.matchesKeyStorageTypes with the captured ServiceConfig.
 */
package app.auth;

public final class RulePredicate implements Filter {
    public final ServiceConfig source;

    public RulePredicate(ServiceConfig source) {
        this.source = source;
    }

    private Object verbFilter(int i, Object... objArr) {
        if (i % (DispatchKey.value() ^ 0xF15EAD13) == 2492) {
            return Boolean.valueOf(PolicyEvaluator.matchesKeyStorageTypes(this.source, (AuthenticatorMetadata) objArr[0]));
        }
        return null;
    }

    public Object verb(int i, Object... objArr) {
        return verbFilter(i, objArr);
    }

    @Override // app.auth.Filter
    public final boolean test(Object authenticatorMetadata) {
        // An argument that is not AuthenticatorMetadata fails the cast inside the dispatcher with
        // ClassCastException.
        return ((Boolean) verbFilter(237586, authenticatorMetadata)).booleanValue();
    }
}
