/*
 * Adapts an AuthenticationHandler to the Transformer interface. map passes its input through the
 * switch in call, whose single branch treats the input as an Exception and returns the handler's
 * error response for it.
 */
package app.auth;

public final class ErrorTransformer
  implements Transformer
{
  public final AuthenticationHandler delegate;
  
  public ErrorTransformer(AuthenticationHandler authenticationHandler)
  {
    this.delegate = authenticationHandler;
  }
  
  // Runs the member picked by the selector after it is reduced by the runtime key.
  private Object call(int selector, Object... args)
  {
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 2455: 
      Object e = args[0];
      
      // An input that is not an Exception fails here with ClassCastException.
      return this.delegate.toErrorResponse((Exception)e);
    }
    return null;
  }
  
  public Object invoke(int selector, Object... args)
  {
    return call(selector, args);
  }
  
  @Override
  public final Object map(Object input)
  {
    return call(135008, new Object[] { input });
  }
}
