/*
 * Dagger component in SDK scope, built from SdkModule2. getHandle satisfies HandleProvider by
 * returning the ConfigurationComponent that getEngine exposes.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import dagger.Component;

@SdkScoped
@Component(modules = SdkModule2.class)
public interface MobileAuthComponent extends HandleProvider {

    @Override
    default ConfigurableFactory getHandle() {
        return getEngine();
    }

    ConfigurationComponent getEngine();
}
