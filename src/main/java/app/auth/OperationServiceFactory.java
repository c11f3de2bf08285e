package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationServiceFactory implements Factory {
    private final Provider<CryptoHelper> primaryProvider;
    private final Provider<Base64Coder> secondaryProvider;

    public OperationServiceFactory(Provider<CryptoHelper> primaryProvider, Provider<Base64Coder> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    // Routes each static call by its operation code.
    public static Object staticDispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (operation != 3) {
            if (operation != 4) {
                return null;
            }
            CryptoHelper cryptoHelper = (CryptoHelper) args[0];
            Base64Coder base64Coder = (Base64Coder) args[1];
            result = new AuthContextFactory(cryptoHelper, base64Coder);
        } else {
            Provider primary = (Provider) args[0];
            Provider secondary = (Provider) args[1];
            result = new OperationServiceFactory(primary, secondary);
        }
        return result;
    }

    // Routes each call by its operation code.
    private Object dispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        AuthContextFactory result;
        if (operation != 1) {
            if (operation != 647) {
                return null;
            }
            result = createService();
        } else {
            result = create(primaryProvider.get(), secondaryProvider.get());
        }
        return result;
    }

    public static AuthContextFactory create(CryptoHelper cryptoHelper, Base64Coder base64Coder) {
        return (AuthContextFactory) staticDispatch(87539, cryptoHelper, base64Coder);
    }

    public static OperationServiceFactory createFactory(Provider<CryptoHelper> primaryProvider, Provider<Base64Coder> secondaryProvider) {
        return (OperationServiceFactory) staticDispatch(135057, primaryProvider, secondaryProvider);
    }

    @Override
    public Object get() {
        return dispatch(125697);
    }

    public AuthContextFactory createService() {
        return (AuthContextFactory) dispatch(177572);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
