package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class PasswordVerificationHandler
  extends CountDownGate
  implements PasswordUserVerificationHandler
{
  private boolean passwordEntered;
  private char[] password;
  
  public PasswordVerificationHandler() {}
  
  public static Object dispatchStatic(int code, Object... args)
  {
    int reduced = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    switch (reduced)
    {
    case 3: 
      ((PasswordVerificationHandler)args[0]).markEntered();
      break;
    case 7: 
      ((PasswordVerificationHandler)args[0]).enqueuePassword((char[])args[1]);
    }
    return null;
  }
  
  private void enqueuePassword(char[] newPassword)
  {
    dispatch(97549, new Object[] { newPassword });
  }
  
  // Routes a call code to the member it stands for.
  public Object dispatch(int code, Object... args)
  {
    int reduced = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object result = null;
    switch (reduced)
    {
    case 1: 
      synchronized (this)
      {
        result = Boolean.valueOf(passwordEntered);
      }
      break;
    case 2: 
      synchronized (this)
      {
        result = Optional.ofNullable(password);
      }
      break;
    case 9: 
      passwordEntered = true;
      break;
    case 10: 
      char[] newPassword = (char[])args[0];
      Objects.requireNonNull(newPassword);
      password = newPassword;
      break;
    case 274: 
      synchronized (this)
      {
        runOnce(new CancelTask(this));
      }
      break;
    case 2282: 
      char[] enteredPassword = (char[])args[0];
      synchronized (this)
      {
        runOnce(new CharArrayTask2(this, enteredPassword));
      }
      break;
    default: 
      return super.dispatch(reduced, args);
    }
    return result;
  }
  
  public static void enqueuePasswordFor(PasswordVerificationHandler handler, char[] newPassword)
  {
    dispatchStatic(210091, handler, newPassword);
  }
  
  private void markEntered()
  {
    dispatch(230101, new Object[0]);
  }
  
  public static void markEnteredFor(PasswordVerificationHandler handler)
  {
    dispatchStatic(3, handler);
  }
  
  @Override
  public synchronized void cancel()
  {
    dispatch(15280, new Object[0]);
  }
  
  @Override
  public synchronized void verifyPassword(char[] enteredPassword)
  {
    dispatch(192358, new Object[] { enteredPassword });
  }
  
  public synchronized boolean isPasswordEntered()
  {
    return ((Boolean)dispatch(230093, new Object[0])).booleanValue();
  }
  
  public Object invokeDispatch(int code, Object... args)
  {
    return dispatch(code, args);
  }
  
  public synchronized Optional<char[]> getPassword()
  {
    return (Optional)dispatch(47521, new Object[0]);
  }

    public static void processPassword(PasswordVerificationHandler p0, char[] p1) {
        enqueuePasswordFor(p0, p1);
        markEnteredFor(p0);
    }
}
