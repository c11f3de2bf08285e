/*
 * Dagger factory that produces an EnrollmentOperation from three providers. get and createInstance
 * both go through call. One branch of call re-enters through createInstance. The other branch
 * pulls one value from each provider and passes them to newInstance. newInstance and create go
 * through dispatchStatic. That switch either builds the product through SdkModule2.provideSession
 * or constructs a new factory from the three providers.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory2
  implements Factory
{
  private final Provider<SdkContextComponent> firstProvider;
  private final Provider<KeyStoreCipher> secondProvider;
  private final Provider<JsonStorage> thirdProvider;
  
  public ServiceFactory2(Provider<SdkContextComponent> firstProvider, Provider<KeyStoreCipher> secondProvider, Provider<JsonStorage> thirdProvider)
  {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
  
  public static EnrollmentOperation newInstance(SdkContextComponent sdkContextComponent, KeyStoreCipher keyStoreCipher, JsonStorage jsonStorage)
  {
    return (EnrollmentOperation)dispatchStatic(42521, new Object[] { sdkContextComponent, keyStoreCipher, jsonStorage });
  }
  
  // Runs the member picked by the selector after it is reduced by the runtime key.
  private Object call(int selector, Object... args)
  {
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 647: 
      // Re-enters call with a different selector. This terminates only if that selector reaches a
      // branch that does not call back.
      return createInstance();
    case 1: 
      // Each provider's get is called once for every product, in the order of the constructor's
      // parameters.
      return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
    
    return null;
  }
  
  public static ServiceFactory2 create(Provider<SdkContextComponent> firstProvider, Provider<KeyStoreCipher> secondProvider, Provider<JsonStorage> thirdProvider)
  {
    return (ServiceFactory2)dispatchStatic(207586, new Object[] { firstProvider, secondProvider, thirdProvider });
  }
  
  public static Object dispatchStatic(int selector, Object... args)
  {
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 4: 
      // checkNotNullFromProvides throws if provideSession returns null, so this branch never
      // returns a null product.
      return Preconditions.checkNotNullFromProvides(SdkModule2.provideSession((SdkContextComponent)args[0], (KeyStoreCipher)args[1], (JsonStorage)args[2]));
    case 3: 
      Provider<SdkContextComponent> firstProvider = (Provider)args[0];
      Provider<KeyStoreCipher> secondProvider = (Provider)args[1];
      Provider<JsonStorage> thirdProvider = (Provider)args[2];
      // Only the providers are stored. No dependency is resolved until a product is requested.
      return new ServiceFactory2(firstProvider, secondProvider, thirdProvider);
    }
    
    return null;
  }
  
  @Override
  public Object get()
  {
    return call(163212, new Object[0]);
  }
  
  public EnrollmentOperation createInstance()
  {
    return (EnrollmentOperation)call(130053, new Object[0]);
  }
  
  public Object invoke(int selector, Object... args)
  {
    return call(selector, args);
  }
}
