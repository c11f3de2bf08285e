/*
 * Supplies DeviceKeyManager instances for a Dagger dependency graph from seven injected Providers.
 * The static entry point routeStatic either constructs this factory from seven providers or
 * constructs a DeviceKeyManager from seven concrete dependencies, depending on the reduced op
 * code. routeInstance resolves every provider and passes the results to createClient, so each
 * dependency is fetched from its Provider on every call. Arguments are positional, and their order
 * must match the DeviceKeyManager constructor.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory9 implements Factory {

  /**
   * Providers are kept instead of instances, so whatever scoping each Provider applies decides
   * whether dependencies are shared between created clients.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ConfigurationProvider> secondProvider;
  private final Provider<KeyPairManager> thirdProvider;
  private final Provider<SdkVersion> fourthProvider;
  private final Provider<TaskDispatcher> fifthProvider;
  private final Provider<ContextService> sixthProvider;
  private final Provider<KeyStoreProvider> seventhProvider;

  public ClientFactory9(Provider<Context> contextProvider, Provider<ConfigurationProvider> secondProvider, Provider<KeyPairManager> thirdProvider, Provider<SdkVersion> fourthProvider, Provider<TaskDispatcher> fifthProvider, Provider<ContextService> sixthProvider, Provider<KeyStoreProvider> seventhProvider) {
    this.contextProvider = contextProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
  }

  public static Object routeStatic(int op, Object... args) {
    // The branch is chosen by the remainder after dividing by a runtime-derived value.
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object o;
    if (index != 3) {
      if (index != 4) {
        // Remainders other than 3 and 4 produce null, and the typed wrappers pass that null on to
        // their callers.
        return null;
      }
      // The seven arguments are cast by position. A different order or count fails with
      // ClassCastException or ArrayIndexOutOfBoundsException.
      Context context = (Context) args[0];
      ConfigurationProvider configurationProvider = (ConfigurationProvider) args[1];
      KeyPairManager keyPairManager = (KeyPairManager) args[2];
      SdkVersion sdkVersion = (SdkVersion) args[3];
      TaskDispatcher taskDispatcher = (TaskDispatcher) args[4];
      ContextService contextService = (ContextService) args[5];
      KeyStoreProvider keyStoreProvider = (KeyStoreProvider) args[6];
      o = new DeviceKeyManager(context, configurationProvider, keyPairManager, sdkVersion, taskDispatcher, contextService, keyStoreProvider);
    } else {
      // The providers are passed through raw and untyped, and they keep the positional order the
      // constructor expects.
      Provider provider = (Provider) args[0];
      Provider provider1 = (Provider) args[1];
      Provider provider2 = (Provider) args[2];
      Provider provider3 = (Provider) args[3];
      Provider provider4 = (Provider) args[4];
      Provider provider5 = (Provider) args[5];
      Provider provider6 = (Provider) args[6];
      o = new ClientFactory9(provider, provider1, provider2, provider3, provider4, provider5, provider6);
    }
    return o;
  }

  private Object routeInstance(int op, Object... args) {
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    DeviceKeyManager client;
    if (index != 1) {
      if (index != 647) {
        // Remainders other than 1 and 647 make get() and newClient() return null.
        return null;
      }
      client = newClient();
    } else {
      // Each call invokes get() on all seven providers in field order. createClient then routes
      // through the static dispatcher.
      client = createClient(contextProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get());
    }
    return client;
  }

  public static ClientFactory9 createFactory(Provider<Context> provider, Provider<ConfigurationProvider> provider2, Provider<KeyPairManager> provider3, Provider<SdkVersion> provider4, Provider<TaskDispatcher> provider5, Provider<ContextService> provider6, Provider<KeyStoreProvider> provider7) { return (ClientFactory9) routeStatic(0x38C94, provider, provider2, provider3, provider4, provider5, provider6, provider7); }

  public static DeviceKeyManager createClient(Context context, ConfigurationProvider configurationProvider, KeyPairManager keyPairManager, SdkVersion sdkVersion, TaskDispatcher taskDispatcher, ContextService contextService, KeyStoreProvider keyStoreProvider) { return (DeviceKeyManager) routeStatic(0x1D4F4, context, configurationProvider, keyPairManager, sdkVersion, taskDispatcher, contextService, keyStoreProvider); }

  @Override
  public Object get() { return routeInstance(0x31017); }

  public Object dispatch(int op, Object... args) { return routeInstance(op, args); }

  public DeviceKeyManager newClient() { return (DeviceKeyManager) routeInstance(0x29855); }
}
