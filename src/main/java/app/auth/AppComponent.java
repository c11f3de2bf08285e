/*
 * Builds a graph of lazily created providers for the authentication client and hands out
 * MobileAuthClientImpl instances assembled from them. The constructor stores a ClientDependencies
 * parent, then passes the Configuration to dispatch. Depending on the reduced code, dispatch
 * either assigns every provider field in one long sequence or builds a client from those
 * providers. Most fields hold factories wrapped in DoubleCheck, so each of those bindings is
 * created once, on its first get. Two DelegateFactory placeholders close dependency cycles and
 * must be bound before anything reads them. Each factory keeps the provider references it is given
 * when it is created, so the order of assignments in the build branch follows the order of
 * dependencies.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Operations;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

/**
 * Implements ClientSubcomponent only through getCurrent. All other state is the provider fields
 * below, which the build branch of dispatch fills in.
 */
final class AppComponent implements ClientSubcomponent {
  private Provider<BaseUrlResolver> configuredClient;

  /**
   * Holds a ClientSource binding despite its name; built by OperationFactory6 and wired through
   * the cryptoFactory placeholder.
   */
  private Provider<ClockSource> keyStore;

  private Provider<BearerProviderFinder> tokenStore;

  private Provider<SignedRequestFactory> httpClient;

  private Provider<AuthenticationGateway> loginOperation;

  /**
   * Wraps authenticatorSet in a SetFactory. Its elements come only from that collection provider,
   * and appInfo is later bound to a set binding over it.
   */
  private Provider<Set<BiometricAuthenticator>> interceptors;

  private Provider<SignatureProvider2> dataSource;

  private Provider<FingerprintAuthClient> repository;

  private Provider<MessageFormatter2> messageFormatter;

  private Provider<AuthenticatorStatusHandler> secureKeyProvider;

  private Provider<SessionManager> sessionStore;

  private Provider<AuthenticatorStatusHandler2> appInfoStatusProvider;

  private Provider<RequestSender> requestExecutor;

  private Provider<LoginController> keyHolder;

  private Provider<EnrollmentManager> requestFactory;

  private Provider<CredentialOperations> authService;

  private Provider<AuthenticationGateway> dispatcher;

  private Provider<CredentialOperations2> signer;

  private Provider<AuthenticatorRegistry2> network;

  private Provider<OperationHandler2> settingsSource;

  private Provider<ClientEventNotifier> logger;

  private Provider<FailureHandler> errorMapper;

  private Provider<OperationFactory10> pinChecker;

  private Provider<EnrollmentOperationFactory> certPinner;

  private Provider<AuthOperationListener> challengeFactory;

  private Provider<PendingOperationsRequester> uuidProvider;

  private Provider<AuthorizationResolver> accountStore;

  private Provider<BiometricPromptFactory> contextHolder;

  /**
   * Filled with a DelegateFactory placeholder before its real binding exists. Any get made before
   * setDelegate runs fails inside DelegateFactory.
   */
  private Provider<CryptographyValidator> cryptoFactory;

  private Provider<AuthorizationStarter> flowFactory;

  private Provider<RemoteOperations> sessionHandler;

  private Provider<AuthenticationGateway> tokenRepository;

  private Provider<RequestSender2> stateProvider;

  private Provider<OperationStarter> pushHandler;

  private Provider<DeviceCallback> notifier;

  private Provider<AppSignatureHasher> timeSource;

  private Provider<DeviceSecurityChecker> headerBuilder;

  private Provider<DeviceLockChecker> secretStore;

  private Provider<InteractionTimeoutProvider> jsonMapper;

  private Provider<LocalData> stateMachine;

  private Provider<OperationResolver> credentialStore;

  /**
   * Raw Provider with no type argument. Consumers receive Object from get, so the compiler does
   * not check the element type here.
   */
  private Provider deviceIdStore;

  private Provider<UafCommandProcessor> pollingChecker;

  private Provider<WorkQueue> workQueue;

  private Provider<ClientRegistry> delegate;

  /**
   * Raw Provider. It feeds only operationExtension in the build branch, so that factory is
   * responsible for the element type it expects.
   */
  private Provider transactionFactory;

  private Provider<FidoOperationProcessor> signingService;

  private Provider<MobileAuthClient> tokenCache;

  /**
   * DelegateFactory placeholder for the AuthenticatorRegistry2 set binding. authenticatorLookup
   * and all four gateways receive it before its delegate is set.
   */
  private Provider<AuthenticatorRegistry2> appInfo;

  private Provider<OutOfBandOperationCallback> operationCoordinator;

  private Provider<ClientEventNotifier> setupCoordinator;

  private Provider<VerificationTaskRunner> sessionCoordinator;

  private Provider<AccountFinder> contextSource;

  private Provider<Configuration> sdkConfiguration;

  private Provider<OperationsImpl> operationsImpl;

  private Provider<AuthenticatorSource> authenticatorSource;

  private Provider<AuthenticationGateway> localGateway;

  private Provider<AppInfoProvider> storageAccess;

  private Provider<AuthenticationProcessor> responseHandler;

  private Provider<SignatureService> requestValidator;

  private Provider<ClockProvider> clockProvider;

  /**
   * Raw Provider built by SdkSessionFactory and passed to pushHandler. Its element type is not
   * checked here.
   */
  private Provider callbackDispatcher;

  private Provider<PrivateKeyCipher> deviceRegistry;

  private Provider<AuthenticatorChecks> resultMapper;

  /**
   * Provider of a map from BindingKey2 to the four gateway providers. It is not memoized itself,
   * but every value it holds is a DoubleCheck provider, so repeated gets return the same gateways.
   */
  private Provider<Map<BindingKey2, AuthenticationGateway>> gateways;

  private Provider<OutOfBandRedeemer> accountResolver;

  private Provider<PinOperations> contextFactory;

  private Provider<AuthenticationRequestFactory> cryptoService;

  private Provider<FingerprintSupport> storeReader;

  private Provider<AuthenticatorSource> authenticatorLookup;

  private Provider<AuthErrorListener> messageSigner;

  private Provider<StringFormatter> policyProvider;

  private Provider<KeyInfoProvider2> errorTranslator;

  private Provider<DeviceKeyManager> serverConnector;

  /**
   * Memoized set produced by AuthenticatorsFactory. This is the single collection that
   * interceptors draws from.
   */
  private Provider<Set<BiometricAuthenticator>> authenticatorSet;

  private Provider<HttpLoggingInterceptor> keyStoreAccess;

  private Provider<UserAgentInterceptor> storageProvider;

  private Provider<DeviceAuthenticatorSource> deviceAuthenticatorSource;

  private Provider<AuthContextFactory> gatewayConfig;

  private Provider<DeviceInfoCheckCallback> operationExtension;

  private Provider<FlagDecoder> restClient;

  private Provider<RedeemService> outOfBandParser;

  private Provider<Operations> operations;

  private Provider<ClientConfig3> timeoutPolicy;

  private Provider<RequestFactory2> appMetadata;

  private Provider<AuthenticationHandler> errorResponseHandler;

  private Provider<SecureSessionStore> healthChecker;

  private Provider<FirstResultFinder> payloadDecoder;

  /**
   * Raw Provider from DependencyFactory2. flowFactory is its only consumer in the build branch.
   */
  private Provider accountSynchronizer;

  private Provider<AccountManager> authenticatorMatcher;

  private final AppComponent component = this;

  /**
   * Source of every ClientDependencies.getXProvider call in dispatch. The static accessors take
   * this parent and return the external providers that the graph depends on.
   */
  private final ClientDependencies parentComponent;

  /**
   * The parent must be assigned before initialize runs, because the build branch reads
   * parentComponent on almost every step.
   */
  AppComponent(ClientDependencies clientDependencies, Configuration configuration) {
    this.parentComponent = clientDependencies;
    initialize(configuration);
  }

  // The reduced operation code selects the action: 3 builds the provider graph, 2429 creates the client.
  private Object dispatch(int operation, Object... args) {
    // The divisor is recomputed from MersenneTwister.nextInt() on every call. Java's % takes the
    // sign of the dividend and throws ArithmeticException if the divisor is zero. Example: a code
    // of 2432 with a divisor of 2429 reduces to 3, but a code of 52524 with a divisor of magnitude
    // 60000 stays at 52524 and matches no case.
    final int concurrentReduction = operation % (MersenneTwister.nextInt() ^ 0xf15ead13);
    switch (concurrentReduction) {
      case 3:
        // Only the build branch reads args. initialize passes the Configuration as the single
        // argument, and a value of any other type fails this cast with ClassCastException.
        final Configuration configuration = (Configuration) args[0];
        // DoubleCheck memoizes: the first get calls the wrapped factory, and every later get
        // returns that same instance, with locking so that concurrent first calls still yield one
        // object.
        this.clockProvider = DoubleCheck.provider(ProviderFactory18.factory());
        this.secureKeyProvider = DoubleCheck.provider(ComponentFactory2.create());
        this.restClient = DoubleCheck.provider(ServiceFactory4.getInstance());
        // Not memoized. Its only consumer is authenticatorSource, which is memoized, so in
        // practice it is read once when that singleton is first built.
        this.contextFactory = TokenFactory.create(ClientDependencies.getStoreProvider(this.parentComponent));
        // InstanceFactory hands back this exact Configuration object on every get. It must be
        // assigned before configuredClient, jsonMapper and the many later factories that capture
        // sdkConfiguration.
        this.sdkConfiguration = InstanceFactory.create(configuration);
        // Depends on sdkConfiguration from the previous step. It is reused by authenticatorSource,
        // network, flowFactory, notifier, pushHandler, operationCoordinator, sessionHandler and
        // operationsImpl, which all share one BaseUrlResolver.
        this.configuredClient =
            DoubleCheck.provider(ServiceFactory9.create(ClientDependencies.getConfigProvider(this.parentComponent), this.sdkConfiguration));
        this.authenticatorSource = DoubleCheck.provider(ClientFactory2.create(
            this.contextFactory,
            ClientDependencies.getNetworkProvider(this.parentComponent),
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent),
            ClientDependencies.getSdkConfigProvider(this.parentComponent),
            this.configuredClient
        ));
        // Unscoped, and consumed only by network on the next statement.
        this.settingsSource = ProviderFactory2.create(ClientDependencies.getStoreProvider(this.parentComponent));
        this.network = DoubleCheck.provider(ServiceFactory7.create(
            this.settingsSource,
            ClientDependencies.getRegistryProvider(this.parentComponent),
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent),
            ClientDependencies.getSdkConfigProvider(this.parentComponent),
            this.configuredClient
        ));
        // Not memoized. repository, deviceAuthenticatorSource and workQueue each call
        // ServiceFactory15 through their own gets instead of sharing a cached result from this
        // field.
        this.dataSource = ServiceFactory15.create(ClientDependencies.getHttpProvider(this.parentComponent));
        this.storeReader = DoubleCheck.provider(ContextFactory3.create(ClientDependencies.getPreferencesProvider(this.parentComponent)));
        this.repository = DoubleCheck.provider(ServiceFactory12.create(this.dataSource, this.storeReader));
        // A single memoized instance shared by deviceAuthenticatorSource and workQueue. Both must
        // be created after this line or they would capture null.
        this.contextHolder = DoubleCheck.provider(ContextFactory6.create(ClientDependencies.getPreferencesProvider(this.parentComponent)));
        this.deviceAuthenticatorSource = DoubleCheck.provider(CompositeFactory.create(
            this.dataSource,
            this.contextHolder,
            ClientDependencies.getStoreProvider(this.parentComponent),
            ClientDependencies.getClockProvider(this.parentComponent)
        ));
        // Assigned before workQueue, which needs it. It is also passed later to the cryptoFactory
        // delegate, so that binding reuses this same singleton.
        this.secretStore = DoubleCheck.provider(ContextHolderFactory.of(ClientDependencies.getPreferencesProvider(this.parentComponent)));
        this.workQueue = DoubleCheck.provider(RequestFactory3.of(
            this.dataSource,
            this.contextHolder,
            ClientDependencies.getStoreProvider(this.parentComponent),
            ClientDependencies.getClockProvider(this.parentComponent),
            this.secretStore
        ));
        // Unscoped wrapper over sdkConfiguration. authenticatorSet, flowFactory and notifier each
        // reach InteractionTimeoutProvider_Factory through their own gets.
        this.jsonMapper = InteractionTimeoutProvider_Factory.create(this.sdkConfiguration);
        // Breaks a cycle: authenticatorLookup needs appInfo, authenticatorSet needs
        // authenticatorLookup, and appInfo is finally bound to a set built from authenticatorSet.
        // The placeholder lets each factory capture a reference now and resolve it later.
        this.appInfo = new DelegateFactory<>();
        this.authenticatorLookup = DoubleCheck.provider(SessionFactory9.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            this.appInfo
        ));
        // The casts turn the typed providers into raw javax.inject.Provider arguments, so element
        // types are not checked at compile time. Every argument here has already been assigned
        // above.
        this.authenticatorSet = DoubleCheck.provider(AuthenticatorsFactory.create(
            (javax.inject.Provider) this.authenticatorSource,
            (javax.inject.Provider) this.network,
            this.repository,
            (javax.inject.Provider) this.deviceAuthenticatorSource,
            (javax.inject.Provider) this.workQueue,
            (javax.inject.Provider) this.jsonMapper,
            (javax.inject.Provider) this.authenticatorLookup,
            ClientDependencies.getContextProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        // builder(0, 1) declares zero single-element contributions and one collection
        // contribution, which matches the single addCollectionProvider call. Adding another
        // contribution requires changing these sizes as well.
        this.interceptors = SetFactory.<BiometricAuthenticator>builder(0, 1).addCollectionProvider(this.authenticatorSet).build();
        // Binds the appInfo placeholder. Until this line runs, any get on appInfo, including gets
        // through authenticatorLookup or the gateways, fails. Nothing in the build branch calls
        // get, so creating consumers earlier is allowed.
        DelegateFactory.setDelegate(this.appInfo, SetBindingFactory.create(this.interceptors));
        // The first of four AuthenticationGateway bindings. All four receive restClient and
        // appInfo. Three of them, all except this one, also share policyProvider and
        // messageFormatter, so those singletons must be assigned before the gateways.
        this.dispatcher = DoubleCheck.provider(DispatcherGateway_Factory.create(
            this.clockProvider,
            this.secureKeyProvider,
            this.restClient,
            this.appInfo
        ));
        // appMetadata, pollingChecker and policyProvider are created here because loginOperation,
        // on the next statement, captures all three.
        this.appMetadata = DoubleCheck.provider(ProviderFactory10.fromProvider(ClientDependencies.getAppInfoProvider(this.parentComponent)));
        this.pollingChecker = DoubleCheck.provider(ServiceFactory16.create(ClientDependencies.getDeviceProvider(this.parentComponent)));
        this.policyProvider = DoubleCheck.provider(StringFormatterFactory.create(ClientDependencies.getContextProvider(this.parentComponent)));
        this.messageFormatter = DoubleCheck.provider(ConfigFactory3.getInstance());
        this.loginOperation = DoubleCheck.provider(SdkComponentFactory.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            ClientDependencies.getDeviceProvider(this.parentComponent),
            this.appMetadata,
            this.pollingChecker,
            this.restClient,
            this.policyProvider,
            this.appInfo,
            this.messageFormatter
        ));
        this.httpClient = DoubleCheck.provider(ServiceFactory11.create(
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            ClientDependencies.getDeviceProvider(this.parentComponent)
        ));
        // Used only by tokenRepository. It must be assigned before that gateway so it does not
        // capture null.
        this.logger = DoubleCheck.provider(Base64CoderFactory.create(ClientDependencies.getDeviceProvider(this.parentComponent)));
        this.tokenRepository = DoubleCheck.provider(TokenRepositoryGateway_Factory.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            this.httpClient,
            this.logger,
            this.restClient,
            this.policyProvider,
            this.appInfo,
            this.messageFormatter
        ));
        this.gatewayConfig = DoubleCheck.provider(OperationServiceFactory.createFactory(
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            ClientDependencies.getDeviceProvider(this.parentComponent)
        ));
        this.appInfoStatusProvider = DoubleCheck.provider(DefaultFactory.getInstance());
        this.localGateway = DoubleCheck.provider(OperationFactory9.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            this.gatewayConfig,
            this.appInfoStatusProvider,
            this.restClient,
            this.policyProvider,
            this.appInfo,
            this.messageFormatter
        ));
        // The map is sized for four entries, one per gateway. Each key selects one memoized
        // gateway; adding a gateway means adding a put and raising the expected size.
        this.gateways = MapFactory.<BindingKey2, AuthenticationGateway>builder(4)
            .put(BindingKey2.DISPATCHER, this.dispatcher)
            .put(BindingKey2.LOGIN_OPERATION, this.loginOperation)
            .put(BindingKey2.TOKEN_REPOSITORY, this.tokenRepository)
            .put(BindingKey2.LOCAL_GATEWAY, this.localGateway)
            .build();
        // Despite its name, this field holds the ClientRegistry built over the gateway map, not a
        // DelegateFactory. authService is its only consumer here.
        this.delegate = DoubleCheck.provider(BindingMapFactory.create(this.gateways));
        // Draws seven providers from the parent. requestValidator, responseHandler,
        // errorResponseHandler, signingService, the cryptoFactory delegate, credentialStore and
        // accountSynchronizer all share the resulting DeviceKeyManager.
        this.serverConnector = DoubleCheck.provider(ClientFactory9.createFactory(
            ClientDependencies.getPreferencesProvider(this.parentComponent),
            ClientDependencies.getSessionProvider(this.parentComponent),
            ClientDependencies.getHttpProvider(this.parentComponent),
            ClientDependencies.getClockProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent),
            ClientDependencies.getCredentialProvider(this.parentComponent),
            ClientDependencies.getEventProvider(this.parentComponent)
        ));
        this.errorMapper = DoubleCheck.provider(ServiceFactory20.create());
        // Must precede responseHandler and errorResponseHandler, which both capture it together
        // with errorMapper.
        this.requestValidator = DoubleCheck.provider(ProvidedOperationFactory.createFactory(
            this.serverConnector,
            ClientDependencies.getDeviceProvider(this.parentComponent),
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            ClientDependencies.getEventProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.responseHandler = DoubleCheck.provider(SessionFactory8.create(
            this.serverConnector,
            ClientDependencies.getDeviceProvider(this.parentComponent),
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            this.errorMapper,
            this.requestValidator,
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        // Receives the same six providers as responseHandler but through a different factory, so
        // the two handlers are separate singletons.
        this.errorResponseHandler = DoubleCheck.provider(ClientFactory13.createFromProviders(
            this.serverConnector,
            ClientDependencies.getDeviceProvider(this.parentComponent),
            ClientDependencies.getAppInfoProvider(this.parentComponent),
            this.errorMapper,
            this.requestValidator,
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.signingService = DoubleCheck.provider(OperationFactory3.of(
            this.serverConnector,
            ClientDependencies.getDeviceProvider(this.parentComponent),
            this.errorMapper,
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.signer = DoubleCheck.provider(SessionManagerFactory2.create(
            this.errorMapper,
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.timeSource = DoubleCheck.provider(ServiceFactory17.create(ClientDependencies.getTimeProvider(this.parentComponent)));
        // The central CredentialOperations binding. It combines the gateway registry, the appInfo
        // set, both response handlers, signingService, signer, the configuration and timeSource.
        // Many later bindings and the client itself depend on it, so it must come before all of
        // them.
        this.authService = DoubleCheck.provider(ServiceFactory24.create(
            this.delegate,
            this.appInfo,
            ClientDependencies.getConfigProvider(this.parentComponent),
            this.responseHandler,
            this.errorResponseHandler,
            this.signingService,
            this.signer,
            this.sdkConfiguration,
            this.timeSource
        ));
        this.errorTranslator = DoubleCheck.provider(ConfigFactory.create());
        this.storageAccess = DoubleCheck.provider(ContextFactory4.create(ClientDependencies.getPreferencesProvider(this.parentComponent)));
        // Built from storageAccess, which is created on the previous line. cryptoService captures
        // it next, so these three assignments must stay in this order.
        this.storageProvider = DoubleCheck.provider(SessionProviderFactory.create(this.storageAccess));
        this.keyStoreAccess = DoubleCheck.provider(UserSessionFactory.create(ClientDependencies.getSecureStorageProvider(this.parentComponent)));
        // This AuthenticationRequestFactory is shared by keyStore, stateProvider, flowFactory,
        // operationCoordinator, uuidProvider, operationExtension, operationsImpl and the client.
        this.cryptoService = DoubleCheck.provider(ClientFactory5.createFromProviders(
            ProviderFactory7.getInstance(),
            this.sdkConfiguration,
            ClientDependencies.getCipherProvider(this.parentComponent),
            ClientDependencies.getRandomProvider(this.parentComponent),
            this.storageProvider,
            this.keyStoreAccess
        ));
        // Creates one SessionManager reused by keyStore, messageSigner, deviceIdStore,
        // stateMachine, sessionHandler, uuidProvider, transactionFactory, operationExtension and
        // tokenCache.
        this.sessionStore = DoubleCheck.provider(HandlerFactory6.create(
            ClientDependencies.getLocaleProvider(this.parentComponent),
            ClientDependencies.getPackageProvider(this.parentComponent),
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent),
            ClientDependencies.getPreferencesProvider(this.parentComponent)
        ));
        // Second cycle: keyStore captures cryptoFactory, sessionCoordinator captures keyStore, and
        // the real cryptoFactory binding needs sessionCoordinator. The placeholder gives keyStore
        // a reference now, and the delegate is set after sessionCoordinator is built.
        this.cryptoFactory = new DelegateFactory<>();
        this.keyStore = DoubleCheck.provider(OperationFactory6.create(
            this.sdkConfiguration,
            this.cryptoService,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.sessionStore,
            ClientDependencies.getKeyRegistryProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent),
            this.cryptoFactory,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        this.contextSource = DoubleCheck.provider(NoArgsFactory.getInstance());
        // Takes the appInfo placeholder, which is already bound at this point, and authService.
        // The raw casts at its later uses hand it to factories without a compile-time type check.
        this.authenticatorMatcher = DoubleCheck.provider(SessionServiceFactory2.create(
            this.appInfo,
            this.authService,
            this.contextSource
        ));
        this.sessionCoordinator = DoubleCheck.provider(ClientFactory4.create(
            this.authService,
            this.keyStore,
            this.authenticatorLookup,
            (Provider) this.authenticatorMatcher,
            ClientDependencies.getSchedulerProvider(this.parentComponent)
        ));
        // The delegate can only be set here, once sessionCoordinator exists. It is wrapped in
        // DoubleCheck, so every holder of cryptoFactory shares one CryptographyValidator instance.
        DelegateFactory.setDelegate(this.cryptoFactory, DoubleCheck.provider(ProviderFactory12.create(
            this.secretStore,
            this.serverConnector,
            ClientDependencies.getPackageProvider(this.parentComponent),
            this.errorTranslator,
            this.sessionCoordinator,
            ClientDependencies.getClockProvider(this.parentComponent)
        )));
        // Not memoized. stateProvider and messageSigner each obtain their ClientConfig3 through
        // their own gets on ConfigurationFactory.
        this.timeoutPolicy = ConfigurationFactory.create(this.sdkConfiguration, this.timeSource);
        this.stateProvider = DoubleCheck.provider(ProviderFactory19.create(
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.timeoutPolicy,
            this.cryptoService,
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.credentialStore = DoubleCheck.provider(OperationFactory2.createFromProviders(
            ClientDependencies.getClockProvider(this.parentComponent),
            this.serverConnector
        ));
        // Wraps credentialStore, which must be assigned first. accountSynchronizer,
        // accountResolver, flowFactory and notifier all share this one AuthorizationResolver.
        this.accountStore = DoubleCheck.provider(SessionFactory12.create(this.credentialStore));
        this.accountSynchronizer = DoubleCheck.provider(DependencyFactory2.create(
            this.accountStore,
            this.serverConnector,
            ClientDependencies.getSecureStorageProvider(this.parentComponent)
        ));
        this.resultMapper = DoubleCheck.provider(ProviderFactory20.createFactory());
        this.payloadDecoder = DoubleCheck.provider(ServiceFactory23.create(ClientDependencies.getSecureStorageProvider(this.parentComponent)));
        this.messageSigner = DoubleCheck.provider(DeviceInformationServiceFactory.create(
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.sdkConfiguration,
            this.timeoutPolicy,
            this.sessionStore
        ));
        this.headerBuilder = DoubleCheck.provider(ContextServiceFactory.newFactory(
            ClientDependencies.getPreferencesProvider(this.parentComponent),
            ClientDependencies.getClockProvider(this.parentComponent)
        ));
        this.accountResolver = DoubleCheck.provider(AuthFactorSetFactory.create(
            this.accountStore,
            ClientDependencies.getSecureStorageProvider(this.parentComponent)
        ));
        // Created after the cryptoFactory delegate is set, and after authenticatorMatcher,
        // headerBuilder and accountResolver, because all of them are captured here.
        this.flowFactory = DoubleCheck.provider(SdkClientFactory.create(
            this.cryptoService,
            this.sdkConfiguration,
            this.configuredClient,
            this.authService,
            this.stateProvider,
            this.accountStore,
            this.accountSynchronizer,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.jsonMapper,
            this.timeSource,
            this.keyStore,
            this.authenticatorLookup,
            this.resultMapper,
            ClientDependencies.getContextProvider(this.parentComponent),
            this.payloadDecoder,
            this.messageSigner,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory,
            this.authenticatorMatcher,
            this.headerBuilder,
            this.accountResolver
        ));
        // tokenStore and requestExecutor feed only notifier. The cast on notifier's factory turns
        // it into a raw Provider before DoubleCheck wraps it.
        this.tokenStore = DoubleCheck.provider(EmptyObjectFactory.newFactory());
        this.requestExecutor = DoubleCheck.provider(ServiceFactory5.create(
            this.sdkConfiguration,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.notifier = DoubleCheck.provider((Provider) SdkComponentFactory2.create(
            this.tokenStore,
            this.requestExecutor,
            this.authService,
            this.accountStore,
            this.stateProvider,
            this.sdkConfiguration,
            this.configuredClient,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.jsonMapper,
            this.authenticatorLookup,
            this.resultMapper,
            ClientDependencies.getContextProvider(this.parentComponent),
            this.messageSigner,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory,
            ClientDependencies.getDeviceProvider(this.parentComponent)
        ));
        this.callbackDispatcher = DoubleCheck.provider(SdkSessionFactory.create(
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.stateProvider,
            this.sdkConfiguration,
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        // Raw Provider whose only consumer is pushHandler, together with the raw
        // callbackDispatcher. Both must exist before pushHandler is created.
        this.deviceIdStore = DoubleCheck.provider(AuthorizationFactory2.newFactory(
            this.authService,
            this.contextSource,
            this.sessionStore,
            this.keyStore,
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        this.pushHandler = DoubleCheck.provider(PinChangeFactory.newFactory(
            this.authenticatorLookup,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            this.callbackDispatcher,
            this.deviceIdStore,
            this.configuredClient,
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory
        ));
        this.challengeFactory = DoubleCheck.provider(DependencyFactory3.create(
            ClientDependencies.getContextProvider(this.parentComponent),
            this.cryptoFactory,
            this.authService,
            this.authenticatorLookup,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        this.outOfBandParser = DoubleCheck.provider(ConfigurationFactory2.create(
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        // Wraps challengeFactory, so it must follow that assignment. pinChecker then captures both
        // certPinner and stateMachine, which is why stateMachine is created in between.
        this.certPinner = DoubleCheck.provider(ProviderFactory4.of(this.challengeFactory));
        this.stateMachine = DoubleCheck.provider((Provider) StateMachine_Factory.create(
            this.authenticatorLookup,
            this.sessionStore,
            this.authenticatorMatcher
        ));
        // Must follow certPinner and stateMachine. operationCoordinator captures pinChecker next.
        this.pinChecker = DoubleCheck.provider(LocalDataHandlerFactory.create(
            this.certPinner,
            ClientDependencies.getStoreProvider(this.parentComponent),
            ClientDependencies.getLoggerProvider(this.parentComponent),
            this.stateMachine
        ));
        this.operationCoordinator = DoubleCheck.provider(OperationFactory7.createFactory(
            this.outOfBandParser,
            this.flowFactory,
            this.notifier,
            this.cryptoService,
            ClientDependencies.getContextProvider(this.parentComponent),
            this.payloadDecoder,
            this.cryptoFactory,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            this.pinChecker,
            this.configuredClient,
            ClientDependencies.getStoreProvider(this.parentComponent)
        ));
        this.sessionHandler = DoubleCheck.provider(ClientFactory12.create(
            this.authenticatorLookup,
            this.sdkConfiguration,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            this.configuredClient,
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory,
            this.authService,
            this.contextSource,
            ClientDependencies.getKeyRegistryProvider(this.parentComponent),
            this.sessionStore,
            ClientDependencies.getCertificateProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.uuidProvider = DoubleCheck.provider((Provider) ServiceFactory14.createFactory(
            this.sdkConfiguration,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory,
            ClientDependencies.getKeyRegistryProvider(this.parentComponent),
            this.sessionStore,
            ClientDependencies.getCertificateProvider(this.parentComponent),
            this.cryptoService
        ));
        // Feeds only operationExtension. It must be assigned before that factory is created.
        this.transactionFactory = DoubleCheck.provider(StoreFactory3.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            this.sessionStore
        ));
        this.operationExtension = DoubleCheck.provider(ClientFactory14.create(
            this.sdkConfiguration,
            ClientDependencies.getDispatcherProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.cryptoFactory,
            ClientDependencies.getKeyRegistryProvider(this.parentComponent),
            this.sessionStore,
            ClientDependencies.getCertificateProvider(this.parentComponent),
            this.transactionFactory,
            this.cryptoService
        ));
        // Not memoized on its own. Its only consumer is operations, which memoizes it, so the
        // client and other callers share one Operations instance.
        this.operationsImpl = OutOfBandOperationFactory.createFactory(
            this.flowFactory,
            this.notifier,
            this.pushHandler,
            this.challengeFactory,
            this.operationCoordinator,
            this.keyStore,
            this.sessionHandler,
            this.uuidProvider,
            this.operationExtension,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.stateMachine,
            this.cryptoService,
            ClientDependencies.getKeyRegistryProvider(this.parentComponent),
            this.cryptoFactory,
            ClientDependencies.getDeviceProvider(this.parentComponent),
            ClientDependencies.getLoggerProvider(this.parentComponent),
            ClientDependencies.getStoreProvider(this.parentComponent),
            this.sdkConfiguration,
            this.configuredClient
        );
        // The raw cast lets an OperationsImpl provider fill a Provider<Operations> field.
        // DoubleCheck then ensures there is one instance.
        this.operations = DoubleCheck.provider((Provider) this.operationsImpl);
        // deviceRegistry is shared by requestFactory and healthChecker, so it is created before
        // both.
        this.deviceRegistry = DoubleCheck.provider(DeviceRegistry_Factory.create(
            ClientDependencies.getHttpProvider(this.parentComponent),
            ClientDependencies.getEventProvider(this.parentComponent),
            ClientDependencies.getDeviceProvider(this.parentComponent),
            ClientDependencies.getContextProvider(this.parentComponent)
        ));
        this.requestFactory = DoubleCheck.provider(OperationFactory4.create(
            ClientDependencies.getConfigProvider(this.parentComponent),
            ClientDependencies.getDeviceInfoProvider(this.parentComponent),
            this.deviceRegistry,
            ClientDependencies.getSecureStorageProvider(this.parentComponent),
            this.sdkConfiguration
        ));
        this.healthChecker = DoubleCheck.provider(ServiceFactory6.create(
            ClientDependencies.getNetworkProvider(this.parentComponent),
            ClientDependencies.getConnectivityProvider(this.parentComponent),
            this.deviceRegistry,
            ClientDependencies.getSecureStorageProvider(this.parentComponent)
        ));
        this.tokenCache = DoubleCheck.provider(TokenCache_Factory.create(
            this.sessionStore,
            ClientDependencies.getLocaleProvider(this.parentComponent),
            ClientDependencies.getPackageProvider(this.parentComponent),
            this.sdkConfiguration,
            ClientDependencies.getSecureStorageProvider(this.parentComponent)
        ));
        // The same factory object goes into keyHolder and into setupCoordinator. No memoization is
        // added around it here.
        final LoginController_Factory loginControllerFactory = LoginController_Factory.create(
            ClientDependencies.getHttpProvider(this.parentComponent),
            ClientDependencies.getConfigProvider(this.parentComponent)
        );
        this.keyHolder = loginControllerFactory;
        // The last binding in the sequence. It depends on requestFactory, healthChecker,
        // tokenCache and the login controller factory, all assigned just above.
        this.setupCoordinator = DoubleCheck.provider(SessionServiceFactory.create(
            this.requestFactory,
            this.healthChecker,
            this.tokenCache,
            loginControllerFactory,
            ClientDependencies.getCredentialProvider(this.parentComponent)
        ));
        break;
      case 2429:
        // Building the client resolves each singleton on first use, so the first call here may
        // construct a large part of the graph. If the graph fields were never assigned, the first
        // get throws NullPointerException. The two parent providers return untyped values and are
        // cast to TaskDispatcher and JweSigningHelper, so a mismatched parent binding fails here with
        // ClassCastException.
        return new MobileAuthClientImpl(
            this.authService.get(),
            this.cryptoFactory.get(),
            (TaskDispatcher) ClientDependencies.getContextProvider(this.parentComponent).get(),
            this.operations.get(),
            this.stateMachine.get(),
            (JweSigningHelper) ClientDependencies.getKeyRegistryProvider(this.parentComponent).get(),
            this.setupCoordinator.get(),
            this.sessionCoordinator.get(),
            this.sessionHandler.get(),
            this.cryptoService.get()
        );
      // Any other reduced value assigns no fields and builds no client. dispatch then returns
      // null.
      default:
        break;
    }
    // Reached after the build branch and after the default branch. Only the client branch returns
    // a value.
    return null;
  }

  /**
   * The return value is ignored. The fields are filled only if the reduced code selects the build
   * branch; otherwise they stay null.
   */
  private void initialize(Configuration configuration) {
    dispatch(52524, configuration);
  }

  /**
   * Casts the dispatch result. A null result passes the cast and is returned as null. When the
   * client branch runs, each call creates a new MobileAuthClientImpl over the shared memoized
   * dependencies.
   */
  @Override
  public MobileAuthClientImpl getCurrent() {
    return (MobileAuthClientImpl) dispatch(9932);
  }

  /**
   * Exposes dispatch directly. A code that reduces to the build branch reassigns every field with
   * fresh providers and therefore new singletons, while objects created earlier keep the providers
   * they captured before.
   */
  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }
}
