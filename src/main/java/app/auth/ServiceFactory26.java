/*
 * A Dagger Factory for Executor2. get and createService go through the private dispatch, whose
 * branches call createService or the static provideService. That in turn uses createProvided,
 * which returns either the shared factory from ServiceFactoryHolder or the clock from SdkModule2;
 * the branch is chosen by the run-time divisor.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory26 implements Factory {
  private Object dispatch(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 647:
      return createService();
      case 1:
      return provideService();
      default:
      return null;
    }
  }

  public static ServiceFactory26 getInstance() {
    return (ServiceFactory26)createProvided(150063);
  }

  public static Object createProvided(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 3:
      return ServiceFactoryHolder.getInstance();
      case 4:
      // checkNotNullFromProvides throws NullPointerException if provideClock returns null.
      return Preconditions.checkNotNullFromProvides(SdkModule2.provideClock());
      default:
      return null;
    }
  }

  public static Executor2 provideService() {
    return (Executor2)createProvided(22513);
  }

  @Override
  public  Object get() {
    return dispatch(95685);
  }

  public Executor2 createService() {
    return (Executor2)dispatch(115047);
  }

  public Object dispatch2(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
