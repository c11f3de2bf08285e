/*
 * Dagger factory for PasswordOperations from a single TaskExecutor provider. create yields the
 * factory and newProduct the product, both through dispatchStatic. Case 1 of dispatch reads the
 * provider once and builds through newProduct.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory2 implements Factory {
  private final Provider<TaskExecutor> provider;

  public ProviderFactory2(Provider<TaskExecutor> provider) {
    this.provider = provider;
  }

  public static Object dispatchStatic(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 3:
      // Unchecked for the type argument; only the Provider type itself is verified.
      Provider<TaskExecutor> provider3 = (Provider<TaskExecutor>) args[0];
      return new ProviderFactory2(provider3);
    case 4:
      TaskExecutor taskExecutor = (TaskExecutor) args[0];
      // A new PasswordOperations on each call; nothing is cached.
      return new PasswordOperations(taskExecutor);
    default:
      return null;
    }
  }

  private Object dispatch(int type, Object... args) {
    switch(type % (DispatchKey.value() ^ 0xf15ead13)){
    case 1:
      return newProduct(provider.get());
    case 647:
      return createProduct();
    default:
      return null;
    }
  }

  public static ProviderFactory2 create(
      Provider<TaskExecutor> provider) {
    // Returns null if the code reaches no case.
    return (ProviderFactory2) dispatchStatic(
        190079,
        provider);
  }

  public static PasswordOperations newProduct(TaskExecutor taskExecutor) {
    return (PasswordOperations) dispatchStatic(
        187579,
        taskExecutor);
  }

  @Override
  public Object get() {
    return dispatch(208230);
  }

  public PasswordOperations createProduct() {
    return (PasswordOperations) dispatch(195079);
  }

  public Object invoke(int type, Object... args) {
    return dispatch(type, args);
  }
}
