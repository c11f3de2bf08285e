package app.auth;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

/**
 * The SDK's parent component, built from the application Context: it holds the SDK-wide bindings
 * and hands them to each AppComponent through the static accessors below.
 */
public class ClientDependencies implements MobileAuthComponent {
    private final Provider<TaskExecutor> taskExecutorProvider;
    private final Provider<CredentialStore> credentialStoreProvider;
    private final Provider<SecureValueStore> secureValueStoreProvider;
    private final Provider<CryptoHelper> cryptoHelperProvider;
    private final Provider<TaskDispatcher> taskDispatcherProvider;
    private final Provider<TimeoutProvider> timeoutProvider;
    private final Provider<EnrollmentOperation> enrollmentOperationProvider;
    private final Provider<KeyPairManager> keyPairManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SdkVersion> sdkVersionProvider;
    private final Provider<Base64Coder> base64CoderProvider;
    private final Provider<ConfigurationProvider> configurationProvider;
    private final Provider<ContextService> contextServiceProvider;
    private final Provider<KeyStoreProvider> keyStoreProvider;
    private final Provider<MessageDigestProvider> messageDigestProvider;
    private final Provider<JsonStorage> jsonStorageProvider;
    private final Provider<ConnectionPool> connectionPoolProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<LabelService> labelServiceProvider;
    private final Provider<KeyStoreCipher> keyStoreCipherProvider;
    private final Provider<JweSigningHelper> jweSigningHelperProvider;
    private final Provider<Executor2> executor2Provider;
    private final Provider<PasswordKeyStoreManager> passwordKeyStoreManagerProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<ServiceRequestSender> serviceRequestSenderProvider;
    private final Provider<PasswordVerificationFlow> passwordVerificationFlowProvider;
    private final Provider<ScopedLabelProvider> scopedLabelProvider;
    private final Provider<FileStorage> fileStorageProvider;
    private final Provider<SdkContextComponent> sdkContextComponentProvider;
    private final Provider<SettingsProvider> settingsProvider;
    private final Provider<EcKeyProvider> ecKeyProvider;

    public ClientDependencies(Context p0) {
        this.contextProvider = InstanceFactory.create(p0);
        this.taskExecutorProvider = DoubleCheck.provider(ServiceFactory18.create());
        this.executor2Provider = DoubleCheck.provider(ServiceFactory26.getInstance());
        this.jsonStorageProvider = DoubleCheck.provider(SessionFactory6.create());
        this.base64CoderProvider = DoubleCheck.provider(CipherFactory.getInstance());
        this.sdkVersionProvider = DoubleCheck.provider(ModuleFactory.create());
        this.executorProvider = DoubleCheck.provider(ExecutorFactory.create());
        this.taskDispatcherProvider = DoubleCheck.provider(WorkerPoolFactory.getFactory(this.executorProvider, (javax.inject.Provider) MapProviderFactory.<Class<? extends TimedTask>, TimedTask>builder(132)
            .put(ReflectiveInvoker12.class, DoubleCheck.provider(OutOfBandModuleFactory.getInstance()))
            .put(StartupTask.class, DoubleCheck.provider(ProviderFactory3.create()))
            .put(SessionResetter2.class, DoubleCheck.provider(ResetterFactory.getInstance()))
            .put(ReflectiveInvoker16.class, DoubleCheck.provider(EnrollmentFactory.getInstance()))
            .put(SdkInitializer3.class, DoubleCheck.provider(ServiceFactory10.getInstance()))
            .put(ReflectiveInvoker10.class, DoubleCheck.provider(ValueFactory2.newInstance()))
            .put(ProbeInvokerC.class, DoubleCheck.provider(ErrorFactory.getInstance()))
            .put(ReflectiveStarter2.class, DoubleCheck.provider(ClientFactory10.factory()))
            .put(ReflectiveInitializer6.class, DoubleCheck.provider(InstanceFactory3.create()))
            .put(ReflectiveInvoker19.class, DoubleCheck.provider(ParserFactory2.getInstance()))
            .put(ReflectiveRunner6.class, DoubleCheck.provider(PayloadFactory.create()))
            .put(WorkerLauncher.class, DoubleCheck.provider(ProviderFactory11.getInstance()))
            .put(ReflectiveInitializer5.class, DoubleCheck.provider(HandlerFactory4.create()))
            .put(SeedThreadLauncher.class, DoubleCheck.provider(TargetFactory2.newFactory()))
            .put(ReflectiveInitializer10.class, DoubleCheck.provider(InstanceFactory6.createFactory()))
            .put(ThreadStarter.class, DoubleCheck.provider(ClientFactory3.getInstance()))
            .put(ClassInitializer.class, DoubleCheck.provider(ServiceFactory25.getFactory()))
            .put(Bootstrapper.class, DoubleCheck.provider(SessionFactory5.getFactory()))
            .put(ReflectiveInvoker27.class, DoubleCheck.provider(ItemRecordFactory.instance()))
            .put(SdkInitializer2.class, DoubleCheck.provider(CookieStoreFactory.factory()))
            .put(ReflectiveInvoker25.class, DoubleCheck.provider(ProviderFactory15.instance()))
            .put(ReflectiveStarter3.class, DoubleCheck.provider(RequestFactory.getInstance()))
            .put(ReflectiveTrigger.class, DoubleCheck.provider(AuthenticatorFactory2.getFactory()))
            .put(ReflectiveStarter.class, DoubleCheck.provider(ReflectiveStarterFactory.create()))
            .put(ReflectiveInitializer.class, DoubleCheck.provider(ProviderFactory9.getInstance()))
            .put(StaticMethodInvoker2.class, DoubleCheck.provider(StoreFactory.instance()))
            .put(SessionResetter.class, DoubleCheck.provider(ProviderFactory16.getInstance()))
            .put(TaskRunner.class, DoubleCheck.provider(AuthenticatorFactory.getInstance()))
            .put(MethodInvoker2.class, DoubleCheck.provider(ClientFactory7.getInstance()))
            .put(SecureThreadLauncher.class, DoubleCheck.provider(SessionManagerFactory.getInstance()))
            .put(ReflectiveRunner2.class, DoubleCheck.provider(StoreFactory2.getInstance()))
            .put(ProbeLauncher.class, DoubleCheck.provider(RequestProvider.newInstance()))
            .put(ReflectiveTask2.class, DoubleCheck.provider(SessionFactory14.getInstance()))
            .put(ReflectiveRunner3.class, DoubleCheck.provider(ProviderFactory14.getInstance()))
            .put(RandomSeedWorker.class, DoubleCheck.provider(DeviceFactory.create()))
            .put(ReflectiveInitializer2.class, DoubleCheck.provider(SessionFactory13.create()))
            .put(StringNamedMethodRunner.class, DoubleCheck.provider(ServiceFactory7.getInstance()))
            .put(ReflectiveInitializer7.class, DoubleCheck.provider(ServiceFactory19.getInstance()))
            .put(ReflectiveInvoker21.class, DoubleCheck.provider(HelperFactory3.create()))
            .put(StartupInitializer.class, DoubleCheck.provider(DefaultInstanceFactory.create()))
            .put(InitializerImpl.class, DoubleCheck.provider(ResultFactory.getInstance()))
            .put(ReflectiveInitializer9.class, DoubleCheck.provider(StoreFactory4.getInstance()))
            .put(ReflectiveMethodRunnerA.class, DoubleCheck.provider(HandlerProvider.getInstance()))
            .put(AppInitializer.class, DoubleCheck.provider(InstanceFactory2.getInstance()))
            .put(StartupInitializer2.class, DoubleCheck.provider(ItemFactory.getInstance()))
            .put(ReflectiveInvoker2.class, DoubleCheck.provider(HandlerFactory2.getInstance()))
            .put(BiometricSetup.class, DoubleCheck.provider(KeyProviderFactory.getInstance()))
            .put(StaticMethodInvoker.class, DoubleCheck.provider(SessionFactory.create()))
            .put(ReflectiveInitializer3.class, DoubleCheck.provider(SessionFactory11.instance()))
            .put(PluginLoader.class, DoubleCheck.provider(ClientFactory6.create()))
            .put(ReflectiveInitializer4.class, DoubleCheck.provider(ProductFactory2.create()))
            .put(ReflectiveInvoker18.class, DoubleCheck.provider(ServiceProviderFactory.getInstance()))
            .put(ReflectiveLauncher.class, DoubleCheck.provider(ProviderFactory8.create()))
            .put(ReflectiveInvoker24.class, DoubleCheck.provider(SessionFactory4.create()))
            .put(StartupRunner.class, DoubleCheck.provider(ContextFactory2.getInstance()))
            .put(ThreadLauncher.class, DoubleCheck.provider(SdkObjectFactory.forSdkScopedObjectWorkExecutor()))
            .put(ReflectionInvoker2.class, DoubleCheck.provider(CipherFactory2.getInstance()))
            .put(DispatchHandler.class, DoubleCheck.provider(HelperFactory.getInstance()))
            .put(ReflectiveInvoker15.class, DoubleCheck.provider(SessionFactory10.instance()))
            .put(ReflectiveInvoker14.class, DoubleCheck.provider(ParserFactory.instance()))
            .put(ReflectiveRunner7.class, DoubleCheck.provider(AuthSetDefaultFactory.create()))
            .put(MethodInvoker.class, DoubleCheck.provider(SessionProviderFactory2.create()))
            .put(ProbeInvokerA.class, DoubleCheck.provider(DispatcherFactory2.getFactory()))
            .put(ReflectiveInvoker6.class, DoubleCheck.provider(ManagerFactory.create()))
            .put(ReflectiveInvoker3.class, DoubleCheck.provider(ContextFactory8.getInstance()))
            .put(PrewarmTask.class, DoubleCheck.provider(ProductFactory.create()))
            .put(ReflectiveInitializer15.class, DoubleCheck.provider(InstanceFactory5.getInstance()))
            .put(ReflectiveRunner9.class, DoubleCheck.provider(SyncHelperFactory.create()))
            .put(ReflectiveRunner5.class, DoubleCheck.provider(TaskFactory.getInstance()))
            .put(ReflectiveInitializer12.class, DoubleCheck.provider(ClientFactory8.getInstance()))
            .put(ReflectiveAction.class, DoubleCheck.provider(AuthorizerFactory.getInstance()))
            .put(ReflectiveInvoker26.class, DoubleCheck.provider(OperationFactory5.create()))
            .put(ReflectiveInvoker20.class, DoubleCheck.provider(SessionFactory2.getInstance()))
            .put(ReflectiveTask.class, DoubleCheck.provider(TargetFactory.instance()))
            .put(FallbackProbe.class, DoubleCheck.provider(ProvidedObjectFactory.create()))
            .put(ReflectiveInvoker7.class, DoubleCheck.provider(SingletonFactory.getInstance()))
            .put(ReflectiveInitializer13.class, DoubleCheck.provider(DecoderFactory.instance()))
            .put(NativeInitializer.class, DoubleCheck.provider(HelperFactory2.create()))
            .put(ReflectiveRunner10.class, DoubleCheck.provider(ValueFactory.getInstance()))
            .put(ProbeInvokerB.class, DoubleCheck.provider(ClientFactory11.getInstance()))
            .put(SessionResetter3.class, DoubleCheck.provider(ProviderFactory13.getInstance()))
            .put(StaticInitInvoker.class, DoubleCheck.provider(ClientFactory.create()))
            .put(ClassMethodInvoker2.class, DoubleCheck.provider(ModuleFactory3.getInstance()))
            .put(StaticInitializer.class, DoubleCheck.provider(ProviderFactory6.getInstance()))
            .put(StartupRunner2.class, DoubleCheck.provider(StartupRunner2::new))
            .put(ReflectiveInvoker13.class, DoubleCheck.provider(ReflectiveInvoker13::new))
            .put(ReflectiveInitializer14.class, DoubleCheck.provider(ReflectiveInitializer14::new))
            .put(ReflectiveCaller.class, DoubleCheck.provider(ReflectiveCaller::new))
            .put(ReflectiveInitializer11.class, DoubleCheck.provider(ReflectiveInitializer11::new))
            .put(ReflectiveInvoker.class, DoubleCheck.provider(ReflectiveInvoker::new))
            .put(ReflectiveInitializer8.class, DoubleCheck.provider(ReflectiveInitializer8::new))
            .put(StaticTargetInvoker.class, DoubleCheck.provider(StaticTargetInvoker::new))
            .put(ReflectiveRunner8.class, DoubleCheck.provider(ReflectiveRunner8::new))
            .put(DecodedReflectiveInitializer.class, DoubleCheck.provider(DecodedReflectiveInitializer::new))
            .put(ClassMethodInvoker.class, DoubleCheck.provider(ClassMethodInvoker::new))
            .put(AltMethodInvoker.class, DoubleCheck.provider(AltMethodInvoker::new))
            .put(ReflectiveInitializer16.class, DoubleCheck.provider(ReflectiveInitializer16::new))
            .put(ReflectiveInvoker11.class, DoubleCheck.provider(ReflectiveInvoker11::new))
            .put(ReflectiveInvoker5.class, DoubleCheck.provider(ReflectiveInvoker5::new))
            .put(CheckHook.class, DoubleCheck.provider(CheckHook::new))
            .put(ReflectiveInvoker28.class, DoubleCheck.provider(ReflectiveInvoker28::new))
            .put(ReflectiveInvoker17.class, DoubleCheck.provider(ReflectiveInvoker17::new))
            .put(ReflectiveInvoker23.class, DoubleCheck.provider(ReflectiveInvoker23::new))
            .put(DecryptPreludeTask.class, DoubleCheck.provider(DecryptPreludeTask::new))
            .put(DecryptSetupTask.class, DoubleCheck.provider(DecryptSetupTask::new))
            .put(DecryptGuardTask.class, DoubleCheck.provider(DecryptGuardTask::new))
            .put(DecryptProbeTask.class, DoubleCheck.provider(DecryptProbeTask::new))
            .put(DeviceSetupTask.class, DoubleCheck.provider(DeviceSetupTask::new))
            .put(DigestTask.class, DoubleCheck.provider(DigestTask::new))
            .put(EntryRemovalTask.class, DoubleCheck.provider(EntryRemovalTask::new))
            .put(ErrorResultMarker.class, DoubleCheck.provider(ErrorResultMarker::new))
            .put(FailureEvent.class, DoubleCheck.provider(FailureEvent::new))
            .put(FailureStep.class, DoubleCheck.provider(FailureStep::new))
            .put(InitTask2.class, DoubleCheck.provider(InitTask2::new))
            .put(KeyDeletionTask.class, DoubleCheck.provider(KeyDeletionTask::new))
            .put(OptionalFeature.class, DoubleCheck.provider(OptionalFeature::new))
            // Tasks the SDK schedules by a class that ExecutorModule does not bind; each runs its own doWork.
            .put(AccountSetupTask.class, DoubleCheck.provider(AccountSetupTask::new))
            .put(BackupTask.class, DoubleCheck.provider(BackupTask::new))
            .put(ChangePinCheck.class, DoubleCheck.provider(ChangePinCheck::new))
            .put(ChangePinCommit.class, DoubleCheck.provider(ChangePinCommit::new))
            .put(ChangePinNotice.class, DoubleCheck.provider(ChangePinNotice::new))
            .put(ChangePinStep.class, DoubleCheck.provider(ChangePinStep::new))
            .put(ProcessingStep.class, DoubleCheck.provider(ProcessingStep::new))
            .put(ReflectiveLoader2.class, DoubleCheck.provider(ReflectiveLoader2::new))
            .put(RegistrationRequestTask.class, DoubleCheck.provider(RegistrationRequestTask::new))
            .put(RunnerExecutor3.class, DoubleCheck.provider(RunnerExecutor3::new))
            .put(SSLConfigHolder.class, DoubleCheck.provider(SSLConfigHolder::new))
            .put(ScopeTask.class, DoubleCheck.provider(ScopeTask::new))
            .put(ServerBinder2.class, DoubleCheck.provider(ServerBinder2::new))
            .put(SimpleClassLoader.class, DoubleCheck.provider(SimpleClassLoader::new))
            .put(SysPropertyEnsurer.class, DoubleCheck.provider(SysPropertyEnsurer::new))
            .put(TestConnection.class, DoubleCheck.provider(TestConnection::new))
            .build()));
        this.contextServiceProvider = DoubleCheck.provider(ContextFactory5.create(this.contextProvider));
        this.fileStorageProvider = DoubleCheck.provider(ContextSecureStoreFactory.create(this.contextProvider));
        this.labelServiceProvider = DoubleCheck.provider(DeviceInfoFactory.create(this.contextProvider));
        this.scopedLabelProvider = DoubleCheck.provider(ContextSessionFactory.create(this.contextProvider));
        this.sdkContextComponentProvider = DoubleCheck.provider(ContextFactory7.of(this.contextProvider));
        this.passwordVerificationFlowProvider = DoubleCheck.provider(ContextFactory.of(this.contextProvider));
        this.passwordKeyStoreManagerProvider = DoubleCheck.provider(DeviceInformationFactory.create(this.fileStorageProvider));
        this.keyStoreProvider = DoubleCheck.provider(ConfigFactory4.create(this.passwordKeyStoreManagerProvider));
        this.settingsProvider = DoubleCheck.provider(SettingsProvider::new);
        this.keyStoreCipherProvider = DoubleCheck.provider(TaskFactory2.create(this.settingsProvider, this.keyStoreProvider, this.contextServiceProvider, this.base64CoderProvider, this.taskDispatcherProvider));
        this.timeoutProvider = DoubleCheck.provider(OperationFactory.create(this.sdkVersionProvider));
        this.messageDigestProvider = DoubleCheck.provider(HandlerFactory5.getInstance());
        this.cryptoHelperProvider = DoubleCheck.provider(ServiceFactory3.newInstance(this.taskDispatcherProvider, this.messageDigestProvider, this.timeoutProvider));
        this.credentialStoreProvider = DoubleCheck.provider(OperationFactory8.createFactory(this.keyStoreCipherProvider, this.cryptoHelperProvider, this.passwordVerificationFlowProvider, this.jsonStorageProvider));
        this.secureValueStoreProvider = DoubleCheck.provider(AuthorizationFactory.create(this.scopedLabelProvider, this.keyStoreCipherProvider, this.jsonStorageProvider));
        this.enrollmentOperationProvider = DoubleCheck.provider(ServiceFactory2.create(this.sdkContextComponentProvider, this.keyStoreCipherProvider, this.jsonStorageProvider));
        this.keyPairManagerProvider = DoubleCheck.provider(ProcessorFactory.create(this.keyStoreProvider, this.sdkVersionProvider, this.taskDispatcherProvider));
        this.configurationProvider = DoubleCheck.provider(AuthCloudRegistrationFactory.getInstance());
        this.connectionPoolProvider = DoubleCheck.provider(ConnectionPoolFactory.create());
        this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create());
        this.ecKeyProvider = DoubleCheck.provider(ProviderFactory.getInstance());
        this.jweSigningHelperProvider = DoubleCheck.provider(PinChangerFactory.create(this.ecKeyProvider, this.jsonStorageProvider, this.keyPairManagerProvider, this.keyStoreCipherProvider, this.passwordKeyStoreManagerProvider, this.taskDispatcherProvider));
        this.serviceRequestSenderProvider = DoubleCheck.provider(SessionFactory7.create(this.jweSigningHelperProvider));
    }

    @Override
    public ConfigurationComponent getEngine() {
        return new ClientComponentBuilder(this);
    }

    public static Provider<TaskExecutor> getStoreProvider(ClientDependencies p0) {
        return p0.taskExecutorProvider;
    }
    public static Provider<CredentialStore> getConfigProvider(ClientDependencies p0) {
        return p0.credentialStoreProvider;
    }
    public static Provider<SecureValueStore> getNetworkProvider(ClientDependencies p0) {
        return p0.secureValueStoreProvider;
    }
    public static Provider<CryptoHelper> getAppInfoProvider(ClientDependencies p0) {
        return p0.cryptoHelperProvider;
    }
    public static Provider getContextProvider(ClientDependencies p0) {
        return p0.taskDispatcherProvider;
    }
    public static Provider<TimeoutProvider> getSdkConfigProvider(ClientDependencies p0) {
        return p0.timeoutProvider;
    }
    public static Provider<EnrollmentOperation> getRegistryProvider(ClientDependencies p0) {
        return p0.enrollmentOperationProvider;
    }
    public static Provider<KeyPairManager> getHttpProvider(ClientDependencies p0) {
        return p0.keyPairManagerProvider;
    }
    public static Provider<Context> getPreferencesProvider(ClientDependencies p0) {
        return p0.contextProvider;
    }
    public static Provider<SdkVersion> getClockProvider(ClientDependencies p0) {
        return p0.sdkVersionProvider;
    }
    public static Provider<Base64Coder> getDeviceProvider(ClientDependencies p0) {
        return p0.base64CoderProvider;
    }
    public static Provider<ConfigurationProvider> getSessionProvider(ClientDependencies p0) {
        return p0.configurationProvider;
    }
    public static Provider<ContextService> getCredentialProvider(ClientDependencies p0) {
        return p0.contextServiceProvider;
    }
    public static Provider<KeyStoreProvider> getEventProvider(ClientDependencies p0) {
        return p0.keyStoreProvider;
    }
    public static Provider<MessageDigestProvider> getTimeProvider(ClientDependencies p0) {
        return p0.messageDigestProvider;
    }
    public static Provider<JsonStorage> getSecureStorageProvider(ClientDependencies p0) {
        return p0.jsonStorageProvider;
    }
    public static Provider<ConnectionPool> getCipherProvider(ClientDependencies p0) {
        return p0.connectionPoolProvider;
    }
    public static Provider<Dispatcher> getRandomProvider(ClientDependencies p0) {
        return p0.dispatcherProvider;
    }
    public static Provider<LabelService> getLocaleProvider(ClientDependencies p0) {
        return p0.labelServiceProvider;
    }
    public static Provider<KeyStoreCipher> getPackageProvider(ClientDependencies p0) {
        return p0.keyStoreCipherProvider;
    }
    public static Provider getKeyRegistryProvider(ClientDependencies p0) {
        return p0.jweSigningHelperProvider;
    }
    public static Provider<Executor2> getDispatcherProvider(ClientDependencies p0) {
        return p0.executor2Provider;
    }
    public static Provider<PasswordKeyStoreManager> getSchedulerProvider(ClientDependencies p0) {
        return p0.passwordKeyStoreManagerProvider;
    }
    public static Provider<Executor> getLoggerProvider(ClientDependencies p0) {
        return p0.executorProvider;
    }
    public static Provider<ServiceRequestSender> getCertificateProvider(ClientDependencies p0) {
        return p0.serviceRequestSenderProvider;
    }
    public static Provider<PasswordVerificationFlow> getDeviceInfoProvider(ClientDependencies p0) {
        return p0.passwordVerificationFlowProvider;
    }
    public static Provider<ScopedLabelProvider> getConnectivityProvider(ClientDependencies p0) {
        return p0.scopedLabelProvider;
    }
}
