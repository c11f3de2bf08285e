/*
 * A Filter that casts each tested object to AuthenticatorMetadata and asks PolicyEvaluator whether
 * it matches the authentication algorithms of the stored ServiceConfig. An argument of any other
 * type throws ClassCastException.
 */
package app.auth;

public final class FilterAdapter implements Filter {

  public final ServiceConfig source;

  public FilterAdapter(ServiceConfig source) {
    this.source = source;
  }

  @Override
  public final boolean test(Object metadata) {
    return PolicyEvaluator.matchesAuthenticationAlgorithms(source, (AuthenticatorMetadata) metadata);
  }
}
