/*
 * Dagger factory that turns a Configuration and an AppSignatureHasher into a ClientConfig3. It
 * does so by calling ConfigModule.provideClient and passing the result through
 * Preconditions.checkNotNullFromProvides, which throws when the module returns null. The two
 * providers are stored at construction, and get is called on both each time the resolve path runs.
 * Static create and provide and instance get and newInstance all funnel into selector switches.
 * Each switch takes the remainder of the selector against MersenneTwister.nextInt() xor a
 * constant, and unmatched remainders return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationFactory implements Factory {
  /**
   * Read only inside resolve, never at construction, so a provider whose own get fails only fails
   * when a value is requested.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<AppSignatureHasher> clientProvider;

  public ConfigurationFactory(Provider<Configuration> configurationProvider,
      Provider<AppSignatureHasher> clientProvider) {
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
  }

  public static Object createInstance(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 3) {
          // The arguments are read by position with unchecked casts, so an arguments array of the
          // wrong shape fails here with ClassCastException or ArrayIndexOutOfBoundsException.
          Provider<Configuration> configurationProvider = (Provider<Configuration>) __args[0];
          Provider<AppSignatureHasher> clientProvider = (Provider<AppSignatureHasher>) __args[1];
        return new ConfigurationFactory(configurationProvider, clientProvider);
      } else if (op == 4) {
          Configuration configuration = (Configuration) __args[0];
          AppSignatureHasher client = (AppSignatureHasher) __args[1];
        // A null result from provideClient becomes an exception at this point instead of a null
        // ClientConfig3.
        return (ClientConfig3) Preconditions.checkNotNullFromProvides(ConfigModule.provideClient(configuration, client));
      } else {
        return null;
      }
    }
  }

  private Object resolve(int __op, Object... __args) {
    {
      int op = __op % (MersenneTwister.nextInt() ^ 0xf15ead13);
      if (op == 1) {
        // The configuration is fetched before the client, matching the parameter order of provide.
        return provide(configurationProvider.get(), clientProvider.get());
      } else if (op == 647) {
        return newInstance();
      } else {
        return null;
      }
    }
  }

  public static ClientConfig3 provide(Configuration configuration, AppSignatureHasher client) {
    final Object __result = createInstance(112549, configuration, client);
    return (ClientConfig3) __result;
  }

  public static ConfigurationFactory create(Provider<Configuration> configurationProvider,
      Provider<AppSignatureHasher> clientProvider) {
    final Object __result = createInstance(227594, configurationProvider, clientProvider);
    return (ConfigurationFactory) __result;
  }

  @Override
  public Object get() {
    final Object __result = resolve(140703);
    return (Object) __result;
  }

  public ClientConfig3 newInstance() {
    final Object __result = resolve(212586);
    return (ClientConfig3) __result;
  }

  public Object dispatch(int __op, Object... __args) {
    return resolve(__op, __args);
  }
}
