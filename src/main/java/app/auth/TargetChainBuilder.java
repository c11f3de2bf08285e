package app.auth;

// The builder of a target, started from the values of an existing one.
public class TargetChainBuilder extends DefaultChainBuilder {
    public TargetChainBuilder(AuthorizationBase p0) {
        super(p0);
    }
}
