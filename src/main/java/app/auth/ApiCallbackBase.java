/*
 * Abstract callback base that fixes ResultBuilder2's type parameter to ClockSkewFailure and passes
 * invoke straight to the superclass.
 */
package app.auth;

public abstract class ApiCallbackBase extends ResultBuilder2<ClockSkewFailure> {
  @Override public Object invoke(int op, Object... args) { return super.invoke(op, args); }
}
