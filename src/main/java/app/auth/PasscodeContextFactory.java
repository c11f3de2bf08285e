package app.auth;

import dagger.internal.Factory;

public final class PasscodeContextFactory implements Factory {


    public static PasscodeContextFactory create() {
        return (PasscodeContextFactory) dispatchFactory(210087, new Object[0]);
    }
    public static Object dispatchFactory(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case     3 ->
                    {
                        return DefaultInstanceHolder2.instance();
                    }
            case     4 ->
                    {
                        return new NoOpCryptoValidator();
                    }
        }
        return null;
    }

    public static NoOpCryptoValidator newContext() {
        return (NoOpCryptoValidator) dispatchFactory(20012, new Object[0]);
    }

    @Override
    public Object get() {
        return dispatchGet(113192);
    }

    public NoOpCryptoValidator createInstance() {
        return (NoOpCryptoValidator) dispatchGet(107544);
    }
    public Object dispatch(int mode, Object... args) {
        return dispatchGet(mode, args);
    }
    private Object dispatchGet(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case     1 ->
                    {
                        return newContext();
                    }
            case   647 ->
                    {
                        return createInstance();
                    }
        }
        return null;
    }
}
