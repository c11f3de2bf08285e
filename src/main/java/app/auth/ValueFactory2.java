package app.auth;

import dagger.internal.Factory;

public final class ValueFactory2 implements Factory {

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            case 3:
                return SingletonHolder11.getInstance();
            case 4:
                return new ReflectiveInvoker10();
        }
        return null;
    }

    public static ReflectiveInvoker10 create() {
        int code = 227595;
        return (ReflectiveInvoker10) dispatch(code);
    }

    @Override
    public Object get() {
        int code = 8150;
        return provideImpl(code);
    }

    private Object provideImpl(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            case 1:
                ReflectiveInvoker10 anInstance = create();
                return anInstance;
            case 647:
                ReflectiveInvoker10 optionsc = provideValue();
                return optionsc;
        }
        return null;
    }

    public ReflectiveInvoker10 provideValue() {
        int code = 175071;
        return (ReflectiveInvoker10) provideImpl(code);
    }

    public static ValueFactory2 newInstance() {
        int code = 107546;
        return (ValueFactory2) dispatch(code);
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return provideImpl(initialCode, parameters);
    }
}
