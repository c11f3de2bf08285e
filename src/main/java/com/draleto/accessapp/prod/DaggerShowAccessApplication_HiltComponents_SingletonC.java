/*
 * Assembles the app's dependency graph as a root component plus nested components for retained
 * activity state, activities, view models, fragments, views and services. Each nested component is
 * built through a builder that hands it references to its parent components. Bindings resolve in
 * one of two ways: through provider fields whose SwitchingProvider picks a construction branch by
 * integer id, memoized at root or fragment level, or through private methods that build a fresh
 * object on each call. Children reach root bindings through their singletonCImpl reference, so an
 * object memoized at the root is one instance everywhere. Inject methods copy resolved objects
 * into a target's fields.
 */
package com.draleto.accessapp.prod;

import android.app.Activity;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.draleto.accessapp.prod.base.BaseActivity;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideAccountStoreFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideAppUpdateManagerFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideAuthenticationAuthenticatorValidatorFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideBarcodeScannerFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideBiometricUtilsFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideClipboardManagerFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideDefaultExecutorFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideGsonFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideIntentProcessorFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideLocalCleanUpUtilsFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideRegistrationAuthenticatorValidatorFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideResourcesFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvideUserNotifierFactoryFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule_ProvidesIoDispatcherFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppWebViewModule_BindWebViewFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppWebViewModule_ProvideWebViewClientFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvideCameraDeniedViewModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvideCameraRationaleViewModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvidePushNotificationDeniedViewModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule_ProvidePushNotificationRationaleViewModelFactory;
import com.draleto.accessapp.prod.dependencyinjection.modules.ReleaseModule_ProvideOkHttpApiWrapperFactory;
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase;
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCaseCreator;
import com.draleto.accessapp.prod.fidosdk.DefaultUserInteractionDelegate;
import com.draleto.accessapp.prod.fidosdk.SdkUserInteractionContext;
import com.draleto.accessapp.prod.fidosdk.configuration.DefaultSdkConfiguration;
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.AppHeaderInterceptor;
import com.draleto.accessapp.prod.network.AppLoggingInterceptor;
import com.draleto.accessapp.prod.network.AppNetworkManager;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.DeviceDescriptionProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.ShowaccessFirebaseMessagingService;
import com.draleto.accessapp.prod.services.ShowaccessFirebaseMessagingService_MembersInjector;
import com.draleto.accessapp.prod.services.UpdateService;
import com.draleto.accessapp.prod.services.account.AccountDescriptionProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.services.migration.MigrationService;
import com.draleto.accessapp.prod.services.migration.SettingsMigrator;
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory;
import com.draleto.accessapp.prod.services.permissions.PermissionUIVisible;
import com.draleto.accessapp.prod.services.qrcode.CameraCalculationUtil;
import com.draleto.accessapp.prod.services.qrcode.CameraCapabilities;
import com.draleto.accessapp.prod.ui.authentication.AccountListAdapter;
import com.draleto.accessapp.prod.ui.authentication.AccountListAdapterFactory;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionViewModel;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity_MembersInjector;
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationFragment;
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel;
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.AuthenticatorListAdapter;
import com.draleto.accessapp.prod.ui.base.AuthenticatorListAdapterFactory;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionFragment;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.BiometricVerificationFragment;
import com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.EmptyFragment;
import com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.NumberMatchingFragment;
import com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel;
import com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.OperationResultFragment;
import com.draleto.accessapp.prod.ui.base.OperationResultViewModel;
import com.draleto.accessapp.prod.ui.base.OperationResultViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationFragment;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.PinVerificationFragment;
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel;
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.SetPasswordFragment;
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel;
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.SetPinFragment;
import com.draleto.accessapp.prod.ui.base.SetPinViewModel;
import com.draleto.accessapp.prod.ui.base.SetPinViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.loading.LoadingDialogFragment;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity_MembersInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragment;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragmentViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragmentViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeListAdapter;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeListAdapterFactory;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragment;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragment;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragmentViewModel;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragmentViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.settings.AbstractSettingsViewModel;
import com.draleto.accessapp.prod.ui.settings.AccountFragment;
import com.draleto.accessapp.prod.ui.settings.AccountFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.settings.AccountViewModel;
import com.draleto.accessapp.prod.ui.settings.AccountViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsFragment;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsViewModel;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.ConfirmationFragment;
import com.draleto.accessapp.prod.ui.settings.DeviceInformationFragment;
import com.draleto.accessapp.prod.ui.settings.DeviceInformationViewModel;
import com.draleto.accessapp.prod.ui.settings.DeviceInformationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.PasswordChangeManager;
import com.draleto.accessapp.prod.ui.settings.PinChangeManager;
import com.draleto.accessapp.prod.ui.settings.SettingsActivity;
import com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel;
import com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.SettingsActivity_MembersInjector;
import com.draleto.accessapp.prod.ui.settings.SettingsFragment;
import com.draleto.accessapp.prod.ui.settings.SettingsFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.settings.SettingsListAdapter;
import com.draleto.accessapp.prod.ui.settings.SettingsListAdapterFactory;
import com.draleto.accessapp.prod.ui.settings.SettingsViewModel;
import com.draleto.accessapp.prod.ui.settings.SettingsViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.WebViewFragment;
import com.draleto.accessapp.prod.ui.settings.WebViewFragment_MembersInjector;
import com.draleto.accessapp.prod.ui.startup.StartupActivity;
import com.draleto.accessapp.prod.ui.startup.StartupActivity_MembersInjector;
import com.draleto.accessapp.prod.ui.update.UpdateActivity;
import com.draleto.accessapp.prod.ui.update.UpdateActivity_MembersInjector;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.AppSharedPreferences;
import com.draleto.accessapp.prod.util.AuthenticatorFilter;
import com.draleto.accessapp.prod.util.BiometricPromptOptionsUtils;
import com.draleto.accessapp.prod.util.BiometricUtils;
import com.draleto.accessapp.prod.util.Clipboard;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.DefaultXCallBackURIConfiguration;
import com.draleto.accessapp.prod.util.FirebaseInformationProvider;
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper;
import com.draleto.accessapp.prod.util.HtmlTextUtils;
import com.draleto.accessapp.prod.util.IntentProcessor;
import com.draleto.accessapp.prod.util.InterAppLinkService;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;
import com.draleto.accessapp.prod.util.MetaDataProvider;
import com.draleto.accessapp.prod.util.PasswordValidator;
import com.draleto.accessapp.prod.util.PinValidator;
import com.draleto.accessapp.prod.util.PushNotificationPermissionCheckPolicy;
import com.draleto.accessapp.prod.util.Toaster;
import com.draleto.accessapp.prod.util.UserNotifierFactory;
import com.draleto.accessapp.prod.util.uritemplate.ConfigUriTemplateExpander;
import com.draleto.accessapp.prod.util.uritemplate.UriTemplateExpander;
import com.draleto.accessapp.prod.util.webview.SecureWebViewConfiguration;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Entry holder for the graph. The only way in is builder(), whose Builder.build() returns the root
 * SingletonCImpl. Every other component is reached from that root through its builder methods and
 * is never constructed directly by callers.
 */
public final class DaggerShowAccessApplication_HiltComponents_SingletonC {
	/**
	 * Private and empty, so this class is never instantiated; it serves only as a namespace for
	 * the static builder() and the nested component classes.
	 */
	private DaggerShowAccessApplication_HiltComponents_SingletonC() {}
	/**
	 * Returns a new Builder on each call. Builders share no state, so two builds produce two
	 * independent graphs, each with its own set of memoized root objects.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Collects the single required input, the ApplicationContextModule, before the root component
	 * can exist; it keeps no other configuration.
	 */
	public static final class Builder {
		/**
		 * Stays null until applicationContextModule(...) is called. build() checks it, so a
		 * missing module fails at build time instead of at the first context lookup.
		 */
		private ApplicationContextModule applicationContextModule;

		private Builder() {
		}

		/**
		 * Rejects null through Preconditions.checkNotNull, which throws NullPointerException, and
		 * returns this for chaining. Calling it again replaces the earlier module.
		 */
		public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
			this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
			return this;
		}

		/**
		 * Throws IllegalStateException if no module was set; otherwise creates a fresh
		 * SingletonCImpl. The builder keeps its module, so a second build() yields a second,
		 * unrelated root whose memoized services are separate objects.
		 */
		public ShowAccessApplication_HiltComponents.SingletonC build() {
			Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
			return new SingletonCImpl(applicationContextModule);
		}
	}

	/**
	 * Root component. It holds the application context module and one memoized provider per
	 * application-wide binding, plus private methods for bindings that are rebuilt on each
	 * request. The SwitchingProvider instances it owns read its fields only when get() runs, which
	 * is after the constructor finishes.
	 */
	private static final class SingletonCImpl extends ShowAccessApplication_HiltComponents.SingletonC {
		/**
		 * Source of both the Context and the Application objects. Every context-dependent binding,
		 * for example AppSharedPreferences, MetaDataProvider or Toaster, reads it through the
		 * static context factory.
		 */
		private final ApplicationContextModule applicationContextModule;

		/**
		 * A self reference handed to each SwitchingProvider and child builder, so nested code
		 * always reaches this instance's fields.
		 */
		private final SingletonCImpl singletonCImpl = this;

		/**
		 * Each provider field holds a DoubleCheck wrapper around a SwitchingProvider. Its object
		 * is built on the first get() and the same instance is returned afterwards for the
		 * lifetime of this root, even when first calls race on several threads.
		 */
		private Provider<BiometricPromptOptionsUtils> biometricPromptOptionsUtilsProvider;

		private Provider<HandlerFactory> handlerFactoryProvider;

		private Provider<DefaultUserInteractionDelegate> defaultUserInteractionDelegateProvider;

		private Provider<SdkUserInteractionContext> sdkUserInteractionContextProvider;

		private Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

		/**
		 * Id 0: the intent processor comes from a static module method with no inputs, and every
		 * activity injector reads this one memoized instance.
		 */
		private Provider<IntentProcessor> provideIntentProcessorProvider;

		/**
		 * Id 1. It is shared by, among others, the push manager, the notifier factory, the
		 * biometric utilities, the clipboard, HomeFragment and every activity that receives
		 * BaseActivity members.
		 */
		private Provider<AndroidApiUtils> androidApiUtilsProvider;

		/**
		 * Shared Resources object. Many bindings call get() here rather than fetching resources
		 * from the context themselves, for example settings(), passwordValidator() and the
		 * permission view models.
		 */
		private Provider<Resources> provideResourcesProvider;

		private Provider<PushNotificationManager> pushNotificationManagerProvider;

		private Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

		private Provider<ConfigUrlService> configUrlServiceProvider;

		private Provider<MetaDataProvider> metaDataProvider;

		private Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

		/**
		 * Id 9: one Gson per root, used by the account store, the migrator, the logging
		 * interceptor and two activity view models.
		 */
		private Provider<Gson> provideGsonProvider;

		/**
		 * The most widely shared root object. Activities, fragments, view models, the registration
		 * filter and the SDK interaction context all take this single memoized account store.
		 */
		private Provider<AccountStore> provideAccountStoreProvider;

		private Provider<MigrationService> migrationServiceProvider;
		private Provider<PushNotificationPermissionCheckPolicy> pushNotificationPermissionCheckPolicyProvider;

		private Provider<BiometricUtils> provideBiometricUtilsProvider;

		private Provider<LocalCleanUpUtils> provideLocalCleanUpUtilsProvider;

		private Provider<CrashesManager> crashesManagerProvider;

		private Provider<FirebaseInformationProvider> firebaseInformationProvider;

		private Provider<ClipboardManager> provideClipboardManagerProvider;

		private Provider<Toaster> toasterProvider;

		private Provider<Clipboard> clipboardProvider;

		private Provider<InterAppLinkService> interAppLinkServiceProvider;

		private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

		private Provider<ScheduledExecutorService> provideDefaultExecutorProvider;

		private Provider<UpdateService> updateServiceProvider;

		/**
		 * Two fields carry the same AuthenticatorFilter type and are told apart only by name and
		 * switch id: 29 for registration and 30 for authentication. Only the positional order in
		 * which case 26 passes them keeps them from being swapped.
		 */
		private Provider<AuthenticatorFilter> provideRegistrationAuthenticatorValidatorProvider;

		private Provider<AuthenticatorFilter> provideAuthenticationAuthenticatorValidatorProvider;

		private Provider<BarcodeScanner> provideBarcodeScannerProvider;

		private Provider<UserNotifierFactory> provideUserNotifierFactoryProvider;

		/**
		 * Only SettingsActivityViewModel reads this network manager. Because it is memoized here,
		 * every settings activity view model instance shares one AppNetworkManager and its
		 * interceptors.
		 */
		private Provider<AppNetworkManager> appNetworkManagerProvider;

		/**
		 * Stores the module before initialize runs. initialize only creates wrappers and calls no
		 * get(), so construction itself builds no service.
		 */
		private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
			this.applicationContextModule = applicationContextModuleParam;
			initialize(applicationContextModuleParam);

		}

		/**
		 * Unscoped: each call wraps the application context in a new AppSharedPreferences.
		 * Settings, SettingsMigrator, the account store and the Play Services helper therefore
		 * each hold their own wrapper object.
		 */
		private AppSharedPreferences appSharedPreferences() {
			return new AppSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
		}

		/**
		 * Unscoped: every call builds a new Settings from the shared Resources, a new
		 * AppSharedPreferences and a new DeviceDescriptionProvider. For example, BaseActivity
		 * injection, FirebaseTokenManager and ConfigUrlService each receive a different Settings
		 * object, so in-memory state held by one is not seen by the others.
		 */
		private Settings settings() {
			return new Settings(provideResourcesProvider.get(), appSharedPreferences(), new DeviceDescriptionProvider());
		}

		/**
		 * Built fresh per call, but its two collaborators come from memoized providers, so every
		 * configuration instance points at the same ConfigUrlService and MetaDataProvider. The
		 * first call on a new root triggers case 6, which calls settings(), which in turn triggers
		 * case 3 for Resources.
		 */
		private DefaultSdkConfiguration defaultSdkConfiguration() {
			return new DefaultSdkConfiguration(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), configUrlServiceProvider.get(), metaDataProvider.get());
		}

		/**
		 * Each call creates a new header helper on top of its own new Settings from settings().
		 */
		private HttpHeaderUtils httpHeaderUtils() {
			return new HttpHeaderUtils(settings());
		}

		/**
		 * Builds a new user-agent header provider over a new DeviceDescriptionProvider on each
		 * call, including once per BaseActivity injection; no state is shared between instances.
		 */
		private CustomUserAgentHeaderProvider customUserAgentHeaderProvider() {
			return new CustomUserAgentHeaderProvider(new DeviceDescriptionProvider());
		}

		/**
		 * Feeds InterAppLinkService in case 13. Since that service is memoized, this configuration
		 * is built only once per root even though the method itself is unscoped.
		 */
		private DefaultXCallBackURIConfiguration defaultXCallBackURIConfiguration() {
			return new DefaultXCallBackURIConfiguration(settings());
		}

		/**
		 * Used by the migrator and by MainActivityViewModel; each gets a separate instance over
		 * the same Resources.
		 */
		private AccountDescriptionProvider accountDescriptionProvider() {
			return new AccountDescriptionProvider(provideResourcesProvider.get());
		}

		/**
		 * Collects seven inputs for migration and is called only from case 17, so the memoized
		 * MigrationService owns the single migrator created per root. Its first call forces the
		 * account store, Gson and, through defaultSdkConfiguration(), the URL service and metadata
		 * provider if they are not yet built.
		 */
		private SettingsMigrator settingsMigrator() {
			return new SettingsMigrator(provideAccountStoreProvider.get(), appSharedPreferences(), accountDescriptionProvider(), defaultSdkConfiguration(), settings(), provideGsonProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
		}
		/**
		 * Builds a new helper on each call over new preferences. The activity component has a
		 * method with the same body, so the StartupActivity helper and the view model helpers are
		 * always distinct objects.
		 */
		private GooglePlayServicesAvailabilityHelper googlePlayServicesAvailabilityHelper() {
			return new GooglePlayServicesAvailabilityHelper(appSharedPreferences());
		}

		/**
		 * Shares the memoized Resources. DefaultUserInteractionDelegate gets its instance from
		 * here, while the view model and fragment components build their own through identical
		 * methods.
		 */
		private PasswordValidator passwordValidator() {
			return new PasswordValidator(provideResourcesProvider.get());
		}

		/**
		 * Wraps a fresh user-agent header provider; its only consumer is AppNetworkManager in case
		 * 32.
		 */
		private AppHeaderInterceptor appHeaderInterceptor() {
			return new AppHeaderInterceptor(customUserAgentHeaderProvider());
		}

		/**
		 * Takes the memoized Gson, so the logging interceptor and the account store serialize with
		 * the same Gson instance.
		 */
		private AppLoggingInterceptor appLoggingInterceptor() {
			return new AppLoggingInterceptor(provideGsonProvider.get());
		}

		/**
		 * Assigns every provider field. The assignment order differs from both the switch ids and
		 * the dependency order. That is harmless because no get() runs until after construction,
		 * and each SwitchingProvider reads sibling fields at call time. A field left unassigned
		 * here would surface as a NullPointerException on the first get() that needs it.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final ApplicationContextModule applicationContextModuleParam) {
			// Id 27 selects the BiometricPromptOptionsUtils branch. Ids are labels that must match
			// the case in SwitchingProvider.get(); changing one without the other builds the wrong
			// type and fails with ClassCastException where the caller uses the value.
			this.biometricPromptOptionsUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BiometricPromptOptionsUtils>(singletonCImpl, 27));
			this.handlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HandlerFactory>(singletonCImpl, 11));
			this.defaultUserInteractionDelegateProvider = DoubleCheck.provider(new SwitchingProvider<DefaultUserInteractionDelegate>(singletonCImpl, 26));
			this.sdkUserInteractionContextProvider = DoubleCheck.provider(new SwitchingProvider<SdkUserInteractionContext>(singletonCImpl, 28));
			this.accountBannerModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountBannerModelFactory>(singletonCImpl, 25));
			this.provideIntentProcessorProvider = DoubleCheck.provider(new SwitchingProvider<IntentProcessor>(singletonCImpl, 0));
			this.androidApiUtilsProvider = DoubleCheck.provider(new SwitchingProvider<AndroidApiUtils>(singletonCImpl, 1));
			this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<Resources>(singletonCImpl, 3));
			this.pushNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationManager>(singletonCImpl, 4));
			this.configUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigUrlService>(singletonCImpl, 6));
			this.metaDataProvider = DoubleCheck.provider(new SwitchingProvider<MetaDataProvider>(singletonCImpl, 7));
			// Id 5, the SDK client factory. Its branch calls defaultSdkConfiguration(), so the
			// first get() also memoizes ConfigUrlService (id 6), Resources (id 3) and
			// MetaDataProvider (id 7) if they are still unbuilt.
			this.mobileAuthenticationClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MobileAuthenticationClientFactory>(singletonCImpl, 5));
			this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 9));
			// Id 8. Traced on a fresh root, the first get() builds new preferences, memoizes Gson
			// (id 9), then the client factory (id 5, pulling ids 6, 3 and 7), then builds a new
			// Settings. Up to six memoized objects come into existence from this single call.
			this.provideAccountStoreProvider = DoubleCheck.provider(new SwitchingProvider<AccountStore>(singletonCImpl, 8));
			// Id 2, the token manager. The messaging service, the activities and several view
			// models all hold this same instance.
			this.firebaseTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenManager>(singletonCImpl, 2));
			this.crashesManagerProvider = DoubleCheck.provider(new SwitchingProvider<CrashesManager>(singletonCImpl, 10));
			this.provideUserNotifierFactoryProvider = DoubleCheck.provider(new SwitchingProvider<UserNotifierFactory>(singletonCImpl, 12));
			this.interAppLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<InterAppLinkService>(singletonCImpl, 13));
			this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 15));
			// Id 16: one ScheduledExecutorService per root. It is handed both to UpdateService and
			// to QrCodeFragment as its camera executor, so both run on the same executor.
			this.provideDefaultExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ScheduledExecutorService>(singletonCImpl, 16));
			this.updateServiceProvider = DoubleCheck.provider(new SwitchingProvider<UpdateService>(singletonCImpl, 14));
			this.migrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<MigrationService>(singletonCImpl, 17));
			this.pushNotificationPermissionCheckPolicyProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationPermissionCheckPolicy>(singletonCImpl, 18));
			this.provideBiometricUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BiometricUtils>(singletonCImpl, 19));
			this.provideLocalCleanUpUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocalCleanUpUtils>(singletonCImpl, 20));
			this.firebaseInformationProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseInformationProvider>(singletonCImpl, 21));
			this.provideClipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardManager>(singletonCImpl, 23));
			this.toasterProvider = DoubleCheck.provider(new SwitchingProvider<Toaster>(singletonCImpl, 24));
			this.clipboardProvider = DoubleCheck.provider(new SwitchingProvider<Clipboard>(singletonCImpl, 22));
			this.provideRegistrationAuthenticatorValidatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticatorFilter>(singletonCImpl, 29));
			this.provideAuthenticationAuthenticatorValidatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticatorFilter>(singletonCImpl, 30));
			this.provideBarcodeScannerProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeScanner>(singletonCImpl, 31));
			// Id 32. It is last in the list, but like every other field its position does not
			// matter because construction is deferred.
			this.appNetworkManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppNetworkManager>(singletonCImpl, 32));
		}

		/**
		 * Overrides the application entry point with an empty body, so the application object
		 * receives no fields from this graph.
		 */
		@Override
		public void injectShowAccessApplication(ShowAccessApplication showAccessApplication) {
		}

		/**
		 * Contributes no values to this flag set; every call returns an empty set.
		 */
		@Override
		public Set<Boolean> getDisableFragmentGetContextFix() {
			return Collections.<Boolean>emptySet();
		}

		/**
		 * Each call returns a new retained-component builder tied to this root; the retained
		 * component is only created when that builder's build() runs.
		 */
		@Override
		public ActivityRetainedComponentBuilder retainedComponentBuilder() {
			return new ActivityRetainedCBuilder(singletonCImpl);
		}

		/**
		 * Hands out a new ServiceCBuilder for each service; the resulting ServiceCImpl only
		 * injects ShowaccessFirebaseMessagingService.
		 */
		@Override
		public ServiceComponentBuilder serviceComponentBuilder() {
			return new ServiceCBuilder(singletonCImpl);
		}

		/**
		 * One class serves all 33 root bindings. Each instance stores an id and get() dispatches
		 * on it, building a new object every time it is called. Memoization comes only from the
		 * DoubleCheck wrapper placed around it in initialize.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {
			private final SingletonCImpl singletonCImpl;

			/**
			 * Valid range is 0 to 32; any other value reaches the default branch and throws
			 * AssertionError carrying the id.
			 */
			private final int id;

			SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				// The unchecked cast to T is only correct when the id matches the type parameter
				// given in initialize, and the compiler cannot check that pairing.
				switch (id) {
					case 0: return (T) AppModule_ProvideIntentProcessorFactory.provideIntentProcessor();
					case 1: return (T) new AndroidApiUtils();
					// Needs six inputs. On the first call it memoizes the push manager (id 4,
					// which itself pulls AndroidApiUtils, id 1), the client factory (id 5) and the
					// account store (id 8). Its Settings, header helper and user-agent provider
					// are fresh objects.
					case 2: return (T) new FirebaseTokenManager(singletonCImpl.settings(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.httpHeaderUtils(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider());
					// Resources come from the application context, so they reflect the app's
					// configuration, not any single activity's.
					case 3: return (T) AppModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					case 4: return (T) new PushNotificationManager(singletonCImpl.androidApiUtilsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					// The only branch that uses the Application object rather than a plain
					// Context.
					case 5: return (T) new MobileAuthenticationClientFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.defaultSdkConfiguration());
					// Gets its own new Settings and a new UriTemplateExpander. Because the service
					// is memoized, it keeps that Settings object for the root's lifetime.
					case 6: return (T) new ConfigUrlService(singletonCImpl.settings(), new UriTemplateExpander());
					case 7: return (T) new MetaDataProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					// Built through the module's factory method rather than a constructor. The
					// argument order (preferences, Gson, client factory, Settings) must match that
					// method's parameters.
					case 8: return (T) AppModule_ProvideAccountStoreFactory.provideAccountStore(singletonCImpl.appSharedPreferences(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.settings());
					case 9: return (T) AppModule_ProvideGsonFactory.provideGson();
					// Combines a fresh SDK configuration, Settings and user-agent provider. It is
					// memoized, so every activity that receives BaseActivity members shares one
					// CrashesManager.
					case 10: return (T) new CrashesManager(singletonCImpl.defaultSdkConfiguration(), singletonCImpl.settings(), singletonCImpl.customUserAgentHeaderProvider());
					case 11: return (T) new HandlerFactory();
					case 12: return (T) AppModule_ProvideUserNotifierFactoryFactory.provideUserNotifierFactory(singletonCImpl.androidApiUtilsProvider.get());
					case 13: return (T) new InterAppLinkService(singletonCImpl.defaultXCallBackURIConfiguration());
					// Reads ids 15, 11 and 16; the AppUpdateManager behind id 15 is built from the
					// application context through the module factory.
					case 14: return (T) new UpdateService(singletonCImpl.provideAppUpdateManagerProvider.get(), singletonCImpl.handlerFactoryProvider.get(), singletonCImpl.provideDefaultExecutorProvider.get());
					case 15: return (T) AppModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					case 16: return (T) AppModule_ProvideDefaultExecutorFactory.provideDefaultExecutor();
					// The migrator is built once, when this branch first runs; settingsMigrator()
					// shows which bindings that forces.
					case 17: return (T) new MigrationService(singletonCImpl.settingsMigrator());
					// Uses a fresh Play Services helper while sharing AndroidApiUtils. Only
					// HomeFragment receives this policy.
					case 18: return (T) new PushNotificationPermissionCheckPolicy(singletonCImpl.androidApiUtilsProvider.get(), singletonCImpl.googlePlayServicesAvailabilityHelper());
					case 19: return (T) AppModule_ProvideBiometricUtilsFactory.provideBiometricUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidApiUtilsProvider.get());
					// Combines the client factory, the account store and a new Settings. The
					// result is shared by several view models and by the password and PIN change
					// managers.
					case 20: return (T) AppModule_ProvideLocalCleanUpUtilsFactory.provideLocalCleanUpUtils(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.settings());
					case 21: return (T) new FirebaseInformationProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					// Depends on ids 23 (the system ClipboardManager) and 24 (Toaster), so the
					// first get() here builds both. AdvancedSettingsViewModel is its only consumer
					// in this graph.
					case 22: return (T) new Clipboard(singletonCImpl.provideClipboardManagerProvider.get(), singletonCImpl.androidApiUtilsProvider.get(), singletonCImpl.toasterProvider.get());
					case 23: return (T) AppModule_ProvideClipboardManagerFactory.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					case 24: return (T) new Toaster(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
					case 25: return (T) new AccountBannerModelFactory(singletonCImpl.provideAccountStoreProvider.get());
					// Takes eleven arguments and triggers ids 27, 28, 29 and 30 on first use; the
					// first three of those also need the account store. The two
					// AuthenticatorFilter arguments are passed registration first and
					// authentication second, and only that order distinguishes them. The PIN
					// validator is created directly with no dependencies.
					case 26: return (T) new DefaultUserInteractionDelegate(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.biometricPromptOptionsUtilsProvider.get(), singletonCImpl.sdkUserInteractionContextProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.settings(), singletonCImpl.customUserAgentHeaderProvider(), singletonCImpl.configUrlServiceProvider.get(), singletonCImpl.provideRegistrationAuthenticatorValidatorProvider.get(), singletonCImpl.provideAuthenticationAuthenticatorValidatorProvider.get(), new PinValidator(), singletonCImpl.passwordValidator());
					case 27: return (T) new BiometricPromptOptionsUtils(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideAccountStoreProvider.get());
					// Pairs the shared account store with a fresh SDK configuration. It is
					// memoized, and case 26 is its only reader here.
					case 28: return (T) new SdkUserInteractionContext(singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.defaultSdkConfiguration());
					// The registration filter consults both the account store and Settings; the
					// authentication filter in case 30 consults Settings only.
					case 29: return (T) AppModule_ProvideRegistrationAuthenticatorValidatorFactory.provideRegistrationAuthenticatorValidator(singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.settings());
					case 30: return (T) AppModule_ProvideAuthenticationAuthenticatorValidatorFactory.provideAuthenticationAuthenticatorValidator(singletonCImpl.settings());
					// The scanner is built by the module factory with no inputs. It is memoized,
					// so every QrCodeFragmentViewModel shares one BarcodeScanner.
					case 31: return (T) AppModule_ProvideBarcodeScannerFactory.provideBarcodeScanner();
					// Assembles the HTTP stack from two fresh interceptors, a fresh SDK
					// configuration and the release module's OkHttp wrapper. The wrapper comes
					// from a static factory call and is not held in any field.
					case 32: return (T) new AppNetworkManager(singletonCImpl.appHeaderInterceptor(), singletonCImpl.appLoggingInterceptor(), singletonCImpl.defaultSdkConfiguration(), ReleaseModule_ProvideOkHttpApiWrapperFactory.provideOkHttpApiWrapper());
					// Reached only if initialize passes an id with no case. Throwing here means a
					// wiring error fails loudly instead of returning null.
					default: throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Component that lives across activity recreation. It owns one memoized lifecycle object and
	 * creates activity builders that carry both the root and itself to each activity component.
	 */
	private static final class ActivityRetainedCImpl extends ShowAccessApplication_HiltComponents.ActivityRetainedC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl = this;

		/**
		 * Memoized with DoubleCheck, so getActivityRetainedLifecycle() returns the same object for
		 * as long as this component lives.
		 */
		private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

		/**
		 * The saved-state holder is passed to initialize, but no binding here reads it; the
		 * component keeps only the root reference.
		 */
		private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
				SavedStateHandleHolder savedStateHandleHolderParam) {
			this.singletonCImpl = singletonCImpl;


			initialize(savedStateHandleHolderParam);

		}

		@SuppressWarnings("unchecked")
		private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
			// Single binding, id 0; the switch below has no other case.
			this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
		}

		/**
		 * Each call returns a new ActivityCBuilder that shares this retained component, so every
		 * activity component built from it sees the same retained lifecycle.
		 */
		@Override
		public ActivityComponentBuilder activityComponentBuilder() {
			return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
		}

		/**
		 * Resolves through the memoized provider; the first call creates the lifecycle object.
		 */
		@Override
		public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
			return provideActivityRetainedLifecycleProvider.get();
		}

		/**
		 * Same id-dispatch pattern as the root's SwitchingProvider, limited to one case. The
		 * activity-retained reference is stored but not read by that case.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {
			private final SingletonCImpl singletonCImpl;
			private final ActivityRetainedCImpl activityRetainedCImpl;
			private final int id;

			SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
					int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					// A static factory with no arguments, so the memoization in the field above is
					// what keeps one lifecycle per retained component.
					return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

					default: throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Per-activity component. It injects six activity types, builds permission view model maps,
	 * and supplies the view model factory and view model keys. It memoizes nothing itself:
	 * everything it hands out is either fresh or taken from the root's memoized providers.
	 */
	private static final class ActivityCImpl extends ShowAccessApplication_HiltComponents.ActivityC {
		private final SingletonCImpl singletonCImpl;
		private final ActivityRetainedCImpl activityRetainedCImpl;
		private final ActivityCImpl activityCImpl = this;
		/**
		 * The Activity argument is not stored, so no binding in this component depends on the
		 * activity instance.
		 */
		private ActivityCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		/**
		 * Identical to the root's method of the same name. It is used only for StartupActivity,
		 * which therefore gets its own helper over new preferences.
		 */
		private GooglePlayServicesAvailabilityHelper googlePlayServicesAvailabilityHelper() {
			return new GooglePlayServicesAvailabilityHelper(singletonCImpl.appSharedPreferences());
		}

		
		/**
		 * Each of the four permission view models is created from the shared Resources on every
		 * call, with no caching.
		 */
		private PermissionFragmentViewModel provideCameraRationaleViewModel() {
			return PermissionsModule_ProvideCameraRationaleViewModelFactory.provideCameraRationaleViewModel(singletonCImpl.provideResourcesProvider.get());
		}

		private PermissionFragmentViewModel provideCameraDeniedViewModel() {
			return PermissionsModule_ProvideCameraDeniedViewModelFactory.provideCameraDeniedViewModel(singletonCImpl.provideResourcesProvider.get());
		}

		private PermissionFragmentViewModel providePushNotificationRationaleViewModel() {
			return PermissionsModule_ProvidePushNotificationRationaleViewModelFactory.providePushNotificationRationaleViewModel(singletonCImpl.provideResourcesProvider.get());
		}

		private PermissionFragmentViewModel providePushNotificationDeniedViewModel() {
			return PermissionsModule_ProvidePushNotificationDeniedViewModelFactory.providePushNotificationDeniedViewModel(singletonCImpl.provideResourcesProvider.get());
		}

		/**
		 * Builds a four-entry map keyed by permission name and UI state: CAMERA and
		 * POST_NOTIFICATIONS, each paired with RATIONALE and DENIED. Every call creates the map
		 * and all four view models anew. For instance, HomeFragment and QrCodeFragment in the same
		 * activity receive separate maps with separate view model objects.
		 */
		private Map<PermissionCase, PermissionFragmentViewModel> mapOfPermissionCaseAndPermissionFragmentViewModel() {
			return MapBuilder.<PermissionCase, PermissionFragmentViewModel>newMapBuilder(4).put(PermissionCaseCreator.createPermissionCase("android.permission.CAMERA", PermissionUIVisible.RATIONALE), provideCameraRationaleViewModel()).put(PermissionCaseCreator.createPermissionCase("android.permission.CAMERA", PermissionUIVisible.DENIED), provideCameraDeniedViewModel()).put(PermissionCaseCreator.createPermissionCase("android.permission.POST_NOTIFICATIONS", PermissionUIVisible.RATIONALE), providePushNotificationRationaleViewModel()).put(PermissionCaseCreator.createPermissionCase("android.permission.POST_NOTIFICATIONS", PermissionUIVisible.DENIED), providePushNotificationDeniedViewModel()).build();
		}

		/**
		 * Push-notification handler factory, built over the full four-entry map rather than just
		 * the notification entries. Only HomeFragment receives it.
		 */
		private PermissionHandlerFactory permissionHandlingPermissionHandlerFactory() {
			return PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory.providePushNotificationPermissionHandlerFactory(mapOfPermissionCaseAndPermissionFragmentViewModel());
		}

		/**
		 * Camera counterpart of the method above, over the same map contents; only QrCodeFragment
		 * receives it. Each method builds its own map, so the two handler factories share nothing.
		 */
		private PermissionHandlerFactory permissionHandlingPermissionHandlerFactory2() {
			return PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory.provideCameraPermissionHandlerFactory(mapOfPermissionCaseAndPermissionFragmentViewModel());
		}

		/**
		 * Each public inject method forwards to a private helper that writes the fields and
		 * returns the same instance; these callers do not use the return value.
		 */
		@Override
		public void injectBaseActivity(BaseActivity baseActivity) {
			injectBaseActivity2(baseActivity);
		}

		@Override
		public void injectInBandAuthenticationActivity(
				InBandAuthenticationActivity inBandAuthenticationActivity) {
			injectInBandAuthenticationActivity2(inBandAuthenticationActivity);
		}

		@Override
		public void injectMainActivity(MainActivity mainActivity) {
			injectMainActivity2(mainActivity);
		}

		@Override
		public void injectSettingsActivity(SettingsActivity settingsActivity) {
			injectSettingsActivity2(settingsActivity);
		}

		@Override
		public void injectStartupActivity(StartupActivity startupActivity) {
			injectStartupActivity2(startupActivity);
		}

		@Override
		public void injectUpdateActivity(UpdateActivity updateActivity) {
			injectUpdateActivity2(updateActivity);
		}

		/**
		 * Pairs the 21 view model keys with a new ViewModelCBuilder bound to the root and retained
		 * components. Fragments reuse this same method, so activity and fragment view models come
		 * from one key set.
		 */
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
		}

		/**
		 * Keyed by class-name strings rather than Class objects; each value comes from that view
		 * model's KeyModule. The map is rebuilt on every call. Its 21 names match the 21 providers
		 * registered in ViewModelCImpl.getHiltViewModelMap, and the two lists need to stay in
		 * step.
		 */
		@Override
		public Map<Class<?>, Boolean> getViewModelKeys() {
			return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(21).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel, AccountSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_AccountViewModel, AccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel, AdvancedSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel, AuthenticatorSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel, BiometricVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel, DeviceInformationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel, FingerprintVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel, HomeFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel, InBandAuthenticationActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel, NumberMatchingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_OperationResultViewModel, OperationResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel, PasswordVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_PinVerificationViewModel, PinVerificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel, QrCodeFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_SetPasswordViewModel, SetPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_SetPinViewModel, SetPinViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel, SettingsActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel, TransactionConfirmationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel, UpdateAccountDescriptionViewModel_HiltModules.KeyModule.provide()).build());
		}

		/**
		 * Same builder type as the one handed to the internal factory, but a separate instance on
		 * each call.
		 */
		@Override
		public ViewModelComponentBuilder getViewModelComponentBuilder() {
			return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
		}

		/**
		 * The fragment builder carries this activity component, which is how fragment injectors
		 * reach the permission handler methods above.
		 */
		@Override
		public FragmentComponentBuilder fragmentComponentBuilder() {
			return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}

		/**
		 * Returns a view builder with the same three parent references; the view component it
		 * builds has no inject methods.
		 */
		@Override
		public ViewComponentBuilder viewComponentBuilder() {
			return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
		}

		/**
		 * Writes the eight BaseActivity members in a fixed list. MainActivity, SettingsActivity,
		 * StartupActivity and UpdateActivity repeat the same eight calls before their own, so a
		 * BaseActivity member added later must be written in all five methods.
		 */
		private com.draleto.accessapp.prod.base.BaseActivity injectBaseActivity2(
				com.draleto.accessapp.prod.base.BaseActivity instance) {
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectIntentProcessor(instance, singletonCImpl.provideIntentProcessorProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.pushNotificationManagerProvider.get());
			// Settings, the SDK configuration and the user-agent provider are fresh per activity,
			// while the other five values are root singletons.
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.defaultSdkConfiguration());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, singletonCImpl.customUserAgentHeaderProvider());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCrashesManager(instance, singletonCImpl.crashesManagerProvider.get());
			return instance;
		}

		/**
		 * Writes only three members and none of the BaseActivity ones. The client factory, handler
		 * factory and notifier factory are all root singletons.
		 */
		private InBandAuthenticationActivity injectInBandAuthenticationActivity2(
				InBandAuthenticationActivity instance) {
			InBandAuthenticationActivity_MembersInjector.injectMobileAuthenticationClientFactory(instance, singletonCImpl.mobileAuthenticationClientFactoryProvider.get());
			InBandAuthenticationActivity_MembersInjector.injectHandlerFactory(instance, singletonCImpl.handlerFactoryProvider.get());
			InBandAuthenticationActivity_MembersInjector.injectUserNotifierFactory(instance, singletonCImpl.provideUserNotifierFactoryProvider.get());
			return instance;
		}

		/**
		 * After the shared BaseActivity members, adds six MainActivity members, all memoized root
		 * objects. For example, MainActivity and StartupActivity hold the same UpdateService and
		 * AccountStore instances.
		 */
		private MainActivity injectMainActivity2(MainActivity instance) {
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectIntentProcessor(instance, singletonCImpl.provideIntentProcessorProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.pushNotificationManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.defaultSdkConfiguration());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, singletonCImpl.customUserAgentHeaderProvider());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCrashesManager(instance, singletonCImpl.crashesManagerProvider.get());
			MainActivity_MembersInjector.injectInterAppLinkService(instance, singletonCImpl.interAppLinkServiceProvider.get());
			MainActivity_MembersInjector.injectHandlerFactory(instance, singletonCImpl.handlerFactoryProvider.get());
			MainActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateServiceProvider.get());
			MainActivity_MembersInjector.injectMobileAuthenticationClientFactory(instance, singletonCImpl.mobileAuthenticationClientFactoryProvider.get());
			MainActivity_MembersInjector.injectAccountStore(instance, singletonCImpl.provideAccountStoreProvider.get());
			MainActivity_MembersInjector.injectUserNotifierFactory(instance, singletonCImpl.provideUserNotifierFactoryProvider.get());
			return instance;
		}

		/**
		 * Adds four SettingsActivity members on top of the base eight, all taken from root
		 * providers.
		 */
		private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectIntentProcessor(instance, singletonCImpl.provideIntentProcessorProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.pushNotificationManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.defaultSdkConfiguration());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, singletonCImpl.customUserAgentHeaderProvider());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCrashesManager(instance, singletonCImpl.crashesManagerProvider.get());
			SettingsActivity_MembersInjector.injectHandlerFactory(instance, singletonCImpl.handlerFactoryProvider.get());
			SettingsActivity_MembersInjector.injectMobileAuthenticationClientFactory(instance, singletonCImpl.mobileAuthenticationClientFactoryProvider.get());
			SettingsActivity_MembersInjector.injectAccountStore(instance, singletonCImpl.provideAccountStoreProvider.get());
			SettingsActivity_MembersInjector.injectUserNotifierFactory(instance, singletonCImpl.provideUserNotifierFactoryProvider.get());
			return instance;
		}

		/**
		 * Adds five StartupActivity members. In this graph only StartupActivity requests the
		 * migration service, so its migrator is created when this activity is first injected.
		 */
		private StartupActivity injectStartupActivity2(StartupActivity instance) {
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectIntentProcessor(instance, singletonCImpl.provideIntentProcessorProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.pushNotificationManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.defaultSdkConfiguration());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, singletonCImpl.customUserAgentHeaderProvider());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCrashesManager(instance, singletonCImpl.crashesManagerProvider.get());
			StartupActivity_MembersInjector.injectMobileAuthenticationClientFactory(instance, singletonCImpl.mobileAuthenticationClientFactoryProvider.get());
			StartupActivity_MembersInjector.injectMigrationService(instance, singletonCImpl.migrationServiceProvider.get());
			StartupActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateServiceProvider.get());
			StartupActivity_MembersInjector.injectAccountStore(instance, singletonCImpl.provideAccountStoreProvider.get());
			// The only non-memoized member in this list: a helper built by this activity
			// component's own method.
			StartupActivity_MembersInjector.injectGooglePlayServicesAvailabilityHelper(instance, googlePlayServicesAvailabilityHelper());
			return instance;
		}

		/**
		 * Adds the update service and handler factory, the same instances MainActivity and
		 * StartupActivity receive.
		 */
		private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectIntentProcessor(instance, singletonCImpl.provideIntentProcessorProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectPushNotificationManager(instance, singletonCImpl.pushNotificationManagerProvider.get());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectConfiguration(instance, singletonCImpl.defaultSdkConfiguration());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, singletonCImpl.customUserAgentHeaderProvider());
			com.draleto.accessapp.prod.base.BaseActivity_MembersInjector.injectCrashesManager(instance, singletonCImpl.crashesManagerProvider.get());
			UpdateActivity_MembersInjector.injectUpdateService(instance, singletonCImpl.updateServiceProvider.get());
			UpdateActivity_MembersInjector.injectHandlerFactory(instance, singletonCImpl.handlerFactoryProvider.get());
			return instance;
		}

		// Class names kept as strings so the view model classes are only loaded when looked up.
		private static final class LazyClassKeyProvider {
			/**
			 * Each string must equal the class's fully qualified name, because LazyClassKeyMap
			 * matches Class lookups by name. If a view model class is moved or renamed and its
			 * string here is not updated, that class can no longer be found in the map.
			 */
			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragmentViewModel";

			static String com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel = "com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragmentViewModel";

			static String com_draleto_accessapp_prod_ui_base_SetPasswordViewModel = "com.draleto.accessapp.prod.ui.base.SetPasswordViewModel";

			static String com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel = "com.draleto.accessapp.prod.ui.authentication.AccountSelectionViewModel";

			static String com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel = "com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel = "com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_settings_SettingsViewModel = "com.draleto.accessapp.prod.ui.settings.SettingsViewModel";

			static String com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel = "com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel";

			static String com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel = "com.draleto.accessapp.prod.ui.settings.AdvancedSettingsViewModel";

			static String com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel = "com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel = "com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel";

			static String com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel = "com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel";

			static String com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel = "com.draleto.accessapp.prod.ui.settings.DeviceInformationViewModel";

			static String com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel = "com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel";

			static String com_draleto_accessapp_prod_ui_base_SetPinViewModel = "com.draleto.accessapp.prod.ui.base.SetPinViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel = "com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel";

			static String com_draleto_accessapp_prod_ui_settings_AccountViewModel = "com.draleto.accessapp.prod.ui.settings.AccountViewModel";

			static String com_draleto_accessapp_prod_ui_base_OperationResultViewModel = "com.draleto.accessapp.prod.ui.base.OperationResultViewModel";

			static String com_draleto_accessapp_prod_ui_base_PinVerificationViewModel = "com.draleto.accessapp.prod.ui.base.PinVerificationViewModel";

			AccountSelectionViewModel com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel2;

			InBandAuthenticationActivityViewModel com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel2;

			TransactionConfirmationViewModel com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel2;

			AuthenticatorSelectionViewModel com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel2;

			BiometricVerificationViewModel com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel2;

			FingerprintVerificationViewModel com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel2;

			NumberMatchingViewModel com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel2;

			OperationResultViewModel com_draleto_accessapp_prod_ui_base_OperationResultViewModel2;

			PasswordVerificationViewModel com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel2;

			PinVerificationViewModel com_draleto_accessapp_prod_ui_base_PinVerificationViewModel2;

			SetPasswordViewModel com_draleto_accessapp_prod_ui_base_SetPasswordViewModel2;

			SetPinViewModel com_draleto_accessapp_prod_ui_base_SetPinViewModel2;

			MainActivityViewModel com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel2;

			UpdateAccountDescriptionViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel2;

			HomeFragmentViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel2;

			QrCodeFragmentViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel2;

			AccountViewModel com_draleto_accessapp_prod_ui_settings_AccountViewModel2;

			AdvancedSettingsViewModel com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel2;

			DeviceInformationViewModel com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel2;

			SettingsActivityViewModel com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel2;

			SettingsViewModel com_draleto_accessapp_prod_ui_settings_SettingsViewModel2;
		}
	}

	/**
	 * Component created per view model request. It owns 21 unmemoized providers, one per view
	 * model, and builds the PIN and password change helpers and the URI expander needed by the
	 * account and settings view models.
	 */
	private static final class ViewModelCImpl extends ShowAccessApplication_HiltComponents.ViewModelC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ViewModelCImpl viewModelCImpl = this;

		/**
		 * A plain SwitchingProvider, not wrapped in DoubleCheck: each get() constructs a new view
		 * model, so any reuse is left to whoever holds the returned view model.
		 */
		private Provider<AccountSelectionViewModel> accountSelectionViewModelProvider;

		private Provider<AccountViewModel> accountViewModelProvider;

		private Provider<AdvancedSettingsViewModel> advancedSettingsViewModelProvider;

		private Provider<AuthenticatorSelectionViewModel> authenticatorSelectionViewModelProvider;

		private Provider<BiometricVerificationViewModel> biometricVerificationViewModelProvider;

		private Provider<DeviceInformationViewModel> deviceInformationViewModelProvider;

		private Provider<FingerprintVerificationViewModel> fingerprintVerificationViewModelProvider;

		private Provider<HomeFragmentViewModel> homeFragmentViewModelProvider;

		private Provider<InBandAuthenticationActivityViewModel> inBandAuthenticationActivityViewModelProvider;

		private Provider<MainActivityViewModel> mainActivityViewModelProvider;

		private Provider<NumberMatchingViewModel> numberMatchingViewModelProvider;

		private Provider<OperationResultViewModel> operationResultViewModelProvider;

		private Provider<PasswordVerificationViewModel> passwordVerificationViewModelProvider;

		private Provider<PinVerificationViewModel> pinVerificationViewModelProvider;

		private Provider<QrCodeFragmentViewModel> qrCodeFragmentViewModelProvider;

		private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

		private Provider<SetPinViewModel> setPinViewModelProvider;

		private Provider<SettingsActivityViewModel> settingsActivityViewModelProvider;

		private Provider<SettingsViewModel> settingsViewModelProvider;

		private Provider<TransactionConfirmationViewModel> transactionConfirmationViewModelProvider;

		private Provider<UpdateAccountDescriptionViewModel> updateAccountDescriptionViewModelProvider;

		/**
		 * The saved-state handle and view model lifecycle are passed to initialize, which does not
		 * read them; no view model built here takes either one.
		 */
		private ViewModelCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
				ViewModelLifecycle viewModelLifecycleParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;


			initialize(savedStateHandleParam, viewModelLifecycleParam);

		}

		/**
		 * Builds a new PIN change manager on each call from eight inputs, including a fresh
		 * Settings, a new PinValidator and the IO dispatcher from the module's static method.
		 */
		private PinChangeManager pinChangeManager() {
			return new PinChangeManager(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), new PinValidator(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider(), singletonCImpl.settings(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
		}

		/**
		 * Same body as the root and fragment versions: a new validator over the shared Resources
		 * on each call.
		 */
		private PasswordValidator passwordValidator() {
			return new PasswordValidator(singletonCImpl.provideResourcesProvider.get());
		}

		/**
		 * Like pinChangeManager(), but with seven inputs: it takes the password validator and no
		 * Settings.
		 */
		private PasswordChangeManager passwordChangeManager() {
			return new PasswordChangeManager(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), passwordValidator(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
		}

		/**
		 * Wraps a new UriTemplateExpander; only SettingsViewModel (case 18) uses it.
		 */
		private ConfigUriTemplateExpander configUriTemplateExpander() {
			return new ConfigUriTemplateExpander(new UriTemplateExpander());
		}

		/**
		 * Ids 0 to 20 follow the same order as the entries in getHiltViewModelMap and the cases in
		 * SwitchingProvider.get(); each id must point at the case that builds the field's type.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final SavedStateHandle savedStateHandleParam,
				final ViewModelLifecycle viewModelLifecycleParam) {
			this.accountSelectionViewModelProvider = new SwitchingProvider<AccountSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
			this.accountViewModelProvider = new SwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
			this.advancedSettingsViewModelProvider = new SwitchingProvider<AdvancedSettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
			this.authenticatorSelectionViewModelProvider = new SwitchingProvider<AuthenticatorSelectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
			this.biometricVerificationViewModelProvider = new SwitchingProvider<BiometricVerificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
			this.deviceInformationViewModelProvider = new SwitchingProvider<DeviceInformationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
			this.fingerprintVerificationViewModelProvider = new SwitchingProvider<FingerprintVerificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
			this.homeFragmentViewModelProvider = new SwitchingProvider<HomeFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
			this.inBandAuthenticationActivityViewModelProvider = new SwitchingProvider<InBandAuthenticationActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
			this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
			this.numberMatchingViewModelProvider = new SwitchingProvider<NumberMatchingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
			this.operationResultViewModelProvider = new SwitchingProvider<OperationResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
			this.passwordVerificationViewModelProvider = new SwitchingProvider<PasswordVerificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
			this.pinVerificationViewModelProvider = new SwitchingProvider<PinVerificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
			this.qrCodeFragmentViewModelProvider = new SwitchingProvider<QrCodeFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
			this.setPasswordViewModelProvider = new SwitchingProvider<SetPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
			this.setPinViewModelProvider = new SwitchingProvider<SetPinViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
			this.settingsActivityViewModelProvider = new SwitchingProvider<SettingsActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
			this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
			this.transactionConfirmationViewModelProvider = new SwitchingProvider<TransactionConfirmationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
			this.updateAccountDescriptionViewModelProvider = new SwitchingProvider<UpdateAccountDescriptionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
		}

		/**
		 * Maps each class-name key to its provider. The raw Provider cast is needed because a
		 * Provider of a concrete view model type is not a javax.inject.Provider<ViewModel> under
		 * Java's invariant generics. A new map is built on each call, but the providers inside are
		 * this component's fields.
		 */
		@Override
		public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
			return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(21).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel, ((Provider) accountSelectionViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_AccountViewModel, ((Provider) accountViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel, ((Provider) advancedSettingsViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel, ((Provider) authenticatorSelectionViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel, ((Provider) biometricVerificationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel, ((Provider) deviceInformationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel, ((Provider) fingerprintVerificationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel, ((Provider) homeFragmentViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel, ((Provider) inBandAuthenticationActivityViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel, ((Provider) numberMatchingViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_OperationResultViewModel, ((Provider) operationResultViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel, ((Provider) passwordVerificationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_PinVerificationViewModel, ((Provider) pinVerificationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel, ((Provider) qrCodeFragmentViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_SetPasswordViewModel, ((Provider) setPasswordViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_base_SetPinViewModel, ((Provider) setPinViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel, ((Provider) settingsActivityViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel, ((Provider) transactionConfirmationViewModelProvider)).put(LazyClassKeyProvider.com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel, ((Provider) updateAccountDescriptionViewModelProvider)).build());
		}

		@Override
		public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
			// Returns an empty map on every call; this component registers no assisted view model
			// factories.
			return Collections.<Class<?>, Object>emptyMap();
		}

		/**
		 * Dispatches ids 0 to 20 to view model constructors. It holds the component references so
		 * a branch can reach both root bindings and this component's helper methods.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {
			private final SingletonCImpl singletonCImpl;

			private final ActivityRetainedCImpl activityRetainedCImpl;

			private final ViewModelCImpl viewModelCImpl;

			private final int id;

			SwitchingProvider(SingletonCImpl singletonCImpl,
					ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.viewModelCImpl = viewModelCImpl;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					return (T) new AccountSelectionViewModel(singletonCImpl.provideAccountStoreProvider.get());

					case 1:
					// The account view model receives change managers from this component's
					// methods. AccountFragment gets its own managers from FragmentCImpl, so the
					// fragment and its view model never share a manager object.
					return (T) new AccountViewModel(singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.provideBiometricUtilsProvider.get(), viewModelCImpl.pinChangeManager(), viewModelCImpl.passwordChangeManager());

					case 2:
					return (T) new AdvancedSettingsViewModel(singletonCImpl.settings(), singletonCImpl.configUrlServiceProvider.get(), singletonCImpl.metaDataProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.firebaseInformationProvider.get(), singletonCImpl.clipboardProvider.get());

					case 3:
					// Besides root singletons, receives a fresh Settings and the IO dispatcher;
					// the dispatcher comes from a static module method, not a provider field.
					return (T) new AuthenticatorSelectionViewModel(singletonCImpl.accountBannerModelFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.provideBiometricUtilsProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.settings(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

					case 4:
					return (T) new BiometricVerificationViewModel(singletonCImpl.accountBannerModelFactoryProvider.get());

					case 5:
					return (T) new DeviceInformationViewModel(singletonCImpl.settings(), singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.httpHeaderUtils(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider());

					case 6:
					return (T) new FingerprintVerificationViewModel(singletonCImpl.accountBannerModelFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get());

					case 7:
					return (T) new HomeFragmentViewModel(singletonCImpl.provideAccountStoreProvider.get());

					case 8:
					// Shares the memoized interaction delegate (root id 26) with
					// MainActivityViewModel and SettingsActivityViewModel, so all three view
					// models use one delegate.
					return (T) new InBandAuthenticationActivityViewModel(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.defaultUserInteractionDelegateProvider.get(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideBiometricUtilsProvider.get(), singletonCImpl.httpHeaderUtils(), singletonCImpl.customUserAgentHeaderProvider(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

					case 9:
					// Sixteen arguments: nine memoized root objects, six fresh objects (Settings,
					// the description provider, the header helper, the SDK configuration, the
					// user-agent provider and the Play Services helper) and the IO dispatcher.
					return (T) new MainActivityViewModel(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.settings(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.accountDescriptionProvider(), singletonCImpl.firebaseTokenManagerProvider.get(), singletonCImpl.defaultUserInteractionDelegateProvider.get(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideBiometricUtilsProvider.get(), singletonCImpl.configUrlServiceProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.httpHeaderUtils(), singletonCImpl.defaultSdkConfiguration(), singletonCImpl.customUserAgentHeaderProvider(), singletonCImpl.googlePlayServicesAvailabilityHelper(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

					case 10:
					return (T) new NumberMatchingViewModel(singletonCImpl.accountBannerModelFactoryProvider.get());

					case 11:
					// The only view model built with no constructor inputs.
					return (T) new OperationResultViewModel();

					case 12:
					return (T) new PasswordVerificationViewModel(singletonCImpl.provideResourcesProvider.get(), singletonCImpl.accountBannerModelFactoryProvider.get(), singletonCImpl.customUserAgentHeaderProvider());

					case 13:
					return (T) new PinVerificationViewModel(singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.provideResourcesProvider.get(), singletonCImpl.accountBannerModelFactoryProvider.get(), singletonCImpl.customUserAgentHeaderProvider());

					case 14:
					// Creates a new CameraCalculationUtil per view model but shares the root's
					// single BarcodeScanner.
					return (T) new QrCodeFragmentViewModel(new CameraCalculationUtil(), singletonCImpl.provideBarcodeScannerProvider.get());

					case 15:
					return (T) new SetPasswordViewModel(singletonCImpl.customUserAgentHeaderProvider());

					case 16:
					return (T) new SetPinViewModel(singletonCImpl.customUserAgentHeaderProvider());

					case 17:
					// Takes the same inputs as MainActivityViewModel, except that
					// AppNetworkManager replaces the account description provider and comes first
					// in the list.
					return (T) new SettingsActivityViewModel(singletonCImpl.appNetworkManagerProvider.get(),singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.settings(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.firebaseTokenManagerProvider.get(), singletonCImpl.defaultUserInteractionDelegateProvider.get(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideBiometricUtilsProvider.get(), singletonCImpl.configUrlServiceProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.pushNotificationManagerProvider.get(), singletonCImpl.httpHeaderUtils(), singletonCImpl.defaultSdkConfiguration(), singletonCImpl.customUserAgentHeaderProvider(), singletonCImpl.googlePlayServicesAvailabilityHelper(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

					case 18:
					// The only view model given the application Context directly, read from the
					// root's module, alongside a new URI expander from this component.
					return (T) new SettingsViewModel(singletonCImpl.settings(), singletonCImpl.provideAccountStoreProvider.get(), viewModelCImpl.configUriTemplateExpander(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.googlePlayServicesAvailabilityHelper(), singletonCImpl.androidApiUtilsProvider.get(), singletonCImpl.mobileAuthenticationClientFactoryProvider.get());

					case 19:
					// Builds its own HtmlTextUtils each time; the banner model factory is a root
					// singleton shared with the verification and selection view models.
					return (T) new TransactionConfirmationViewModel(new HtmlTextUtils(), singletonCImpl.accountBannerModelFactoryProvider.get());

					case 20:
					return (T) new UpdateAccountDescriptionViewModel(singletonCImpl.provideAccountStoreProvider.get());

					// Guards against an id outside 0 to 20.
					default: throw new AssertionError(id);
				}
			}
		}

		// Class names kept as strings so the view model classes are only loaded when looked up.
		private static final class LazyClassKeyProvider {
			/**
			 * Holds the same 21 names as the activity component's key provider, in a different
			 * order. Order is irrelevant because these only serve as map keys, but each string
			 * must still match its class name exactly.
			 */
			static String com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel = "com.draleto.accessapp.prod.ui.authentication.AccountSelectionViewModel";

			static String com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel = "com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel";

			static String com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel = "com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel";

			static String com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel = "com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel";

			static String com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel = "com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel = "com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel = "com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel";

			static String com_draleto_accessapp_prod_ui_base_OperationResultViewModel = "com.draleto.accessapp.prod.ui.base.OperationResultViewModel";

			static String com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel = "com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_base_PinVerificationViewModel = "com.draleto.accessapp.prod.ui.base.PinVerificationViewModel";

			static String com_draleto_accessapp_prod_ui_base_SetPasswordViewModel = "com.draleto.accessapp.prod.ui.base.SetPasswordViewModel";

			static String com_draleto_accessapp_prod_ui_base_SetPinViewModel = "com.draleto.accessapp.prod.ui.base.SetPinViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel = "com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragmentViewModel";

			static String com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel = "com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragmentViewModel";

			static String com_draleto_accessapp_prod_ui_settings_AccountViewModel = "com.draleto.accessapp.prod.ui.settings.AccountViewModel";

			static String com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel = "com.draleto.accessapp.prod.ui.settings.AdvancedSettingsViewModel";

			static String com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel = "com.draleto.accessapp.prod.ui.settings.DeviceInformationViewModel";

			static String com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel = "com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel";

			static String com_draleto_accessapp_prod_ui_settings_SettingsViewModel = "com.draleto.accessapp.prod.ui.settings.SettingsViewModel";

			AccountSelectionViewModel com_draleto_accessapp_prod_ui_authentication_AccountSelectionViewModel2;

			InBandAuthenticationActivityViewModel com_draleto_accessapp_prod_ui_authentication_InBandAuthenticationActivityViewModel2;

			TransactionConfirmationViewModel com_draleto_accessapp_prod_ui_authentication_TransactionConfirmationViewModel2;

			AuthenticatorSelectionViewModel com_draleto_accessapp_prod_ui_base_AuthenticatorSelectionViewModel2;

			BiometricVerificationViewModel com_draleto_accessapp_prod_ui_base_BiometricVerificationViewModel2;

			FingerprintVerificationViewModel com_draleto_accessapp_prod_ui_base_FingerprintVerificationViewModel2;

			NumberMatchingViewModel com_draleto_accessapp_prod_ui_base_NumberMatchingViewModel2;

			OperationResultViewModel com_draleto_accessapp_prod_ui_base_OperationResultViewModel2;

			PasswordVerificationViewModel com_draleto_accessapp_prod_ui_base_PasswordVerificationViewModel2;

			PinVerificationViewModel com_draleto_accessapp_prod_ui_base_PinVerificationViewModel2;

			SetPasswordViewModel com_draleto_accessapp_prod_ui_base_SetPasswordViewModel2;

			SetPinViewModel com_draleto_accessapp_prod_ui_base_SetPinViewModel2;

			MainActivityViewModel com_draleto_accessapp_prod_ui_mainactivity_MainActivityViewModel2;

			UpdateAccountDescriptionViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_account_UpdateAccountDescriptionViewModel2;

			HomeFragmentViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_home_HomeFragmentViewModel2;

			QrCodeFragmentViewModel com_draleto_accessapp_prod_ui_mainactivity_fragments_qrcode_QrCodeFragmentViewModel2;

			AccountViewModel com_draleto_accessapp_prod_ui_settings_AccountViewModel2;

			AdvancedSettingsViewModel com_draleto_accessapp_prod_ui_settings_AdvancedSettingsViewModel2;

			DeviceInformationViewModel com_draleto_accessapp_prod_ui_settings_DeviceInformationViewModel2;

			SettingsActivityViewModel com_draleto_accessapp_prod_ui_settings_SettingsActivityViewModel2;

			SettingsViewModel com_draleto_accessapp_prod_ui_settings_SettingsViewModel2;
		}
	}

	/**
	 * View component with no bindings of its own; it only stores its parent references.
	 */
	private static final class ViewCImpl extends ShowAccessApplication_HiltComponents.ViewC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final ViewCImpl viewCImpl = this;

		/**
		 * The View argument is accepted but not stored.
		 */
		private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
				ActivityCImpl activityCImpl, View viewParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;


		}
	}

	/**
	 * View component for views inside a fragment. Like ViewCImpl it only stores its parents, here
	 * including the fragment component.
	 */
	private static final class ViewWithFragmentCImpl extends ShowAccessApplication_HiltComponents.ViewWithFragmentC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl;

		private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

		private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl, View viewParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;


		}
	}

	/**
	 * Per-fragment component. It memoizes four list adapter factories with SingleCheck, builds the
	 * PIN and password managers and a web view configuration, and borrows the view model factory
	 * and permission handler factories from its activity component.
	 */
	private static final class FragmentCImpl extends ShowAccessApplication_HiltComponents.FragmentC {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl = this;

		/**
		 * SingleCheck memoizes with simple lazy initialization rather than a lock. Concurrent
		 * first calls could each build a factory, but each one is a stateless anonymous object,
		 * and the memoization holds per FragmentCImpl.
		 */
		private Provider<AccountListAdapterFactory> accountListAdapterFactoryProvider;

		private Provider<AuthenticatorListAdapterFactory> authenticatorListAdapterFactoryProvider;

		private Provider<HomeListAdapterFactory> homeListAdapterFactoryProvider;

		private Provider<SettingsListAdapterFactory> settingsListAdapterFactoryProvider;

		/**
		 * The Fragment argument goes to initialize, which does not read it; no binding here
		 * depends on the fragment instance.
		 */
		private FragmentCImpl(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				Fragment fragmentParam) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;


			initialize(fragmentParam);

		}

		/**
		 * Same body as the view model component's method. Each call yields a new manager, so
		 * AccountFragment's manager is distinct from the one inside AccountViewModel.
		 */
		private PinChangeManager pinChangeManager() {
			return new PinChangeManager(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), new PinValidator(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider(), singletonCImpl.settings(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
		}

		private PasswordValidator passwordValidator() {
			return new PasswordValidator(singletonCImpl.provideResourcesProvider.get());
		}

		private PasswordChangeManager passwordChangeManager() {
			return new PasswordChangeManager(singletonCImpl.mobileAuthenticationClientFactoryProvider.get(), singletonCImpl.provideResourcesProvider.get(), passwordValidator(), singletonCImpl.provideLocalCleanUpUtilsProvider.get(), singletonCImpl.provideAccountStoreProvider.get(), singletonCImpl.customUserAgentHeaderProvider(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
		}

		/**
		 * Returns a fresh secure web view configuration on each call, around a web view client
		 * from the module's static factory; only WebViewFragment receives it.
		 */
		private SecureWebViewConfiguration secureWebViewConfiguration() {
			return AppWebViewModule_BindWebViewFactory.bindWebView(AppWebViewModule_ProvideWebViewClientFactory.provideWebViewClient());
		}

		/**
		 * Assigns the four adapter factory providers, ids 0 to 3; as elsewhere, no get() runs
		 * during this step.
		 */
		@SuppressWarnings("unchecked")
		private void initialize(final Fragment fragmentParam) {
			this.accountListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<AccountListAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
			this.authenticatorListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<AuthenticatorListAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
			this.homeListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<HomeListAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
			this.settingsListAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<SettingsListAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
		}

		@Override
		public void injectAccountSelectionFragment(AccountSelectionFragment parameter) {
			injectAccountSelectionFragment2(parameter);
		}

		@Override
		public void injectAuthenticatorSelectionFragment(
				AuthenticatorSelectionFragment parameter) {
			injectAuthenticatorSelectionFragment2(parameter);
		}

		/**
		 * Empty body: this fragment type receives no members from this graph. The same holds for
		 * every other inject method below whose body is empty.
		 */
		@Override
		public void injectBiometricVerificationFragment(BiometricVerificationFragment parameter) {
		}

		@Override
		public void injectConfirmationFragment(ConfirmationFragment parameter) {
		}

		@Override
		public void injectDeviceInformationFragment(DeviceInformationFragment parameter) {
		}

		@Override
		public void injectEmptyFragment(EmptyFragment parameter) {
		}

		@Override
		public void injectHomeFragment(HomeFragment parameter) {
			injectHomeFragment2(parameter);
		}

		@Override
		public void injectLoadingDialogFragment(LoadingDialogFragment parameter) {
		}

		@Override
		public void injectNumberMatchingFragment(NumberMatchingFragment parameter) {
		}

		@Override
		public void injectOperationResultFragment(OperationResultFragment parameter) {
		}

		@Override
		public void injectPasswordVerificationFragment(PasswordVerificationFragment parameter) {
		}

		@Override
		public void injectPermissionFragment(PermissionFragment parameter) {
			injectPermissionFragment2(parameter);
		}

		@Override
		public void injectPinVerificationFragment(PinVerificationFragment parameter) {
		}

		@Override
		public void injectQrCodeFragment(QrCodeFragment parameter) {
			injectQrCodeFragment2(parameter);
		}

		@Override
		public void injectSetPasswordFragment(SetPasswordFragment parameter) {
		}

		@Override
		public void injectSetPinFragment(SetPinFragment parameter) {
		}

		@Override
		public void injectAccountFragment(AccountFragment parameter) {
			injectAccountFragment2(parameter);
		}

		@Override
		public void injectAdvancedSettingsFragment(AdvancedSettingsFragment parameter) {
			injectAdvancedSettingsFragment2(parameter);
		}

		@Override
		public void injectSettingsFragment(SettingsFragment parameter) {
			injectSettingsFragment2(parameter);
		}

		@Override
		public void injectTransactionConfirmationFragment(TransactionConfirmationFragment parameter) {
		}

		@Override
		public void injectWebViewFragment(WebViewFragment parameter) {
			injectWebViewFragment2(parameter);
		}

		/**
		 * Delegates to the activity component, so a fragment's view models use the activity's key
		 * set and a new ViewModelCBuilder on each call.
		 */
		@Override
		public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
			return activityCImpl.getHiltInternalFactoryFactory();
		}

		/**
		 * Gives views inside this fragment a builder that also carries the fragment component.
		 */
		@Override
		public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
			return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
		}

		/**
		 * Each list-based fragment receives the memoized factory for its adapter type; the first
		 * such call in a fragment component creates it.
		 */
		private AccountSelectionFragment injectAccountSelectionFragment2(
				AccountSelectionFragment instance) {
			AccountSelectionFragment_MembersInjector.injectListAdapterFactory(instance, accountListAdapterFactoryProvider.get());
			return instance;
		}

		private AuthenticatorSelectionFragment injectAuthenticatorSelectionFragment2(
				AuthenticatorSelectionFragment instance) {
			AuthenticatorSelectionFragment_MembersInjector.injectListAdapterFactory(instance, authenticatorListAdapterFactoryProvider.get());
			return instance;
		}

		/**
		 * Mixes sources: a fragment-memoized adapter factory, two root singletons, and a
		 * permission handler factory that the activity component builds anew each time.
		 */
		private HomeFragment injectHomeFragment2(HomeFragment instance) {
			HomeFragment_MembersInjector.injectHomeListAdapterFactory(instance, homeListAdapterFactoryProvider.get());
			HomeFragment_MembersInjector.injectAndroidApiUtils(instance, singletonCImpl.androidApiUtilsProvider.get());
			// Calls the push-notification handler method, not the camera one. Swapping the two
			// would still compile, because both return PermissionHandlerFactory.
			HomeFragment_MembersInjector.injectPermissionHandlerFactory(instance, activityCImpl.permissionHandlingPermissionHandlerFactory());
			HomeFragment_MembersInjector.injectPushNotificationPermissionCheckPolicy(instance, singletonCImpl.pushNotificationPermissionCheckPolicyProvider.get());
			return instance;
		}

		/**
		 * Only Settings is written, and it is a fresh instance from the root's settings().
		 */
		private PermissionFragment injectPermissionFragment2(PermissionFragment instance) {
			PermissionFragment_MembersInjector.injectSettings(instance, singletonCImpl.settings());
			return instance;
		}

		private QrCodeFragment injectQrCodeFragment2(QrCodeFragment instance) {
			// Camera handler factory over a new permission map. The executor on the next line is
			// the same ScheduledExecutorService instance that UpdateService uses.
			QrCodeFragment_MembersInjector.injectPermissionHandlerFactory(instance, activityCImpl.permissionHandlingPermissionHandlerFactory2());
			QrCodeFragment_MembersInjector.injectCameraExecutor(instance, singletonCImpl.provideDefaultExecutorProvider.get());
			// A new CameraCapabilities per injection; nothing else in the graph holds it.
			QrCodeFragment_MembersInjector.injectCameraCapabilities(instance, new CameraCapabilities());
			return instance;
		}

		/**
		 * Writes five members; both change managers are built by this component for this fragment
		 * alone.
		 */
		private AccountFragment injectAccountFragment2(AccountFragment instance) {
			AccountFragment_MembersInjector.injectAccountStore(instance, singletonCImpl.provideAccountStoreProvider.get());
			AccountFragment_MembersInjector.injectBiometricUtils(instance, singletonCImpl.provideBiometricUtilsProvider.get());
			AccountFragment_MembersInjector.injectPinChangeManager(instance, pinChangeManager());
			AccountFragment_MembersInjector.injectPasswordChangeManager(instance, passwordChangeManager());
			AccountFragment_MembersInjector.injectHandlerFactory(instance, singletonCImpl.handlerFactoryProvider.get());
			return instance;
		}

		private AdvancedSettingsFragment injectAdvancedSettingsFragment2(
				AdvancedSettingsFragment instance) {
			AdvancedSettingsFragment_MembersInjector.injectListAdapterFactory(instance, settingsListAdapterFactoryProvider.get());
			return instance;
		}

		/**
		 * SettingsFragment and AdvancedSettingsFragment both take SettingsListAdapterFactory. The
		 * factory is memoized per FragmentCImpl, so fragments built from separate components
		 * receive separate factory objects.
		 */
		private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
			SettingsFragment_MembersInjector.injectListAdapterFactory(instance, settingsListAdapterFactoryProvider.get());
			return instance;
		}

		/**
		 * The web view configuration is rebuilt on each injection.
		 */
		private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
			WebViewFragment_MembersInjector.injectWebViewConfiguration(instance, secureWebViewConfiguration());
			return instance;
		}

		/**
		 * Dispatches ids 0 to 3 to anonymous factory classes. Each factory only forwards its
		 * create arguments to the matching adapter constructor and holds no state.
		 */
		private static final class SwitchingProvider<T> implements Provider<T> {
			private final SingletonCImpl singletonCImpl;

			private final ActivityRetainedCImpl activityRetainedCImpl;

			private final ActivityCImpl activityCImpl;

			private final FragmentCImpl fragmentCImpl;

			private final int id;

			SwitchingProvider(SingletonCImpl singletonCImpl,
					ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
					FragmentCImpl fragmentCImpl, int id) {
				this.singletonCImpl = singletonCImpl;
				this.activityRetainedCImpl = activityRetainedCImpl;
				this.activityCImpl = activityCImpl;
				this.fragmentCImpl = fragmentCImpl;
				this.id = id;
			}

			@SuppressWarnings("unchecked")
			@Override
			public T get() {
				switch (id) {
					case 0:
					// Every create call returns a new AccountListAdapter over the given view
					// model.
					return (T) new com.draleto.accessapp.prod.ui.authentication.AccountListAdapterFactory() {
						@Override
						public AccountListAdapter create(AccountSelectionViewModel viewModel) {
							return new AccountListAdapter(viewModel);
						}
					};

					case 1:
					// Forwards both the view model and the selection callback, which takes a
					// String and returns Unit, to a new AuthenticatorListAdapter on every call.
					return (T) new com.draleto.accessapp.prod.ui.base.AuthenticatorListAdapterFactory() {
						@Override
						public AuthenticatorListAdapter create(AuthenticatorSelectionViewModel viewModel,
								Function1<? super String, Unit> selectionListener) {
							return new AuthenticatorListAdapter(viewModel, selectionListener);
						}
					};

					case 2:
					// The Resources here are supplied by the caller of create, not by the root's
					// Resources binding.
					return (T) new com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeListAdapterFactory() {
						@Override
						public HomeListAdapter create(HomeFragmentViewModel homeFragmentViewModel,
								Resources resources) {
							return new HomeListAdapter(homeFragmentViewModel, resources);
						}
					};

					case 3:
					// Accepts any AbstractSettingsViewModel, so both settings fragments can use
					// this one factory type.
					return (T) new com.draleto.accessapp.prod.ui.settings.SettingsListAdapterFactory() {
						@Override
						public SettingsListAdapter create(AbstractSettingsViewModel viewModel) {
							return new SettingsListAdapter(viewModel);
						}
					};

					// Any id other than 0 to 3 throws AssertionError.
					default: throw new AssertionError(id);
				}
			}
		}
	}

	/**
	 * Per-service component. It carries only the root reference and writes one member into the
	 * messaging service.
	 */
	private static final class ServiceCImpl extends ShowAccessApplication_HiltComponents.ServiceC {
		private final SingletonCImpl singletonCImpl;

		private final ServiceCImpl serviceCImpl = this;

		/**
		 * The Service argument is not stored.
		 */
		private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
			this.singletonCImpl = singletonCImpl;


		}

		@Override
		public void injectShowaccessFirebaseMessagingService(
				ShowaccessFirebaseMessagingService showaccessFirebaseMessagingService) {
			injectShowaccessFirebaseMessagingService2(showaccessFirebaseMessagingService);
		}

		/**
		 * The messaging service receives the root's memoized FirebaseTokenManager, the same object
		 * activities get through BaseActivity injection, so the service and the activities work
		 * with one token manager instance.
		 */
		private ShowaccessFirebaseMessagingService injectShowaccessFirebaseMessagingService2(
				ShowaccessFirebaseMessagingService instance) {
			ShowaccessFirebaseMessagingService_MembersInjector.injectFirebaseTokenManager(instance, singletonCImpl.firebaseTokenManagerProvider.get());
			return instance;
		}
	}

	/**
	 * Follows the pattern of every builder here: parent references are fixed at creation, the
	 * runtime object is set by a null-checked setter, and build() insists it was set.
	 */
	private static final class ServiceCBuilder implements ShowAccessApplication_HiltComponents.ServiceC.Builder {
		private final SingletonCImpl singletonCImpl;

		private Service service;

		private ServiceCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}

		@Override
		public ServiceCBuilder service(Service service) {
			this.service = Preconditions.checkNotNull(service);
			return this;
		}

		/**
		 * Throws IllegalStateException when service(...) was never called; each successful build()
		 * returns a new component.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ServiceC build() {
			Preconditions.checkBuilderRequirement(service, Service.class);
			return new ServiceCImpl(singletonCImpl, service);
		}
	}

	/**
	 * Collects the View for a ViewCImpl; build() checks that the view was set, but the component
	 * does not keep it.
	 */
	private static final class ViewCBuilder implements ShowAccessApplication_HiltComponents.ViewC.Builder {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private View view;

		private ViewCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		@Override
		public ViewCBuilder view(View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		/**
		 * Throws IllegalStateException without a view; otherwise creates a new view component
		 * under this activity.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ViewC build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
		}
	}

	/**
	 * Carries the root, retained and activity components into each new FragmentCImpl.
	 */
	private static final class FragmentCBuilder implements ShowAccessApplication_HiltComponents.FragmentC.Builder {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private Fragment fragment;

		private FragmentCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
		}

		@Override
		public FragmentCBuilder fragment(Fragment fragment) {
			this.fragment = Preconditions.checkNotNull(fragment);
			return this;
		}

		/**
		 * Requires fragment(...) to have been called first. Each build() makes a fresh fragment
		 * component with its own SingleCheck-memoized adapter factories.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.FragmentC build() {
			Preconditions.checkBuilderRequirement(fragment, Fragment.class);
			return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
		}
	}

	/**
	 * Needs two inputs rather than one; if either is missing, build() fails.
	 */
	private static final class ViewModelCBuilder implements ShowAccessApplication_HiltComponents.ViewModelC.Builder {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private SavedStateHandle savedStateHandle;

		private ViewModelLifecycle viewModelLifecycle;

		private ViewModelCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		@Override
		public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
			this.savedStateHandle = Preconditions.checkNotNull(handle);
			return this;
		}

		@Override
		public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
			this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
			return this;
		}

		/**
		 * Checks the handle and then the lifecycle, so a builder with neither set reports the
		 * missing SavedStateHandle first.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ViewModelC build() {
			Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
			Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
			return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
		}
	}

	/**
	 * Like ViewCBuilder, but also passes the fragment component to the new view component.
	 */
	private static final class ViewWithFragmentCBuilder implements ShowAccessApplication_HiltComponents.ViewWithFragmentC.Builder {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private final ActivityCImpl activityCImpl;

		private final FragmentCImpl fragmentCImpl;

		private View view;

		private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
				FragmentCImpl fragmentCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
			this.activityCImpl = activityCImpl;
			this.fragmentCImpl = fragmentCImpl;
		}

		@Override
		public ViewWithFragmentCBuilder view(View view) {
			this.view = Preconditions.checkNotNull(view);
			return this;
		}

		/**
		 * Fails with IllegalStateException if no view was set.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ViewWithFragmentC build() {
			Preconditions.checkBuilderRequirement(view, View.class);
			return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
		}
	}

	/**
	 * Builds ActivityCImpl instances that share one retained component and one root.
	 */
	private static final class ActivityCBuilder implements ShowAccessApplication_HiltComponents.ActivityC.Builder {
		private final SingletonCImpl singletonCImpl;

		private final ActivityRetainedCImpl activityRetainedCImpl;

		private Activity activity;

		private ActivityCBuilder(SingletonCImpl singletonCImpl,
				ActivityRetainedCImpl activityRetainedCImpl) {
			this.singletonCImpl = singletonCImpl;
			this.activityRetainedCImpl = activityRetainedCImpl;
		}

		@Override
		public ActivityCBuilder activity(Activity activity) {
			this.activity = Preconditions.checkNotNull(activity);
			return this;
		}

		/**
		 * Requires activity(...) to have been called first; a new ActivityCImpl is created for
		 * each build().
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ActivityC build() {
			Preconditions.checkBuilderRequirement(activity, Activity.class);
			return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
		}
	}

	/**
	 * Builds retained components from the root. The saved-state holder is mandatory even though
	 * the component does not keep it.
	 */
	private static final class ActivityRetainedCBuilder implements ShowAccessApplication_HiltComponents.ActivityRetainedC.Builder {
		private final SingletonCImpl singletonCImpl;

		private SavedStateHandleHolder savedStateHandleHolder;

		private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
			this.singletonCImpl = singletonCImpl;
		}

		@Override
		public ActivityRetainedCBuilder savedStateHandleHolder(
				SavedStateHandleHolder savedStateHandleHolder) {
			this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
			return this;
		}

		/**
		 * Fails with IllegalStateException without a holder. Every successful build returns a new
		 * retained component with its own memoized lifecycle object.
		 */
		@Override
		public ShowAccessApplication_HiltComponents.ActivityRetainedC build() {
			Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
			return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
		}
	}
}
