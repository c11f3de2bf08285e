package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory11 implements Factory {

  private final Provider<CryptoHelper> sessionProvider;

  private final Provider<Base64Coder> keyStoreProvider;

  private Object dispatchCreate(int __ci, Object... __args) { switch (__ci % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 647:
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

  public static Object dispatchFactory(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
case 3: {
      Provider sessionProvider = (Provider)__args[0];
      Provider keyStoreProvider = (Provider)__args[1];
      return new ServiceFactory11(sessionProvider, keyStoreProvider);
     }
case 4: {
      return new SignedRequestFactory((CryptoHelper)__args[0], (Base64Coder)__args[1]);
     }
 default: return null; }}

  

  public static ServiceFactory11 create(
      Provider<CryptoHelper> sessionProvider, Provider<Base64Coder> keyStoreProvider) {
    return (ServiceFactory11) dispatchFactory(7506, sessionProvider, keyStoreProvider);
  }

  public static SignedRequestFactory newInstance(CryptoHelper session, Base64Coder keyStore) {
    return (SignedRequestFactory) dispatchFactory(225094, session, keyStore);
  }

  public Object invoke(int __ci, Object... __args) { return this.dispatchCreate(__ci, __args);
}
public SignedRequestFactory provideProcessor() { return (SignedRequestFactory) dispatchCreate(145059); }
}
