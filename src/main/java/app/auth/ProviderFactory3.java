package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory3 implements Factory {
    private Object provideInternal(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideInstance();
            case 647:
                return newInstance();
            default:
                return null;
        }
    }

    public static ProviderFactory3 create() {
        return (ProviderFactory3) dispatch(20011, new Object[0]);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ModuleHolder.getInstance();
            case 4:
                return new StartupTask();
            default:
                return null;
        }
    }

    public static StartupTask provideInstance() {
        return (StartupTask) dispatch(210088, new Object[0]);
    }

    @Override
    public Object get() {
        return provideInternal(225737, new Object[0]);
    }

    public StartupTask newInstance() {
        return (StartupTask) provideInternal(155063, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return provideInternal(opcode, args);
    }
}
