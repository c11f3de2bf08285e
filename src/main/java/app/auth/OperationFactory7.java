/*
 * Supplies OutOfBandOperationImpl instances for a Dagger dependency graph from eleven injected
 * Providers. routeStatic builds either this factory, from eleven providers, or an operation, from
 * eleven concrete dependencies, depending on the remainder of the op code after reduction by a
 * runtime value. routeInstance resolves each provider in field order and passes the values to
 * createOperation, which goes back into routeStatic to construct the operation. Arguments are
 * positional throughout, so every array index must line up with the constructor parameter of the
 * same position.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory7 implements Factory {

  /**
   * The eleven provider fields correspond in order to the eleven OutOfBandOperationImpl
   * constructor parameters.
   */
  private final Provider<RedeemService> firstProvider;
  private final Provider<AuthorizationStarter> secondProvider;
  private final Provider<DeviceCallback> thirdProvider;
  private final Provider<AuthenticationRequestFactory> fourthProvider;
  private final Provider<TaskDispatcher> fifthProvider;
  private final Provider<FirstResultFinder> sixthProvider;
  private final Provider<CryptographyValidator> seventhProvider;
  private final Provider<Executor2> eighthProvider;
  private final Provider<OperationFactory10> ninthProvider;
  private final Provider<BaseUrlResolver> tenthProvider;
  private final Provider<TaskExecutor> eleventhProvider;

  public OperationFactory7(Provider<RedeemService> firstProvider, Provider<AuthorizationStarter> secondProvider, Provider<DeviceCallback> thirdProvider, Provider<AuthenticationRequestFactory> fourthProvider, Provider<TaskDispatcher> fifthProvider, Provider<FirstResultFinder> sixthProvider, Provider<CryptographyValidator> seventhProvider, Provider<Executor2> eighthProvider, Provider<OperationFactory10> ninthProvider, Provider<BaseUrlResolver> tenthProvider, Provider<TaskExecutor> eleventhProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
  }

  public static Object routeStatic(int op, Object... args) {
    // The divisor is derived from MersenneTwister.nextInt() at call time, so the factory or
    // operation branch is chosen only then.
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object o;
    if (index != 3) {
      if (index != 4) {
        // Remainders other than 3 and 4 return null, and the typed wrapper casts that null through
        // unchanged.
        return null;
      }
      // Each of the eleven arguments is cast by index. Swapping two of different types throws
      // ClassCastException, and passing fewer than eleven throws ArrayIndexOutOfBoundsException.
      RedeemService redeemService = (RedeemService) args[0];
      AuthorizationStarter authorizationStarter = (AuthorizationStarter) args[1];
      DeviceCallback deviceCallback = (DeviceCallback) args[2];
      AuthenticationRequestFactory authRequestFactory = (AuthenticationRequestFactory) args[3];
      TaskDispatcher taskDispatcher = (TaskDispatcher) args[4];
      FirstResultFinder firstResultFinder = (FirstResultFinder) args[5];
      CryptographyValidator cryptographyValidator = (CryptographyValidator) args[6];
      Executor2 executor2 = (Executor2) args[7];
      OperationFactory10 operationFactory10 = (OperationFactory10) args[8];
      BaseUrlResolver baseUrlResolver = (BaseUrlResolver) args[9];
      TaskExecutor taskExecutor = (TaskExecutor) args[10];
      // A new operation is created on every call, and no instance is cached here.
      o = new OutOfBandOperationImpl(redeemService, authorizationStarter, deviceCallback, authRequestFactory, taskDispatcher, firstResultFinder, cryptographyValidator, executor2, operationFactory10, baseUrlResolver, taskExecutor);
    } else {
      // The providers are forwarded raw, in the same positional order, to build a new factory.
      Provider firstProvider = (Provider) args[0];
      Provider secondProvider = (Provider) args[1];
      Provider thirdProvider = (Provider) args[2];
      Provider fourthProvider = (Provider) args[3];
      Provider fifthProvider = (Provider) args[4];
      Provider sixthProvider = (Provider) args[5];
      Provider seventhProvider = (Provider) args[6];
      Provider eighthProvider = (Provider) args[7];
      Provider ninthProvider = (Provider) args[8];
      Provider tenthProvider = (Provider) args[9];
      Provider eleventhProvider = (Provider) args[10];
      o = new OperationFactory7(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider, tenthProvider, eleventhProvider);
    }
    return o;
  }

  private Object routeInstance(int op, Object... args) {
    // The instance dispatcher uses the same runtime reduction as the static one.
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    OutOfBandOperationImpl operation;
    if (index != 1) {
      if (index != 647) {
        // Remainders other than 1 and 647 yield null from get() and newOperation().
        return null;
      }
      // This branch re-enters routeInstance through newOperation with another code, so the result
      // depends on where that code reduces.
      operation = newOperation();
    } else {
      // Every provider is queried once per call. Whether the operation gets fresh or shared
      // dependencies therefore depends on each Provider's scoping.
      operation = createOperation(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get(), seventhProvider.get(), eighthProvider.get(), ninthProvider.get(), tenthProvider.get(), eleventhProvider.get());
    }
    return operation;
  }

  public static OutOfBandOperationImpl createOperation(RedeemService redeemService, AuthorizationStarter authorizationStarter, DeviceCallback deviceCallback, AuthenticationRequestFactory authRequestFactory, TaskDispatcher taskDispatcher, FirstResultFinder firstResultFinder, CryptographyValidator cryptographyValidator, Executor2 executor2, OperationFactory10 operationFactory10, BaseUrlResolver baseUrlResolver, TaskExecutor taskExecutor) { return (OutOfBandOperationImpl) routeStatic(0x1DEB9, redeemService, authorizationStarter, deviceCallback, authRequestFactory, taskDispatcher, firstResultFinder, cryptographyValidator, executor2, operationFactory10, baseUrlResolver, taskExecutor); }

  public static OperationFactory7 createFactory(Provider<RedeemService> provider, Provider<AuthorizationStarter> provider2, Provider<DeviceCallback> provider3, Provider<AuthenticationRequestFactory> provider4, Provider<TaskDispatcher> provider5, Provider<FirstResultFinder> provider6, Provider<CryptographyValidator> provider7, Provider<Executor2> provider8, Provider<OperationFactory10> provider9, Provider<BaseUrlResolver> provider10, Provider<TaskExecutor> provider11) { return (OperationFactory7) routeStatic(0x14268, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11); }

  @Override
  public Object get() { return routeInstance(0xCFB0); }

  /**
   * Exposes routeInstance to any op code, so external callers can reach the same branches as get()
   * and newOperation().
   */
  public Object dispatch(int op, Object... args) { return routeInstance(op, args); }

  public OutOfBandOperationImpl newOperation() { return (OutOfBandOperationImpl) routeInstance(0x1DEB6); }
}
