package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory15 implements Factory {

    private final Provider<KeyPairManager> provider;

    public ServiceFactory15(final Provider<KeyPairManager> provider) {
this.provider = provider;
    }

    // Static operations routed by their operation number.
    public static Object performStatic(int op, Object... args) {
int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
Object result;
if (branch == 3) {
    Provider provider = (Provider) args[0];
    result = new ServiceFactory15(provider);
} else if (branch == 4) {
    KeyPairManager keyPairManager = (KeyPairManager) args[0];
    result = new SignatureProvider2(keyPairManager);
} else {
    return null;
}
return result;
    }

    // Instance operations routed by their operation number.
    private Object perform(int op, Object... args) {
int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
SignatureProvider2 result;
if (branch == 1) {
    result = provide(this.provider.get());
} else if (branch == 647) {
    result = this.createService();
} else {
    return null;
}
return result;
    }

    public static ServiceFactory15 create(final Provider<KeyPairManager> provider) {
return (ServiceFactory15) performStatic(20011, provider);
    }

    public static SignatureProvider2 provide(final KeyPairManager keyPairManager) {
return (SignatureProvider2) performStatic(155066, keyPairManager);
    }

    public SignatureProvider2 createService() {
return (SignatureProvider2) perform(202582);
    }

    @Override
    public Object get() {
return perform(220735);
    }

    public Object dispatch(int op, Object... args) {
return perform(op, args);
    }
}
