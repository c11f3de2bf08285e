package app.auth;

import android.content.pm.PackageInfo;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.internalapi.ExtendedConfiguration;

import java.net.URI;

/**
 * Implements the {@link Configuration.Builder} and {@link ExtendedConfiguration.Builder} methods
 * by delegating to the builder methods with the prefix with.
 */
public abstract class ConfigurationBuilder implements ExtendedConfiguration.Builder {

    abstract ConfigurationBuilder withHost(final String host);

    /**
     * Sets the authentication request path
     *
     * @param requestPath the authentication request path
     * @return the builder
     */
    public abstract ConfigurationBuilder withRequestPath(final String requestPath);

    @Override
    public ConfigurationBuilder authenticationRequestPath(final String requestPath) {
        return withRequestPath(requestPath);
    }

    public ExtendedConfiguration.Builder authenticationRequestPath_2(final String requestPath) {
        return withRequestPath(requestPath);
    }

    /**
     * Sets the registration request path
     *
     * @param requestPath the registration request path
     * @return the builder
     */
    public abstract ConfigurationBuilder withRegistrationPath(final String requestPath);

    @Override
    public ConfigurationBuilder registrationRequestPath(final String requestPath) {
        return withRegistrationPath(requestPath);
    }

    public ExtendedConfiguration.Builder registrationRequestPath_2(final String requestPath) {
        return withRegistrationPath(requestPath);
    }

    /**
     * Sets the deregistration request path
     *
     * @param path the deregistration request path
     * @return the builder
     */
    public abstract ConfigurationBuilder withDeregistrationPath(final String path);

    @Override
    public ConfigurationBuilder deregistrationRequestPath(final String path) {
        return withDeregistrationPath(path);
    }

    public ExtendedConfiguration.Builder deregistrationRequestPath_2(final String path) {
        return withDeregistrationPath(path);
    }

    /**
     * Sets the dispatch target resource path
     *
     * @param path the dispatch target resource path
     * @return the builder
     */
    public abstract ConfigurationBuilder withDispatchPath(final String path);

    @Override
    public ConfigurationBuilder dispatchTargetResourcePath(final String path) {
        return withDispatchPath(path);
    }

    public ExtendedConfiguration.Builder dispatchTargetResourcePath_2(final String path) {
        return withDispatchPath(path);
    }

    /**
     * Sets the device resource path
     *
     * @param path the device resource path
     * @return the builder
     */

    public abstract ConfigurationBuilder withPath(final String path);

    @Override
    public ConfigurationBuilder deviceResourcePath(final String path) {
        return withPath(path);
    }

    public ExtendedConfiguration.Builder deviceResourcePath_2(final String path) {
        return withPath(path);
    }

    /**
     * Sets the base URL.
     *
     * @param baseUrl the base URL
     * @return the builder
     */
    public abstract ConfigurationBuilder withBaseUrl(final URI baseUrl);

    @Override
    public ConfigurationBuilder baseUrl(final URI baseUrl) {
        return withBaseUrl(baseUrl);
    }

    public ExtendedConfiguration.Builder baseUrl_2(final URI baseUrl) {
        return withBaseUrl(baseUrl);
    }

    /**
     * Sets the PackageInfo
     *
     * @param packageInfo the PackageInfo
     * @return the builder
     */
    public abstract ConfigurationBuilder withPackageInfo(final PackageInfo packageInfo);

    @Override
    public ConfigurationBuilder packageInfo(final PackageInfo packageInfo) {
        return withPackageInfo(packageInfo);
    }

    public ExtendedConfiguration.Builder packageInfo_2(final PackageInfo packageInfo) {
        return withPackageInfo(packageInfo);
    }

    /**
     * Sets the authentication response path
     *
     * @param responsePath the authentication response path
     * @return the builder
     */
    public abstract ConfigurationBuilder withResponsePath(final String responsePath);

    @Override
    public ConfigurationBuilder authenticationResponsePath(final String responsePath) {
        return withResponsePath(responsePath);
    }

    public ExtendedConfiguration.Builder authenticationResponsePath_2(final String responsePath) {
        return withResponsePath(responsePath);
    }

    /**
     * Sets the registration response path
     *
     * @param responsePath the registration response path
     * @return the builder
     */
    public abstract ConfigurationBuilder withRegistrationResponsePath(final String responsePath);

    @Override
    public ConfigurationBuilder registrationResponsePath(final String responsePath) {
        return withRegistrationResponsePath(responsePath);
    }

    public ExtendedConfiguration.Builder registrationResponsePath_2(final String responsePath) {
        return withRegistrationResponsePath(responsePath);
    }

    /**
     * Sets the authentication retry interval in seconds
     *
     * @param retryIntervalInSeconds the authentication retry interval in seconds
     * @return the builder
     */
    public abstract ConfigurationBuilder withRetryInterval(final long retryIntervalInSeconds);

    @Override
    public ConfigurationBuilder authenticationRetryIntervalInSeconds(final long retryIntervalInSeconds) {
        return withRetryInterval(retryIntervalInSeconds);
    }

    public ExtendedConfiguration.Builder authenticationRetryIntervalInSeconds_2(final long retryIntervalInSeconds) {
        return withRetryInterval(retryIntervalInSeconds);
    }

    /**
     * Sets the authentication maximum number of retries
     *
     * @param count the authentication maximum number of retries
     * @return the builder
     */
    public abstract ConfigurationBuilder withCount(final int count);

    @Override
    public ConfigurationBuilder authenticationMaxRetries(final int count) {
        return withCount(count);
    }

    public ExtendedConfiguration.Builder authenticationMaxRetries_2(final int count) {
        return withCount(count);
    }

    /**
     * Sets the network timeout in seconds
     *
     * @param timeoutInSeconds the network timeout in seconds
     * @return the builder
     */
    public abstract ConfigurationBuilder withNetworkTimeout(final long timeoutInSeconds);

    @Override
    public ConfigurationBuilder networkTimeoutInSeconds(final long timeoutInSeconds) {
        return withNetworkTimeout(timeoutInSeconds);
    }

    public ExtendedConfiguration.Builder networkTimeoutInSeconds_2(final long timeoutInSeconds) {
        return withNetworkTimeout(timeoutInSeconds);
    }

    /**
     * Sets the user interaction timeout in seconds
     *
     * @param timeoutInSeconds the user interaction timeout in seconds
     * @return the builder
     */
    public abstract ConfigurationBuilder withTimeout(final long timeoutInSeconds);

    @Override
    public ConfigurationBuilder userInteractionTimeoutInSeconds(final long timeoutInSeconds) {
        return withTimeout(timeoutInSeconds);
    }

    public ExtendedConfiguration.Builder userInteractionTimeoutInSeconds_2(final long timeoutInSeconds) {
        return withTimeout(timeoutInSeconds);
    }

    /**
     * Sets the Facet ID.
     *
     * @param facetId the Facet ID
     * @return the builder
     */
    public ConfigurationBuilder withFacetId(final String facetId) {
        return withHost(facetId);
    }

    @Override
    public ConfigurationBuilder facetId(final String facetId) {
        return withFacetId(facetId);
    }

    public ExtendedConfiguration.Builder facetId_2(final String facetId) {
        return withFacetId(facetId);
    }

    abstract AbstractConfiguration createSettings();

    /**
     * Builds the configuration
     *
     * @return the configuration
     */
    @Override
    public AbstractConfiguration build() {
        return buildSettings();
    }

    public ExtendedConfiguration build_2() {
        return buildSettings();
    }

    public AbstractConfiguration buildSettings() {
        final AbstractConfiguration settings = createSettings();

        if (settings.authenticationRetryIntervalInSeconds() < 0) {
            throw new IllegalArgumentException("");
        }

        if (settings.networkTimeoutInSeconds() < 0) {
            throw new IllegalArgumentException("");
        }

        if (settings.userInteractionTimeoutInSeconds() < 0) {
            throw new IllegalArgumentException("");
        }

        return settings;
    }

    /**
     * Invokes the member selected by the given dispatch number.
     *
     * @param id   the dispatch number
     * @param args the arguments
     * @return the result of the selected member, or null for an unknown number
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 7:
                return buildSettings();
            case 11:
                return withHost((String) args[0]);
            case 189:
            case 190:
                return withCount((Integer) args[0]);
            case 191:
            case 192:
                return withRequestPath((String) args[0]);
            case 194:
            case 195:
                return withResponsePath((String) args[0]);
            case 199:
            case 200:
                return withRetryInterval((Long) args[0]);
            case 220:
            case 221:
                return withBaseUrl((URI) args[0]);
            case 238:
            case 249:
                return buildSettings();
            case 444:
            case 445:
                return withDeregistrationPath((String) args[0]);
            case 479:
            case 480:
                return withPath((String) args[0]);
            case 492:
            case 493:
                return withDispatchPath((String) args[0]);
            case 576:
            case 578:
                return withFacetId((String) args[0]);
            case 1470:
            case 1471:
                return withNetworkTimeout((Long) args[0]);
            case 1699:
            case 1700:
                return withPackageInfo((PackageInfo) args[0]);
            case 1894:
            case 1895:
                return withRegistrationPath((String) args[0]);
            case 1897:
            case 1898:
                return withRegistrationResponsePath((String) args[0]);
            case 2251:
            case 2252:
                return withTimeout((Long) args[0]);
            default:
                return null;
        }
    }

    public void withTag(String p0) {
        
    }
}
