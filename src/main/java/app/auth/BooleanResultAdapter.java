/*
 * Wraps a ServiceConfig as a Filter. test passes its argument, cast to AuthenticatorMetadata, with
 * the held config to PolicyEvaluator.matchesAttestationTypes. invoke and test share one gated
 * handler that returns null when the code check fails.
 */
package app.auth;

public final class BooleanResultAdapter implements Filter{
    public final ServiceConfig subject;

    public BooleanResultAdapter(ServiceConfig subject) {
        this.subject = subject;
    }

    private Object handleCall(int code, Object... args) {
        if((code) % (MersenneTwister.nextInt()^0xf15ead13) != 2492)
            return null;

        AuthenticatorMetadata chain = (AuthenticatorMetadata)args[0];

        return PolicyEvaluator.matchesAttestationTypes(subject, chain);
    }

    public Object invoke(int code, Object... args) {
        return handleCall(code, args);
    }


    @Override
    public final boolean test(Object preds) {
        return (boolean)handleCall(75021, preds);
    }

}
