/*
 * A Dagger subcomponent builder that binds a Configuration into the graph and exposes the
 * ClientSubcomponent as the ResultSource. withConfiguration just forwards to setConfiguration.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent.Builder
public interface ConfigurationComponent extends ConfigurableFactory {

    @BindsInstance
    ConfigurationComponent setConfiguration(Configuration configuration);

    @Override
    default ResultSource getProvider() {
        return clientSubcomponent();
    }

    @Override
    @BindsInstance
    default ConfigurableFactory withConfiguration(Configuration configuration) {
        return setConfiguration(configuration);
    }

    ClientSubcomponent clientSubcomponent();

}
