/*
 * Dagger module that supplies SDK-scoped objects: thread executors, file and label services,
 * storage, enrollment, OkHttp dispatcher and connection pool, Gson codec and version info. Each
 * @Provides method passes a fixed key and its own parameters to createInstance, whose switch
 * constructs the object. Arguments are read by position, so the order in each provider call must
 * match what its case expects. @SdkScoped asks Dagger to reuse one instance within that scope, and
 * ExecutorModule's bindings are included.
 */
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;
import ch.nevis.mobile.sdk.operation.outofband.DispatchChannelDeserializer;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;
import ch.nevis.mobile.sdk.uafclient.UafStatusCodeSerializer;
import ch.nevis.mobile.sdk.util.CollectionJsonSerializer;
import ch.nevis.mobile.sdk.util.GsonTypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

@Module(
        includes = {
                ExecutorModule.class
        }
)
abstract public class SdkModule2 {
    static public Object createInstance(int key, Object... args) {
        // The remainder left after a runtime-derived divisor selects the constructor. An unmatched
        // remainder returns null, which Dagger rejects at runtime from a provider not marked
        // @Nullable.
        int val = key % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (val) {
            case 5:
                return new SdkVersion();
            case 6:
                return new Dispatcher();
            case 7:
                return new ConnectionPool();
            case 9:
                // Lists and their subtypes are serialized by CollectionJsonSerializer, and
                // UafStatusCode and DispatchChannel get their own adapters. disableHtmlEscaping
                // keeps characters such as < and & literal in the JSON output.
                return new GsonJsonCodec(
                        new GsonBuilder().registerTypeHierarchyAdapter(List.class, new CollectionJsonSerializer())
                                .registerTypeAdapterFactory(GsonTypeAdapterFactory.___85())
                                .registerTypeAdapter(UafStatusCode.class, new UafStatusCodeSerializer())
                                .registerTypeAdapter(DispatchChannel.class, new DispatchChannelDeserializer())
                                .disableHtmlEscaping()
                                .create());
            case 10:
                // Expects the component, cipher and storage in that order, matching
                // provideSession.
                return new EnrollmentOperation((SdkContextComponent)args[0], (KeyStoreCipher)args[1], (JsonStorage)args[2]);
            case 11:
                // Expects the label provider, cipher and storage in that order, matching
                // provideAuthService.
                return new SecureValueStore((ScopedLabelProvider) args[0], (KeyStoreCipher) args[1], (JsonStorage) args[2]);
            case 12:
                return new ContextService((Context)args[0]);
            case 8:
                return new FileStorage((Context)args[0]);
            case 3:
                // Tasks posted to this executor run on Android's main thread through a Handler
                // bound to the main Looper.
                return new HandlerExecutor(new Handler(Looper.getMainLooper()));
            case 2:
                return new LabelService((Context)args[0]);
            case 4:
                // A scheduled pool with two core threads, named by a factory that uses a decoded
                // name prefix.
                return new ScheduledTaskExecutor(Executors.newScheduledThreadPool(2,
                        new NamedThreadFactory(TextDecoder.decode("",
                                (short) (ShortKeySource.nextInt() ^ 0x3b87),
                                (short) (ShortKeySource.nextInt() ^ 0x3936)))));
            default:
                return null;
        }
    }

    @SdkScoped
    @Provides
    static ContextService provideDeviceChecker(final Context context) {
        return (ContextService)createInstance(25022, context);
    }

    @SdkScoped
    @Provides
    static TaskExecutor provideDeviceInfoProvider() {
        return (TaskExecutor) createInstance(40019);
    }

    @SdkScoped
    @Provides
    static Executor2 provideClock() {
        return (Executor2) createInstance(155066);
    }

    @SdkScoped
    @Provides
    static JsonStorage provideConfig() {
        return (JsonStorage) createInstance(10013);
    }

    @SdkScoped
    @Provides
    static FileStorage provideStorage(final Context context) {
        return (FileStorage)createInstance(10012, context);
    }

    @SdkScoped
    @Provides
    static LabelService provideKeyStore(final Context context) {
        return (LabelService)createInstance(120050, context);
    }

    @SdkScoped
    @Provides
    public static SecureValueStore provideAuthService(final ScopedLabelProvider labelProvider,
                                                      final KeyStoreCipher keyStore,
                                                      final JsonStorage jsonStorage) {
        // Forwards the three dependencies in their declared order, because the case casts them by
        // index.
        return (SecureValueStore)createInstance(240107, labelProvider, keyStore, jsonStorage);
    }

    @SdkScoped
    @Provides
    public static EnrollmentOperation provideSession(final SdkContextComponent sdkContextComponent,
                                                     final KeyStoreCipher keyStore,
                                                     final JsonStorage jsonStorage) {
        return (EnrollmentOperation)createInstance(237605, sdkContextComponent, keyStore, jsonStorage);
    }

    @SdkScoped
    @Provides
    public static Dispatcher provideDispatcher() {
        return (Dispatcher) createInstance(222595);
    }

    @SdkScoped
    @Provides
    public static ConnectionPool provideConnectionPool() {
        return (ConnectionPool) createInstance(207590);
    }

    @SdkScoped
    @Provides
    public static SdkVersion provideCookieStore() {
        return (SdkVersion) createInstance(145063);
    }
}
