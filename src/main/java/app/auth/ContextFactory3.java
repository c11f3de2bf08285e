/*
 * Dagger factory that makes FingerprintSupport objects from a Context provider. The instance
 * methods route through dispatch and the static methods through dispatchS; in both, the remainder
 * of a fixed selector against a run-time divisor picks the branch.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory3 implements Factory {
    private final Provider<Context> contextProvider;

    public ContextFactory3(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    private Object dispatch(int i, Object... objArr) {
        FingerprintSupport obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // This branch asks the provider for a fresh Context and builds a new
                // FingerprintSupport each time it is reached. No instance is cached.
                obj = newInstance(contextProvider.get());
                break;
            case 647:
                // This branch calls provideInstance, which in turn calls dispatch again with its
                // own selector.
                obj = provideInstance();
                break;
            default:
                // An unmatched remainder returns null, so get and provideInstance can return null.
                return null;
        }
        return obj;
    }

    public static Object dispatchS(int i, Object... objArr) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // The provider and the Context arrive as args[0] and are cast without a check. A
                // wrong argument type causes a ClassCastException.
                obj = new ContextFactory3((Provider) objArr[0]);
                break;
            case 4:
                obj = new FingerprintSupport((Context) objArr[0]);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public static FingerprintSupport newInstance(Context context) {
        return (FingerprintSupport) dispatchS(127555, context);
    }

    public static ContextFactory3 create(Provider<Context> provider) {
        return (ContextFactory3) dispatchS(165069, provider);
    }

    @Override
    public Object get() {
        return dispatch(148206);
    }

    public FingerprintSupport provideInstance() {
        return (FingerprintSupport) dispatch(15007);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
