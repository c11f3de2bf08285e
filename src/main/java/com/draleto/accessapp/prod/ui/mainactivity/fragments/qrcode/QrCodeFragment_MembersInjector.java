/*
 * Fills three fields of a QrCodeFragment from Dagger providers: a permission handler factory, a
 * ScheduledExecutorService stored as cameraExecutor, and the camera capabilities. injectMembers
 * pulls one value from each provider per call and hands them to three static setters in a fixed
 * order. Each setter assigns one field and can also be called directly with a value already
 * obtained.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.qrcode;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.DefaultExecutorService;
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionHandling;
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory;
import com.draleto.accessapp.prod.services.qrcode.CameraCapabilities;

import dagger.MembersInjector;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  // Must supply the binding qualified for the camera permission, matching the qualifier recorded
  // on injectPermissionHandlerFactory.
  private final Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider;

  private final Provider<ScheduledExecutorService> cameraExecutorProvider;

  private final Provider<CameraCapabilities> cameraCapabilitiesProvider;

  public QrCodeFragment_MembersInjector(
      Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider,
      Provider<ScheduledExecutorService> cameraExecutorProvider,
      Provider<CameraCapabilities> cameraCapabilitiesProvider) {
    this.permissionHandlerFactoryProvider = permissionHandlerFactoryProvider;
    this.cameraExecutorProvider = cameraExecutorProvider;
    this.cameraCapabilitiesProvider = cameraCapabilitiesProvider;
  }

  public static MembersInjector<QrCodeFragment> create(
      Provider<PermissionHandlerFactory> permissionHandlerFactoryProvider,
      Provider<ScheduledExecutorService> cameraExecutorProvider,
      Provider<CameraCapabilities> cameraCapabilitiesProvider) {
    return new QrCodeFragment_MembersInjector(permissionHandlerFactoryProvider, cameraExecutorProvider, cameraCapabilitiesProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // Each provider is asked again on every injection, so whether fragment instances share these
    // objects depends on each binding's scope.
    injectPermissionHandlerFactory(instance, permissionHandlerFactoryProvider.get());
    injectCameraExecutor(instance, cameraExecutorProvider.get());
    injectCameraCapabilities(instance, cameraCapabilitiesProvider.get());
  }

  // Qualified with the CAMERA permission string, so the factory received is the one bound for that
  // permission and not some other PermissionHandlerFactory binding.
  @PermissionHandling("android.permission.CAMERA")
  public static void injectPermissionHandlerFactory(QrCodeFragment instance,
      PermissionHandlerFactory permissionHandlerFactory) {
    // Assigns the field directly, which requires the fragment's field to be non-private.
    instance.permissionHandlerFactory = permissionHandlerFactory;
  }

  // The field named cameraExecutor receives the ScheduledExecutorService bound under the
  // DefaultExecutorService qualifier.
  @DefaultExecutorService
  public static void injectCameraExecutor(QrCodeFragment instance,
      ScheduledExecutorService cameraExecutor) {
    instance.cameraExecutor = cameraExecutor;
  }

  // Unqualified, so any single CameraCapabilities binding in the graph satisfies it.
  public static void injectCameraCapabilities(QrCodeFragment instance,
      CameraCapabilities cameraCapabilities) {
    instance.cameraCapabilities = cameraCapabilities;
  }
}
