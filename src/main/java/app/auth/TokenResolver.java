/*
 * A ThrowingFunction that casts its argument to String and passes it, together with the stored
 * store, to SecureSessionStore.flushEntryStatic, returning that call's result.
 */
package app.auth;

public final class TokenResolver implements ThrowingFunction {

  public final SecureSessionStore store;

  public TokenResolver(SecureSessionStore store) {
    this.store = store;
  }

  @Override
  public final Object apply(Object p0) {
    return SecureSessionStore.flushEntryStatic(store, (String) p0);
  }
}
