package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link StringFormatter}.
 */
public final class StringFormatterFactory implements Factory {

  private final Provider<TaskDispatcher> configProvider;


  public StringFormatterFactory(final Provider<TaskDispatcher> configProvider) {
    this.configProvider = configProvider;
  }

  private Object dispatchOp(final int opCode, Object... args) {
    switch (opCode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        return provide(configProvider.get());
      case 647:
        return StringFormatterFactory.this.getInstance();
    }
    return null;

  }

  @Override
  public Object get() {
    return dispatchOp(200727);
  }

  public static StringFormatter provide(TaskDispatcher config) {
    return (StringFormatter) dispatchStatic(137559, config);
  }

  public static Object dispatchStatic(final int opCode, Object... args) {
    switch (opCode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 3:
        Provider<TaskDispatcher> configProvider = (Provider<TaskDispatcher>) args[0];

        return new StringFormatterFactory(configProvider);
      case 4:
        TaskDispatcher configProvider1 = (TaskDispatcher) args[0];
        return Preconditions.checkNotNullFromProvides(
            AuthClientModule2.provideTokenStore(configProvider1));
    }
    return null;

  }

  public static StringFormatterFactory create(Provider<TaskDispatcher> configProvider) {
    return (StringFormatterFactory) dispatchStatic(70031, configProvider);
  }

  public Object dispatch(final int opCode, Object... args) {
    return dispatchOp(opCode, args);
  }

  public StringFormatter getInstance() {
    return (StringFormatter) dispatchOp(72530);
  }
}
