package app.auth;

import dagger.internal.Factory;

public final class DeviceIdentityFactory implements Factory<InjectedComponent> {

    public static InjectedComponent provideInstance() {
        return (InjectedComponent) dispatchStatic(190080);
    }

    public static DeviceIdentityFactory create() {
        return (DeviceIdentityFactory) dispatchStatic(75033);
    }

    @Override
    public InjectedComponent get() {
        return (InjectedComponent) dispatchInstance(58170);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public InjectedComponent provide() {
        return (InjectedComponent) dispatchInstance(195079);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3 -> {
                return DispatchHolderC.instance();
            }
            case 4 -> {
                return new InjectedComponent();
            }
            default -> {
                return null;
            }
        }
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1 -> {
                return DeviceIdentityFactory.provideInstance();
            }
            case 647 -> {
                return provide();
            }
            default -> {
                return null;
            }
        }
    }
}
