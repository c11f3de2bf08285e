/*
 * Builds the default Gson factory for the public API types. It is a private wrapper around a new
 * AutoValueGson_GsonTypeAdapterFactory that sends public interfaces to their implementation
 * adapters and otherwise delegates. getDefaultFactory calls dispatchFactory with a fixed selector.
 * That selector is reduced modulo a MersenneTwister-derived value, and the wrapper is built only
 * in case 3; otherwise the result is null. Every call creates a new wrapper and delegate, and no
 * state is shared between them.
 */
package ch.nevis.mobile.sdk.util;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Objects;

import app.auth.MersenneTwister;
import app.auth.RequestOptions;
import app.auth.PendingOperation;
import app.auth.LocalAccount;
import app.auth.Dependency;
import app.auth.UriServer2;
import app.auth.DeviceHandle;
import app.auth.AuthFactor;

/**
 * A type adapter factory implementation for the public GSON API implementations.
 */
public abstract class GsonTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Get the default factory.
     */
    public static TypeAdapterFactory getDefaultFactory() {
        return (TypeAdapterFactory) dispatchFactory(22512);
    }

    private static class TypeAdapterFactoryWrapper implements TypeAdapterFactory {

        private final TypeAdapterFactory delegate;

        private TypeAdapterFactoryWrapper(TypeAdapterFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return (TypeAdapter<T>) createInternal(87903, gson, type);
        }

        @SuppressWarnings("unchecked")
        private Object createInternal(int i, Object... m) {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case (368) : {
                    final Gson gson = (Gson) m[0];
                    final TypeToken type = (TypeToken) m[1];
                    // Fails fast with NullPointerException before the annotation lookup or
                    // delegate call.
                    Objects.requireNonNull(gson);
                    Objects.requireNonNull(type);

                    // This annotation overrides all other checks. The adapter built for the clazz
                    // it names is returned for the annotated type, which works because the
                    // annotation has RUNTIME retention.
                    final GsonImplementation gsonImplementationAnno = (GsonImplementation) type
                            .getRawType().getAnnotation(GsonImplementation.class);
                    final TypeAdapter<?> delegatedAdapter;
                    if (gsonImplementationAnno != null) {
                        final Class<?> delegatedType = gsonImplementationAnno.clazz();
                        delegatedAdapter = delegate.create(gson, TypeToken.get(delegatedType));
                    } else if (type.getRawType().isAssignableFrom(DeviceInformation.IdUsernamePair.class)) {
                        delegatedAdapter = Dependency.createTypeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(RequestOptions.class)) {
                        delegatedAdapter = RequestOptions.typeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(DeviceHandle.class)) {
                        delegatedAdapter = DeviceHandle.typeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(AuthFactor.class)) {
                        delegatedAdapter = AuthFactor.typeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(Account.class)) {
                        delegatedAdapter = LocalAccount.createTypeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(Server.class)) {
                        delegatedAdapter = UriServer2.typeAdapter(gson);
                    } else if (type.getRawType().isAssignableFrom(PendingOutOfBandOperation.class)) {
                        delegatedAdapter = PendingOperation.createTypeAdapter(gson);
                    } else {
                        // Implementation classes and all other types go to the delegate. It
                        // returns null for unknown types, and Gson then moves on.
                        delegatedAdapter = delegate.create(gson, type);
                    }
                    return delegatedAdapter;
                }
                default : {
                    return null;
                }
            }
        }

        public Object dispatch(int i, Object... m) {
            return createInternal(i, m);
        }
    }

    /**
     * Returns a new wrapper only in case 3. Any other remainder returns null.
     */
    public static Object dispatchFactory(int i, Object... m) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case (3): {
                return new TypeAdapterFactoryWrapper(new AutoValueGson_GsonTypeAdapterFactory());
            }
            default: {
                return null;
            }
        }
    }

    public static TypeAdapterFactory ___85() {
        return getDefaultFactory();
    }
}
