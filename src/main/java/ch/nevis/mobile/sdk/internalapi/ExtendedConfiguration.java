/*
 * Extends the public Configuration with one extra flag, whether the lock screen check is enforced
 * in the debug flavor, and with a builder that can set it. The nested Builder redeclares each
 * inherited setter with ExtendedConfiguration.Builder as its return type. Chained calls therefore
 * stay on the extended builder, and build() yields the extended configuration instead of the base
 * one.
 */
package ch.nevis.mobile.sdk.internalapi;

import android.content.pm.PackageInfo;

import ch.nevis.mobile.sdk.api.Configuration;

import java.net.URI;

public interface ExtendedConfiguration extends Configuration {

  boolean enforceLockScreenCheckInDebugFlavor();

  /**
   * These covariant overrides keep the chain typed. Without them, calling any base setter would
   * return Configuration.Builder, and the chain could no longer reach
   * enforceLockScreenCheckInDebugFlavor or get an ExtendedConfiguration from build().
   */
  interface Builder extends Configuration.Builder {
    @Override
    ExtendedConfiguration.Builder baseUrl(final URI baseUrl);

    @Override
    ExtendedConfiguration.Builder deviceResourcePath(final String resourcePath);

    @Override
    ExtendedConfiguration.Builder dispatchTargetResourcePath(final String resourcePath);

    @Override
    ExtendedConfiguration.Builder registrationRequestPath(String registrationRequestPath);

    @Override
    ExtendedConfiguration.Builder registrationResponsePath(String registrationResponsePath);

    @Override
    ExtendedConfiguration.Builder authenticationRequestPath(String authenticationRequestPath);

    @Override
    ExtendedConfiguration.Builder authenticationResponsePath(String authenticationResponsePath);

    @Override
    ExtendedConfiguration.Builder deregistrationRequestPath(final String deregistrationPath);

    @Override
    ExtendedConfiguration.Builder facetId(String facetId);

    @Override
    ExtendedConfiguration.Builder packageInfo(PackageInfo packageInfo);

    @Override
    ExtendedConfiguration.Builder userInteractionTimeoutInSeconds(final long seconds);

    @Override
    ExtendedConfiguration.Builder networkTimeoutInSeconds(final long seconds);

    @Override
    ExtendedConfiguration.Builder authenticationMaxRetries(final int maxRetries);

    @Override
    ExtendedConfiguration.Builder authenticationRetryIntervalInSeconds(final long seconds);

    @Override
    ExtendedConfiguration build();

    /**
     * The only setter not inherited from Configuration.Builder; it returns the builder, so it can
     * sit anywhere in the chain.
     */
    ExtendedConfiguration.Builder enforceLockScreenCheckInDebugFlavor(final boolean enforce);

  }

}
