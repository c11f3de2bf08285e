/*
 * A stateless Dagger Factory that supplies a TaskExecutor. provide and create call a static
 * selector-driven switch, while createService and get call an instance switch that can route back
 * to provide. One static case returns SdkModule2.provideDeviceInfoProvider() after a non-null
 * check, and another returns RegistryHolder2.getInstance().
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServiceFactory18 implements Factory {
  public static TaskExecutor provide() {
    return (TaskExecutor) dispatchStatic(210088, new Object[] {});
  }

  public static ServiceFactory18 create() {
    return (ServiceFactory18) dispatchStatic(67530, new Object[] {});
  }

  // Routes a static call by the reduced selector.
  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      default:
        return null;

      case 3:
        return RegistryHolder2.getInstance();

      case 4:
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null value never reaches the dependency graph.
        return Preconditions.checkNotNullFromProvides(SdkModule2.provideDeviceInfoProvider());
    }
  }

  // Routes an instance call by the reduced selector.
  private Object dispatch(int i, Object... args) {
    switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      default:
        return null;

      case 1:
        // This case delegates to the static provide, which dispatches again with its own selector.
        return provide();

      case 647:
        return createService();
    }
  }

  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }

  public TaskExecutor createService() {
    return (TaskExecutor) dispatch(192578, new Object[] {});
  }

  @Override
  public Object get() {
    return dispatch(63172, new Object[] {});
  }
}
