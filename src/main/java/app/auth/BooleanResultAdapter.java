package app.auth;

public final class BooleanResultAdapter implements Filter{
    public final PolicySubject subject;

    public BooleanResultAdapter(PolicySubject subject) {
        this.subject = subject;
    }

    private Object handleCall(int code, Object... args) {
        if((code) % (MersenneTwister.nextInt()^0xf15ead13) != 2492)
            return null;

        PolicyStep chain = (PolicyStep)args[0];

        return PolicyEvaluator.checkRevocation(subject, chain);
    }

    public Object invoke(int code, Object... args) {
        return handleCall(code, args);
    }


    @Override
    public final boolean test(Object preds) {
        return (boolean)handleCall(75021, preds);
    }

}
