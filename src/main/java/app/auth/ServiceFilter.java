package app.auth;

/**
 * A {@link Filter} backed by a {@link ServiceConfig}.
 */
final public class ServiceFilter implements Filter {

    /**
     * Creates an instance with the specified configuration.
     * @param config the configuration
     */
    public ServiceFilter(ServiceConfig config) {
        super();
        this.config = config;
    }

    public final ServiceConfig config;

    @Override
    public final boolean test(Object value) {
        return (Boolean) dispatch(77522, value);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, final Object... args) {
        Object result = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2492:
                result = PolicyEvaluator.matchesIssuer(config, (AuthenticatorMetadata) args[0]);
                break;

        }
        return result;
    }
}
