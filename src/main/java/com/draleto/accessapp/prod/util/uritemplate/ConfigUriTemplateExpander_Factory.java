/*
 * Dagger factory that builds a ConfigUriTemplateExpander around a UriTemplateExpander taken from
 * the injected provider. Both get and the static newInstance construct a new object on each call,
 * and create wraps a provider in a new factory.
 */
package com.draleto.accessapp.prod.util.uritemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigUriTemplateExpander_Factory implements Factory<ConfigUriTemplateExpander> {
    private final Provider<UriTemplateExpander> uriTemplateExpanderProvider;

    public ConfigUriTemplateExpander_Factory(Provider<UriTemplateExpander> uriTemplateExpanderProvider) {
        this.uriTemplateExpanderProvider = uriTemplateExpanderProvider;
    }

    @Override
    public ConfigUriTemplateExpander get() {
        // Asks the provider for an expander on every call, so whether instances are shared depends
        // on that provider's scope.
        return newInstance(uriTemplateExpanderProvider.get());
    }

    public static ConfigUriTemplateExpander_Factory create(Provider<UriTemplateExpander> provider) {
        return new ConfigUriTemplateExpander_Factory(provider);
    }

    public static ConfigUriTemplateExpander newInstance(UriTemplateExpander expander) {
        return new ConfigUriTemplateExpander(expander);
    }
}
