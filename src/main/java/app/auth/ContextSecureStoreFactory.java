/*
 * Dagger factory that supplies a FileStorage built from an injected Context. get, create and both
 * provide methods all pass through one of two dispatchers. The instance dispatcher can read the
 * stored provider. The static one builds the factory or calls SdkModule2.provideStorage. The
 * branch a call reaches depends on its code's remainder against a divisor computed at run time,
 * not on the method called.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextSecureStoreFactory implements Factory {
    private final Provider<Context> provider;

    public ContextSecureStoreFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 1: {
                // The Context is taken from the provider only at this point, on each call, and
                // then handed to the static provide path.
                return provideContext(provider.get());
            }
            case 647: {
                return provideSecureStorage();
            }
        }
        // A code whose remainder matches no case returns null, and the typed callers cast that
        // null and return it.
        return null;
    }

    @Override
    public Object get() {
        return dispatchInstance(218234);
    }

    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 3: {
                Provider<Context> provider = (Provider<Context>) args[0];
                return new ContextSecureStoreFactory(provider);
            }
            case 4: {
                // checkNotNullFromProvides turns a null result from SdkModule2.provideStorage into
                // an exception instead of returning null.
                return (FileStorage) Preconditions.checkNotNullFromProvides(SdkModule2.provideStorage((Context) args[0]));
            }
        }
        return null;
    }

    public static ContextSecureStoreFactory create(Provider<Context> provider) {
        return (ContextSecureStoreFactory) dispatchStatic(165069, provider);
    }

    public static FileStorage provideContext(Context context) {
        return (FileStorage) dispatchStatic(22513, context);
    }

    public FileStorage provideSecureStorage() {
        return (FileStorage) dispatchInstance(45019);
    }
}
