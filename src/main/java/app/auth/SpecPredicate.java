/*
 * Filter that keeps authenticator metadata passing the configuration's policy-OID check,
 * delegating to PolicyEvaluator.checkPolicyOids with the captured ServiceConfig.
 */
package app.auth;

public final class SpecPredicate implements Filter {
    public final ServiceConfig source;

    public SpecPredicate(ServiceConfig source) {
        this.source = source;
    }

    private Object dispatch(int i, Object... objArr) {
        if (i % (DispatchKey.value() ^ 0xF15EAD13) == 2492) {
            return Boolean.valueOf(PolicyEvaluator.checkPolicyOids(this.source, (AuthenticatorMetadata) objArr[0]));
        }
        return null;
    }

    public Object verb(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // app.auth.Filter
    public final boolean test(Object authenticatorMetadata) {
        // The Boolean is unboxed directly, so a null dispatcher result here would surface as
        // NullPointerException.
        return ((Boolean) dispatch(157554, authenticatorMetadata)).booleanValue();
    }
}
