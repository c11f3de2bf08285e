/*
 * Filter predicate that casts each candidate to AuthenticatorMetadata and passes it to
 * PolicyEvaluator.checkSubjectAltNames with the stored owner and config; input of another type
 * throws ClassCastException.
 */
package app.auth;

public final class TokenFilter implements Filter {
  public final PolicyEvaluator owner;
  public final ServiceConfig config;

  public TokenFilter(PolicyEvaluator owner, ServiceConfig config) {
    this.owner = owner;
    this.config = config;
  }

  @Override
  public final boolean test(Object input) {
    return PolicyEvaluator.checkSubjectAltNames(owner, config, (AuthenticatorMetadata) input);
  }
}
