package app.auth;

public final class RequestPredicate implements Filter {
    public final ServiceConfig config;

    public Object invoke(int n, Object ... args) {
        return this.dispatchMatch(n, args);
    }

    public RequestPredicate(ServiceConfig cfg) {
        this.config = cfg;
    }

    @Override
    public final boolean test(Object options) {
        return (Boolean) this.dispatchMatch(235085, options);
    }

    private Object dispatchMatch(int n, Object ... args) {
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        if ((n % modulus) != 2492) {
            return null;
        }
        return PolicyEvaluator.containsType(this.config, (RequestOptions) args[0]);
    }
}
