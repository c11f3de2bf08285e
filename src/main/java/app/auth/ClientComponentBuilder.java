/*
 * Collects a Configuration and then builds an AppComponent from it together with the dependencies
 * given at construction. Every public method forwards to one dispatcher, which picks a branch by
 * the call code modulo a MersenneTwister-derived value. The configuration field is the only
 * mutable state. It must be set before building, because the build branch checks it and throws if
 * it is missing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Preconditions;

public final class ClientComponentBuilder implements ConfigurationComponent {

    private final ClientDependencies dependencies;
    private Configuration configuration;

    ClientComponentBuilder(ClientDependencies clientDependencies) {
        this.dependencies = clientDependencies;
    }

    public ClientComponentBuilder configure(Configuration configuration) {
        return (ClientComponentBuilder) dispatch(180073, configuration);
    }

    private Object dispatch(int i, Object... os) {
        Object o;
        Object configuration2;
        Object clientService;
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Remainder 1 stores a non-null configuration and returns this for chaining; 2374 and 2414
        // forward to configure(), 2386 forwards to clientSubcomponent(), and any unmatched
        // remainder returns null.
        if (i1 != 1) {
            if (i1 != 2374) {
                if (i1 == 2386) {
                    clientService = clientSubcomponent();
                } else if (i1 == 2414) {
                    return configure((Configuration) os[0]);
                } else {
                    if (i1 != 2481) {
                        return null;
                    }
                    // Dagger's checkBuilderRequirement throws IllegalStateException when no
                    // configuration was set, so the component is never built with a null
                    // configuration.
                    Preconditions.checkBuilderRequirement(this.configuration, Configuration.class);
                    clientService = new AppComponent(this.dependencies, this.configuration);
                }
                o = clientService;
                return o;
            }
            configuration2 = configure((Configuration) os[0]);
        } else {
            // checkNotNull throws NullPointerException on a null argument before the assignment,
            // so the previous configuration stays in place.
            this.configuration = (Configuration) Preconditions.checkNotNull((Configuration) os[0]);
            configuration2 = this;
        }
        o = configuration2;
        return o;
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }

    @Override 
    public ConfigurationComponent setConfiguration(Configuration configuration) {
        return (ConfigurationComponent) dispatch(84907, configuration);
    }

    @Override 
    public ResultSource getProvider() {
        return (ResultSource) dispatch(217472);
    }

    @Override 
    public ConfigurableFactory withConfiguration(Configuration configuration) {
        return (ConfigurableFactory) dispatch(209997, configuration);
    }

    @Override 
    public ClientSubcomponent clientSubcomponent() {
        return (ClientSubcomponent) dispatch(220068);
    }
}
