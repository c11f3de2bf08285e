/*
 * Transformer whose map casts its argument to ResultHolder and returns getValue() from it,
 * provided the selector's remainder against a MersenneTwister-derived divisor is 2455; otherwise
 * it returns null.
 */
package app.auth;

public final class ResultExtractor implements Transformer {
  private Object extract(int __op, Object... __args) {
    {
      if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
        return null;
      }
    }
      // A non-ResultHolder argument throws ClassCastException, and a null one throws
      // NullPointerException on the getValue call.
      ResultHolder holder = (ResultHolder) __args[0];
    return holder.getValue();
  }

  public Object dispatch(int __op, Object... __args) {
    return extract(__op, __args);
  }

  @Override
  public final Object map(Object holder) {
    return extract(170022, holder);
  }
}
