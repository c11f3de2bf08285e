/*
 * Fills HomeFragment's four injected fields from the providers given at construction.
 * injectMembers takes one value from each provider, in field order, and passes it to a setter per
 * field; the setters are public and static, so a field can also be set without an injector
 * instance. Each setter writes the field directly, which works because a Kotlin lateinit property
 * exposes its field with the property's own visibility.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.home;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionHandling;
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.PushNotificationPermissionCheckPolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeFragment's four fields, querying each provider again on every injectMembers call.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Held until injectMembers runs; nothing is asked of them at construction.
   */
  private final Provider<HomeListAdapterFactory> homeListAdapterFactoryProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider;

  private final Provider<PushNotificationPermissionCheckPolicy> pushNotificationPermissionCheckPolicyProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeListAdapterFactory> homeListAdapterFactoryProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider,
      Provider<PushNotificationPermissionCheckPolicy> pushNotificationPermissionCheckPolicyProvider) {
    this.homeListAdapterFactoryProvider = homeListAdapterFactoryProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
    this.permissionHandlerFactoryProvider = permissionHandlerFactoryProvider;
    this.pushNotificationPermissionCheckPolicyProvider = pushNotificationPermissionCheckPolicyProvider;
  }

  /**
   * Same as calling the constructor; it returns the instance as a MembersInjector.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeListAdapterFactory> homeListAdapterFactoryProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider,
      Provider<PushNotificationPermissionCheckPolicy> pushNotificationPermissionCheckPolicyProvider) {
    return new HomeFragment_MembersInjector(homeListAdapterFactoryProvider, androidApiUtilsProvider, permissionHandlerFactoryProvider, pushNotificationPermissionCheckPolicyProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each field gets whatever its provider returns; the providers decide whether that is a new or
    // a shared object.
    injectHomeListAdapterFactory(instance, homeListAdapterFactoryProvider.get());
    injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    injectPermissionHandlerFactory(instance, permissionHandlerFactoryProvider.get());
    injectPushNotificationPermissionCheckPolicy(instance, pushNotificationPermissionCheckPolicyProvider.get());
  }

  public static void injectHomeListAdapterFactory(HomeFragment instance,
      HomeListAdapterFactory homeListAdapterFactory) {
    instance.homeListAdapterFactory = homeListAdapterFactory;
  }

  public static void injectAndroidApiUtils(HomeFragment instance, AndroidApiUtils androidApiUtils) {
    instance.androidApiUtils = androidApiUtils;
  }

  /**
   * The qualifier names the notification permission, so the factory injected here is the one bound
   * for that permission, which HomeFragment uses to create its permission handler.
   */
  @PermissionHandling("android.permission.POST_NOTIFICATIONS")
  public static void injectPermissionHandlerFactory(HomeFragment instance,
      PermissionHandlerFactory permissionHandlerFactory) {
    instance.permissionHandlerFactory = permissionHandlerFactory;
  }

  public static void injectPushNotificationPermissionCheckPolicy(HomeFragment instance,
      PushNotificationPermissionCheckPolicy pushNotificationPermissionCheckPolicy) {
    instance.pushNotificationPermissionCheckPolicy = pushNotificationPermissionCheckPolicy;
  }
}
