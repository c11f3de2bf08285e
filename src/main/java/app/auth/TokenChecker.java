/*
 * Filter that hands each metadata object and the stored config to
 * PolicyEvaluator.matchesKeyLength.
 */
package app.auth;

public final class TokenChecker implements Filter {
    public final ServiceConfig config;

    public TokenChecker(ServiceConfig p0) {
        this.config = p0;
    }

    @Override
    public final boolean test(Object metadata) {
        // Input that is not AuthenticatorMetadata throws ClassCastException.
        return PolicyEvaluator.matchesKeyLength(config, (AuthenticatorMetadata) metadata);
    }
}
