/*
 * Transformer that turns an Integer of flags into an AuthFactorSet through AuthFactorSet.ofFlags.
 * Dispatch remainders other than 2455 yield null.
 */
package app.auth;

public final class IntegerConverter3 implements Transformer {
  @Override
  public final Object map(Object flags) {
    return dispatch(34968, flags);
  }

  private Object dispatch(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      // A non-Integer argument passed to map fails this cast with ClassCastException.
      case 2455: return AuthFactorSet.ofFlags(((java.lang.Integer) args[0]));
      default: return null;
    }
  }

  public Object dispatchCall(int command, Object... args) {
    return dispatch(command, args);
  }
}
