package app.auth;

import dagger.internal.Factory;

final class InstanceHolder6 implements Factory {
    public static InstanceHolder6 instance() {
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
