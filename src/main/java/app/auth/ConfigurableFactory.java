/*
 * Lets a factory take a Configuration and expose its ResultSource provider.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

public interface ConfigurableFactory {
    ConfigurableFactory withConfiguration(Configuration configuration);
    ResultSource getProvider();
}
