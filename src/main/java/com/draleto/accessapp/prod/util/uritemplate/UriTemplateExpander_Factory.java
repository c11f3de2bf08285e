/*
 * Dagger factory for UriTemplateExpander, which has no dependencies. create always returns one
 * shared factory, and get always constructs a new expander.
 */
package com.draleto.accessapp.prod.util.uritemplate;

import dagger.internal.Factory;

public final class UriTemplateExpander_Factory implements Factory<UriTemplateExpander> {

    /**
     * The nested holder defers building the shared factory until create first reads INSTANCE,
     * relying on JVM class initialization to do this once.
     */
    private static final class InstanceHolder {
        private static final UriTemplateExpander_Factory INSTANCE = new UriTemplateExpander_Factory();
    }

    @Override
    public UriTemplateExpander get() {
        return newInstance();
    }

    public static UriTemplateExpander_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UriTemplateExpander newInstance() {
        return new UriTemplateExpander();
    }
}
