/*
 * Wraps a ClassNotFoundException in a Runnable that passes it to AuthHelper.handleClassNotFound
 * when run.
 */
package app.auth;

public final class ClassNotFoundRethrower
  implements Runnable
{
  public final ClassNotFoundException cause;
  
  public ClassNotFoundRethrower(ClassNotFoundException cause)
  {
    this.cause = cause;
  }
  
  @Override
  public final void run()
  {
    AuthHelper.handleClassNotFound(this.cause);
  }
}
