/*
 * Adapts an AuthenticationProcessor to the Transformer interface: map forwards its argument, cast
 * to Exception, to the processor's errorResponse through a numeric dispatch.
 */
package app.auth;

/**
 * Maps an exception to an error response through the supplied processor.
 */
public final class ExceptionMapper3 implements Transformer
{
  public final AuthenticationProcessor mapper;

  public ExceptionMapper3(AuthenticationProcessor mapper)
  {
    this.mapper = mapper;
  }

  private Object dispatchMap(int dispatchId, Object... args) {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
      {
    case 2455:
      return mapper.errorResponse(((Exception) args[0]));
    }
    return null;
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return dispatchMap(dispatchId, args);
  }

  @Override
  public final Object map(Object o)
  {
    // The input must be an Exception when the matching case is reached, or the cast throws
    // ClassCastException.
    return dispatchMap(127505, new Object[] { o });
  }
}
