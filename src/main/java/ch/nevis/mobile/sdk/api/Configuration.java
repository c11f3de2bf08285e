/*
 * Describes the settings a client is built with: the server base URL, the request and response
 * path of each operation, an optional facet ID, package info, timeouts and authentication retry
 * limits. builder() returns the builder made by AbstractConfiguration, and callers set values
 * through chained Builder calls before build(). AuthCloudBuilder is a second builder that takes a
 * hostname and has no path setters.
 */
package ch.nevis.mobile.sdk.api;

import android.content.pm.PackageInfo;
import app.auth.AbstractConfiguration;
import ch.nevis.mobile.sdk.api.util.Optional;
import java.net.URI;

public interface Configuration {
    static Builder builder() {
        return AbstractConfiguration.createBuilder();
    }

    URI baseUrl();

    String registrationRequestPath();

    String registrationResponsePath();

    String authenticationRequestPath();

    String authenticationResponsePath();

    String deregistrationRequestPath();

    String dispatchTargetResourcePath();

    String deviceResourcePath();

    /**
     * Optional because a configuration may be built without a facet ID.
     */
    Optional<String> facetId();

    PackageInfo packageInfo();

    /**
     * The two timeouts are whole seconds, held as long.
     */
    long userInteractionTimeoutInSeconds();

    long networkTimeoutInSeconds();

    /**
     * Read together with the retry interval below: at most this many authentication retries,
     * spaced that many seconds apart.
     */
    int authenticationMaxRetries();

    long authenticationRetryIntervalInSeconds();

    /**
     * Each setter returns the same Builder type, so calls chain and end in build().
     */
    interface Builder {
        Builder baseUrl(URI baseUrl);

        Builder registrationRequestPath(String registrationRequestPath);

        Builder registrationResponsePath(String registrationResponsePath);

        Builder authenticationRequestPath(String authenticationRequestPath);

        Builder authenticationResponsePath(String authenticationResponsePath);

        Builder deregistrationRequestPath(String deregistrationRequestPath);

        Builder dispatchTargetResourcePath(String dispatchTargetResourcePath);

        Builder deviceResourcePath(String deviceResourcePath);

        Builder facetId(String facetId);

        Builder packageInfo(PackageInfo packageInfo);

        Builder userInteractionTimeoutInSeconds(long seconds);

        Builder networkTimeoutInSeconds(long seconds);

        Builder authenticationMaxRetries(int maxRetries);

        Builder authenticationRetryIntervalInSeconds(long seconds);

        Configuration build();
    }

    interface AuthCloudBuilder {
        AuthCloudBuilder hostname(String hostname);

        AuthCloudBuilder facetId(String facetId);

        AuthCloudBuilder packageInfo(PackageInfo packageInfo);

        AuthCloudBuilder userInteractionTimeoutInSeconds(long seconds);

        AuthCloudBuilder networkTimeoutInSeconds(long seconds);

        AuthCloudBuilder authenticationMaxRetries(int maxRetries);

        AuthCloudBuilder authenticationRetryIntervalInSeconds(long seconds);

        Configuration build();
    }
}
