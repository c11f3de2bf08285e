/*
 * Declares the dependency-injection graph as a tree of Dagger components: a singleton root, then
 * activity-retained, activity, fragment and view levels, plus service, view-model and
 * view-with-fragment branches. Each child is attached to its parent by one of the small builder
 * modules at the bottom. The module's subcomponents attribute declares the child, and its @Binds
 * method exposes the child's builder under Hilt's generic builder type. Hilt's component managers
 * create a child only from an existing instance of its parent, so the root is built first and each
 * lower level is built from the level above. A child sees all bindings of its ancestors, and each
 * injector interface a component implements adds members-injection for that Android class.
 */
package com.draleto.accessapp.prod;

import com.draleto.accessapp.prod.base.BaseActivity_GeneratedInjector;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModule;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppModuleBindings;
import com.draleto.accessapp.prod.dependencyinjection.modules.AppWebViewModule;
import com.draleto.accessapp.prod.dependencyinjection.modules.PermissionsModule;
import com.draleto.accessapp.prod.dependencyinjection.modules.ReleaseModule;
import com.draleto.accessapp.prod.dependencyinjection.modules.SdkModule;
import com.draleto.accessapp.prod.services.ShowaccessFirebaseMessagingService_GeneratedInjector;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.authentication.AccountSelectionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity_GeneratedInjector;
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.authentication.TransactionConfirmationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.AuthenticatorSelectionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.BiometricVerificationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.BiometricVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.EmptyFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.FingerprintVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.NumberMatchingFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.NumberMatchingViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.OperationResultFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.OperationResultViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.PasswordVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.PinVerificationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.PinVerificationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.SetPasswordFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.SetPasswordViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.base.SetPinFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.base.SetPinViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.loading.LoadingDialogFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.MainActivity_GeneratedInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragmentViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.home.HomeFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragmentViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode.QrCodeFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.AccountFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.AccountViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.AdvancedSettingsViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.ConfirmationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.DeviceInformationFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.DeviceInformationViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.SettingsActivityViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.SettingsActivity_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.SettingsFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.settings.SettingsViewModel_HiltModules;
import com.draleto.accessapp.prod.ui.settings.WebViewFragment_GeneratedInjector;
import com.draleto.accessapp.prod.ui.startup.StartupActivity_GeneratedInjector;
import com.draleto.accessapp.prod.ui.update.UpdateActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of component definitions used by Hilt.
 */
public final class ShowAccessApplication_HiltComponents {
  /**
   * Only the nested types are used, so the private constructor keeps the enclosing holder from
   * ever being instantiated; nothing inside depends on an instance of it.
   */
  private ShowAccessApplication_HiltComponents() {}

  /**
   * The {@link ServiceComponent} subcomponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ShowaccessFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * The {@link ServiceComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The {@link FragmentComponent} subcomponent.
   */
  @Subcomponent(
      modules = {
          AppWebViewModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AccountSelectionFragment_GeneratedInjector, TransactionConfirmationFragment_GeneratedInjector, AuthenticatorSelectionFragment_GeneratedInjector, BiometricVerificationFragment_GeneratedInjector, EmptyFragment_GeneratedInjector, NumberMatchingFragment_GeneratedInjector, OperationResultFragment_GeneratedInjector, PasswordVerificationFragment_GeneratedInjector, PinVerificationFragment_GeneratedInjector, SetPasswordFragment_GeneratedInjector, SetPinFragment_GeneratedInjector, LoadingDialogFragment_GeneratedInjector, HomeFragment_GeneratedInjector, PermissionFragment_GeneratedInjector, QrCodeFragment_GeneratedInjector, AccountFragment_GeneratedInjector, AdvancedSettingsFragment_GeneratedInjector, ConfirmationFragment_GeneratedInjector, DeviceInformationFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * The {@link FragmentComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The {@link ViewComponent} subcomponent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The {@link ViewComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The {@link ViewModelComponent} subcomponent.
   */
  @Subcomponent(
      modules = {
          AccountSelectionViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          AdvancedSettingsViewModel_HiltModules.BindsModule.class,
          AuthenticatorSelectionViewModel_HiltModules.BindsModule.class,
          BiometricVerificationViewModel_HiltModules.BindsModule.class,
          DeviceInformationViewModel_HiltModules.BindsModule.class,
          FingerprintVerificationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeFragmentViewModel_HiltModules.BindsModule.class,
          InBandAuthenticationActivityViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          NumberMatchingViewModel_HiltModules.BindsModule.class,
          OperationResultViewModel_HiltModules.BindsModule.class,
          PasswordVerificationViewModel_HiltModules.BindsModule.class,
          PinVerificationViewModel_HiltModules.BindsModule.class,
          QrCodeFragmentViewModel_HiltModules.BindsModule.class,
          SetPasswordViewModel_HiltModules.BindsModule.class,
          SetPinViewModel_HiltModules.BindsModule.class,
          SettingsActivityViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TransactionConfirmationViewModel_HiltModules.BindsModule.class,
          UpdateAccountDescriptionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The {@link ViewModelComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The {@link ActivityComponent} subcomponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          PermissionsModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, InBandAuthenticationActivity_GeneratedInjector, MainActivity_GeneratedInjector, SettingsActivity_GeneratedInjector, StartupActivity_GeneratedInjector, UpdateActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * The {@link ActivityComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The {@link ActivityRetainedComponent} subcomponent.
   */
  @Subcomponent(
      modules = {
          AccountSelectionViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          AdvancedSettingsViewModel_HiltModules.KeyModule.class,
          AuthenticatorSelectionViewModel_HiltModules.KeyModule.class,
          BiometricVerificationViewModel_HiltModules.KeyModule.class,
          DeviceInformationViewModel_HiltModules.KeyModule.class,
          FingerprintVerificationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeFragmentViewModel_HiltModules.KeyModule.class,
          InBandAuthenticationActivityViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          NumberMatchingViewModel_HiltModules.KeyModule.class,
          OperationResultViewModel_HiltModules.KeyModule.class,
          PasswordVerificationViewModel_HiltModules.KeyModule.class,
          PinVerificationViewModel_HiltModules.KeyModule.class,
          QrCodeFragmentViewModel_HiltModules.KeyModule.class,
          SetPasswordViewModel_HiltModules.KeyModule.class,
          SetPinViewModel_HiltModules.KeyModule.class,
          SettingsActivityViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          TransactionConfirmationViewModel_HiltModules.KeyModule.class,
          UpdateAccountDescriptionViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * The {@link ActivityRetainedComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The {@link ViewWithFragmentComponent} subcomponent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The {@link ViewWithFragmentComponent} subcomponent builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The root {@link SingletonComponent} component.
   */
  @Component(
      modules = {
          AppModule.class,
          AppModuleBindings.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ReleaseModule.class,
          SdkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ShowAccessApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in SingletonC, so ServiceC becomes a direct child of the root. A service's component
   * can use every singleton binding, but nothing installed at activity level, such as
   * PermissionsModule, is reachable from it. The subcomponents attribute also makes
   * ServiceC.Builder available for injection in the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the concrete ServiceC.Builder under the library's ServiceComponentBuilder type,
     * which ServiceComponentManager obtains through the root's ServiceComponentBuilderEntryPoint.
     * Without this binding that entry point would have nothing to return and the graph would not
     * compile.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity level. Fragment
   * injection can therefore use activity bindings such as those of PermissionsModule, and each
   * fragment component needs an existing activity component to be created from.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request a FragmentComponentBuilder through ActivityC's
     * FragmentComponentBuilderEntryPoint. The builder then receives the fragment instance before
     * build creates the FragmentC that injects it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC sits beside FragmentC rather than under it. Views
   * injected through ViewC see activity and higher bindings but not AppWebViewModule, which is
   * installed only at fragment level.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Gives ViewComponentManager a ViewComponentBuilder through ActivityC's
     * ViewComponentBuilderEntryPoint. ViewC declares no modules of its own, so its graph is
     * entirely inherited from ActivityC and above.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ViewModelC a sibling of ActivityC. View models
   * therefore share the modules listed on ActivityRetainedC and the singleton bindings. They
   * cannot reach anything installed in ActivityC, FragmentC or their descendants, such as
   * PermissionsModule or AppWebViewModule.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this ViewModelComponentBuilder to create a ViewModelC, then reads
     * the provider map through ViewModelFactoriesEntryPoint. Each BindsModule listed on ViewModelC
     * contributes one view model's entry to that map, and each of those view model classes also
     * has a KeyModule listed on ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from an activity-retained
   * component. Bindings scoped with ActivityRetainedScoped are therefore shared by the activity
   * components created under the same retained component, for example across recreations of one
   * activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager fetches this ActivityComponentBuilder through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint and passes the activity in. It then builds the component
     * that injects the activity types whose injector interfaces ActivityC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in the root, making ActivityRetainedC its child. The view-model KeyModules sit on
   * ActivityRetainedC so that the default view-model factories reachable from activities and
   * fragments can tell which view model classes go through the injected factory. The providers for
   * those classes live in ViewModelC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The builder bound here is requested through SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint. Because SingletonC is the only level above
     * ActivityRetainedC, a singleton-scoped instance is shared by every retained component built
     * from this builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC is the deepest level. Views attached to a
   * fragment can use fragment bindings, including those from AppWebViewModule, along with
   * everything from the activity, retained and singleton levels.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * ViewComponentManager obtains this ViewWithFragmentComponentBuilder through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint. Because the component is created from a fragment
     * component, such views need a hosting fragment that is itself injected through FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
