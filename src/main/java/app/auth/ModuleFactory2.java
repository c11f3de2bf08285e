/*
 * A Dagger Factory for InputPage: get and provide create a new InputPage on every call, while
 * instance() returns the shared factory from InstanceHolder13.
 */
package app.auth;

import dagger.internal.Factory;

final class ModuleFactory2 implements Factory {
    public static ModuleFactory2 instance() {
        return InstanceHolder13.getInstance();
    }

    public static InputPage createModule() {
        return new InputPage();
    }

    public InputPage provide() {
        return createModule();
    }

    @Override
    public Object get() {
        return provide();
    }
}
