/*
 * Declares an abstract fluent builder whose option and limit setters return the builder. It also
 * has a response getter and an index-based invoke.
 */
package app.auth;

public abstract class OperationBuilder5 {
  public abstract OperationBuilder5 withLimit(int i);

  public abstract OperationBuilder5 send(RequestOptions o);

  public abstract AbstractPayload2 getResponse();

  public abstract Object invoke(int i, Object... os);

  public abstract OperationBuilder5 withOption(Endpoint o);
}
