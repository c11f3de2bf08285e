/*
 * Filter that sends each operation, cast to AuthenticatorMetadata, to
 * PolicyEvaluator.checkWithPins together with the stored evaluator, config and allowed set.
 */
package app.auth;

import java.util.Set;

public final class SourceFilter implements Filter {
    public final PolicyEvaluator source;
    public final ServiceConfig target;
    public final Set allowed;

    public SourceFilter(PolicyEvaluator evaluator, ServiceConfig config, Set allowedSet) {
        this.source = evaluator;
        this.target = config;
        this.allowed = allowedSet;
    }

    @Override public final boolean test(Object op) {
        // An argument that is not AuthenticatorMetadata throws ClassCastException.
        return PolicyEvaluator.checkWithPins(source, target, allowed, (AuthenticatorMetadata) op);
    }
}
