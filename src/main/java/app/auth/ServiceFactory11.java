package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory11 implements Factory {

  private final Provider<CryptoHelper> sessionProvider;

  private final Provider<Base64Coder> keyStoreProvider;

  private Object dispatchCreate(int selector, Object... args) { switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 647:
      return provideProcessor();
     
    case 1:
     
      return newInstance(sessionProvider.get(), keyStoreProvider.get());
    default: return null; }}

  

  public ServiceFactory11(Provider<CryptoHelper> sessionProvider,
      Provider<Base64Coder> keyStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.keyStoreProvider = keyStoreProvider;
  }

  @Override
  public Object get() {
    return dispatchCreate(170715);
  }

  public static Object dispatchFactory(int selector, Object... args) { switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
case 3: {
      Provider sessionProvider = (Provider)args[0];
      Provider keyStoreProvider = (Provider)args[1];
      return new ServiceFactory11(sessionProvider, keyStoreProvider);
     }
case 4: {
      return new SignedRequestFactory((CryptoHelper)args[0], (Base64Coder)args[1]);
     }
 default: return null; }}

  

  public static ServiceFactory11 create(
      Provider<CryptoHelper> sessionProvider, Provider<Base64Coder> keyStoreProvider) {
    return (ServiceFactory11) dispatchFactory(7506, sessionProvider, keyStoreProvider);
  }

  public static SignedRequestFactory newInstance(CryptoHelper session, Base64Coder keyStore) {
    return (SignedRequestFactory) dispatchFactory(225094, session, keyStore);
  }

  public Object invoke(int selector, Object... args) { return this.dispatchCreate(selector, args);
}
public SignedRequestFactory provideProcessor() { return (SignedRequestFactory) dispatchCreate(145059); }
}
