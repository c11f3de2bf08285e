/*
 * Builds a mobile authentication client from an application context, a configuration and a pair of
 * success and error consumers, and does the building on a background thread. Every builder method,
 * execute and each static helper passes an integer selector to dispatch or dispatchStatic. Those
 * two methods reduce the selector modulo a runtime value and switch on the remainder. The start
 * case checks that all four inputs are set, wraps a main-looper Handler in a HandlerExecutor, and
 * posts a CallbackRunnable to one shared single-thread executor. Another case creates and
 * initializes the client, then hands either the client or the caught error to that
 * HandlerExecutor. A failed staged initialization runs the reset case, which runs several cleanup
 * components against the context and clears the password key store.
 */
package app.auth;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.InitializationError;
import ch.nevis.mobile.sdk.api.MobileAuthenticationClient;
import ch.nevis.mobile.sdk.api.MobileAuthenticationClientInitializer;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AuthClientInitializer implements MobileAuthenticationClientInitializer {

    /**
     * Set once by the static initializer at class load and passed as the tag to every DebugLog
     * call in this class.
     */
    private static String logTag;
    /**
     * Created lazily under the class lock in dispatchStatic and shared by every instance, so
     * background work from all initializers runs one task at a time on a single thread.
     */
    private static Executor singleExecutor;
    /**
     * Taken from getWorkExecutor in both constructors, so injected collaborators never change
     * which thread runs the background work.
     */
    private final Executor executor;
    /**
     * Maps the main Looper to the Handler that the start case wraps in a HandlerExecutor.
     */
    private final Transformer<Looper, Handler> handlerFactory;
    /**
     * Turns the ResultSource produced by sessionStore into the client, which is initialized before
     * being handed on.
     */
    private final Transformer<ResultSource, MobileAuthClientImpl> clientFactory;
    /**
     * Each get() result is executed at once in the staged-initializer case; it runs first, so its
     * failure is reported differently from failures in later stages.
     */
    private final ValueSupplier<StaticInitInvoker> initializerProvider;
    private final ValueSupplier<ClientInitTask> clientProvider;
    /**
     * Always holds getApplicationContext() of the Application or Context that was passed in, so
     * whichever of the two setters ran last wins.
     */
    private Context appContext;
    /**
     * Configuration and both consumers stay null until their setters run; the start case rejects
     * any that are still null before it posts work.
     */
    private Configuration configuration;
    private Consumer<MobileAuthenticationClient> successConsumer;
    private Consumer<InitializationError> errorConsumer;
    /**
     * Creates the ResultSource from appContext and configuration in the client-creation case.
     */
    private final SdkProvider sessionStore = new SdkProvider();

    /**
     * Wires the default handler factory, client mapper and the two suppliers.
     */
    AuthClientInitializer() {
        this(new HandlerFactory3(), new ResultExtractor3(), new ObjectSupplier(), new ValueProvider());
    }

    /**
     * Lets tests or callers in the package replace each collaborator; this constructor is the only
     * one that assigns them.
     */
    AuthClientInitializer(Transformer<Looper, Handler> transformer, Transformer<ResultSource, MobileAuthClientImpl> transformer2, ValueSupplier<StaticInitInvoker> initializerProvider, ValueSupplier<ClientInitTask> clientProvider) {
        this.executor = getWorkExecutor();
        this.handlerFactory = transformer;
        this.clientFactory = transformer2;
        this.initializerProvider = initializerProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Public static bridge into the private success path on the given instance, reached through
     * dispatchStatic.
     */
    public static void onClientCreated(AuthClientInitializer initializer, MobileAuthClientImpl authClient) {
        dispatchStatic(190082, initializer, authClient);
    }

    /**
     * Public static bridge into the private error path; the wrapped error is converted before it
     * reaches the error consumer.
     */
    public static void onClientFailed(AuthClientInitializer initializer, WrappedException2 error) {
        dispatchStatic(202588, initializer, error);
    }

    private void notifySuccess(MobileAuthClientImpl authClient) {
        dispatch(85048, authClient);
    }

    private void initializeAsync(HandlerExecutor handlerExecutor) {
        dispatch(147575, handlerExecutor);
    }

    /**
     * Public static bridge that starts client creation on the given instance, with results going
     * to the given HandlerExecutor.
     */
    public static void initialize(AuthClientInitializer initializer, HandlerExecutor handlerExecutor) {
        dispatchStatic(52529, initializer, handlerExecutor);
    }

    // Static entry points by selector code; also creates the shared single-thread executor.
    public static Object dispatchStatic(int i, Object... objArr) {
        // Stays null for every case except the executor case, so only getWorkExecutor gets a value
        // back.
        Executor executor = null;
        // Only the remainders 6, 7, 8 and 13 do anything; any other remainder returns null at
        // once.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 6:
                ((AuthClientInitializer) objArr[0]).notifySuccess((MobileAuthClientImpl) objArr[1]);
                break;
            case 7:
                ((AuthClientInitializer) objArr[0]).notifyError((WrappedException2) objArr[1]);
                break;
            case 8:
                ((AuthClientInitializer) objArr[0]).initializeAsync((HandlerExecutor) objArr[1]);
                break;
            case 13:
                // The class lock plus the null check make sure the executor is created once, even
                // when several initializers are built concurrently.
                synchronized (AuthClientInitializer.class) {
                    if (AuthClientInitializer.singleExecutor == null) {
                        String str = SecurityChecks2.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 22926), (short) (PcgRandom.getInt() ^ 5783));
                        AuthClientInitializer.singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(str));
                    }
                    executor = AuthClientInitializer.singleExecutor;
                }
                break;
            default:
                return null;
        }
        return executor;
    }

    private void reset() {
        dispatch(225107, new Object[0]);
    }

    /**
     * Also synchronized on the class object, the same monitor as the block in dispatchStatic,
     * which is reentrant for the calling thread.
     */
    private static synchronized Executor getWorkExecutor() {
        return (Executor) dispatchStatic(72542, new Object[0]);
    }

    private void notifyError(WrappedException2 error) {
        dispatch(180087, error);
    }

    // Instance entry points by selector code; setters return this, other work returns null.
    private Object dispatch(int i, Object... objArr) {
        // The try covers the whole switch, so any throwable, checked ones included, leaves through
        // rethrow unchanged.
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    // Accepts an Application but keeps only its application context; a null
                    // argument throws NullPointerException and nothing is stored.
                    this.appContext = Objects.requireNonNull((Application) objArr[0]).getApplicationContext();
                    return this;
                case 2:
                    this.configuration = Objects.requireNonNull((Configuration) objArr[0]);
                    return this;
                case 3:
                    this.appContext = Objects.requireNonNull((Context) objArr[0]).getApplicationContext();
                    return this;
                case 4:
                    this.errorConsumer = Objects.requireNonNull((Consumer) objArr[0]);
                    return this;
                case 5:
                    this.successConsumer = Objects.requireNonNull((Consumer) objArr[0]);
                    return this;
                // Runs the staged initializers in a fixed order: the supplied static initializer,
                // then the session resetter, the reflective task and the client init task.
                case 12: {
                    // Stays 1 while the first initializer fails, so the error reports which stage broke.
                    int stage = 1;
                    try {
                        this.initializerProvider.get().execute();
                        stage = 0;
                        new SessionResetter2().execute();
                        new ReflectiveTask().execute();
                        this.clientProvider.get().execute();
                        break;
                    } catch (Exception e) {
                        // Reset runs before logging and rethrowing, so local data is cleared
                        // whichever stage failed.
                        reset();
                        String tag = logTag;
                        // A later-stage failure is logged and thrown as OperationException2, and a
                        // first-stage failure as SdkException3; both carry the caught exception as
                        // cause.
                        if (stage == 0) {
                            DebugLog.debugWithThrowable(tag, e, SecurityUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffffb99), (short) (EntropySource.computeIntValue() ^ 0xffffcaa1)));
                            throw new OperationException2(EnvironmentProbe.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffaefd), (short) (EntropySource.computeIntValue() ^ 0xffff8c85)), e);
                        }
                        String message = HostFileReader.decodeString("", (short) (ConstantSourceF.nextInt() ^ 0x57f2));
                        DebugLog.debugWithThrowable(tag, e, message);
                        throw new SdkException3(message, e);
                    }
                }
                case 14:
                    // The start case has already rejected a null successConsumer, so this only
                    // fails if the success path is reached without execute having run.
                    this.successConsumer.accept((MobileAuthClientImpl) objArr[0]);
                    break;
                case 15:
                    // The internal WrappedException2 is converted to the public
                    // InitializationError type before the consumer sees it.
                    this.errorConsumer.accept(ErrorConverter.toInitializationError((WrappedException2) objArr[0]));
                    break;
                case 16: {
                    HandlerExecutor handlerExecutor = (HandlerExecutor) objArr[0];
                    try {
                        // The checked WrappedException2 declared by ensureConfigured is what
                        // allows the catch below, so a configuration failure is reported like a
                        // creation failure.
                        ensureConfigured();
                        MobileAuthClientImpl client;
                        ResultSource source = this.sessionStore.create(this.appContext, this.configuration);
                        client = this.clientFactory.map(source);
                        client.initialize();
                        // The client is initialized on this worker thread, then handed to the
                        // HandlerExecutor built around the main-looper Handler; this case never
                        // calls a consumer itself.
                        handlerExecutor.execute(new TaskRunnable2(this, client));
                        break;
                    } catch (WrappedException2 error) {
                        final String tag = AuthClientInitializer.logTag;
                        StringBuilder sb2 = new StringBuilder();
                        final short mask = (short) (MersenneTwister.nextInt() ^ 0xffffe412);
                        int count = 0;
                        // Fixed buffer of 24 code points, filled one per character read, with
                        // count tracking how many are used.
                        int[] codes = new int[24];
                        CharCodeReader reader = new CharCodeReader("");
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[count] = kind.mapValue((mask + mask + count) + kind.valueOffset(code));
                            count += 1;
                        }
                        // The fatal log message is the decoded prefix followed by the error's
                        // string form.
                        DebugLog.fatalWithThrowable(tag, error, sb2.append(new String(codes, 0, count)).append(error).toString());
                        // The failure takes the same route as success, through the main-looper
                        // HandlerExecutor.
                        handlerExecutor.execute(new TaskRunnable4(this, error));
                        break;
                    }
                }
                case 17:
                    // Runs each cleanup component against appContext in this order, then clears
                    // the password key store backed by file storage.
                    new PasswordVerificationFlow(this.appContext).run();
                    new ScopedLabelProvider(this.appContext).run();
                    new ContextService(this.appContext).run();
                    new LabelService(this.appContext).run();
                    new SdkContextComponent(this.appContext).run();
                    new PasswordKeyStoreManager(new FileStorage(this.appContext)).clearKeyStore();
                    break;
                // These selector values forward to the public with* methods, which dispatch again
                // with their own selector and return this.
                case 169:
                    return withApplication((Application) objArr[0]);
                case 344:
                    return withConfiguration((Configuration) objArr[0]);
                case 357:
                    return withContext((Context) objArr[0]);
                // Start case: checks context, configuration, error consumer and success consumer
                // in that order, and the first null throws NullPointerException with a decoded
                // message before any work is posted.
                case 562: {
                    final short mask = (short) (EntropySource.computeIntValue() ^ 0xffffe16f);
                    final short shift = (short) (EntropySource.computeIntValue() ^ 0xffffe94b);
                    int[] codes = new int[12];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[count] = kind.mapValue(kind.valueOffset(code) - (mask + count) + shift);
                        count++;
                    }
                    Objects.requireNonNull(this.appContext, new String(codes, 0, count));
                    final short configMask = (short) (MaskSource.nextInt() ^ 0xffffdee9);
                    int[] configCodes = new int[18];
                    CharCodeReader configReader = new CharCodeReader("");
                    int configCount = 0;
                    while (configReader.hasNext()) {
                        int code = configReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        configCodes[configCount] = kind.mapValue(configMask + configCount + kind.valueOffset(code));
                        configCount++;
                    }
                    Objects.requireNonNull(this.configuration, new String(configCodes, 0, configCount));
                    final short errorMask = (short) (MaskSource.nextInt() ^ 0xffffdefd);
                    int[] errorCodes = new int[18];
                    CharCodeReader errorReader = new CharCodeReader("");
                    int errorCount = 0;
                    while (errorReader.hasNext()) {
                        int code = errorReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        errorCodes[errorCount] = kind.mapValue(errorMask + errorMask + errorMask + errorCount + kind.valueOffset(code));
                        errorCount++;
                    }
                    Objects.requireNonNull(this.errorConsumer, new String(errorCodes, 0, errorCount));
                    final short successMask = (short) (OffsetSource.nextInt() ^ 0xea2);
                    int[] successCodes = new int[39];
                    CharCodeReader successReader = new CharCodeReader("");
                    int successCount = 0;
                    while (successReader.hasNext()) {
                        int code = successReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        successCodes[successCount] = kind.mapValue((successMask ^ successCount) + kind.valueOffset(code));
                        successCount++;
                    }
                    Objects.requireNonNull(this.successConsumer, new String(successCodes, 0, successCount));
                    // The Handler is built on the main looper, so client results are delivered
                    // through it rather than on the worker thread.
                    Handler handler = this.handlerFactory.map(this.appContext.getMainLooper());
                    HandlerExecutor handlerExecutor = new HandlerExecutor(handler);
                    // Work goes to the shared single-thread executor, so execute returns
                    // immediately and overlapping initializations run one after another.
                    this.executor.execute(new CallbackRunnable(this, handlerExecutor));
                    break;
                }
                case 1566:
                    return withError((Consumer) objArr[0]);
                case 1659:
                    return withSuccess((Consumer) objArr[0]);
                default:
                    return null;
            }
            // Cases that break return null; the setters have already returned this.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw exists only so the compiler sees that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Declares WrappedException2 because dispatch hides checked exceptions behind rethrow; without
     * this clause the catch in the client-creation case would not compile.
     */
    private void ensureConfigured() throws WrappedException2 {
        dispatch(140068, new Object[0]);
    }

    /**
     * Each interface method forwards its own selector; for setters the result is this, cast to the
     * interface type so calls can be chained.
     */
    @Override
    public MobileAuthenticationClientInitializer application(Application application) {
        return (MobileAuthenticationClientInitializer) dispatch(25179, application);
    }

    @Override
    public MobileAuthenticationClientInitializer configuration(Configuration configuration) {
        return (MobileAuthenticationClientInitializer) dispatch(170412, configuration);
    }

    @Override
    public MobileAuthenticationClientInitializer context(Context context) {
        return (MobileAuthenticationClientInitializer) dispatch(62882, context);
    }

    /**
     * Returns without waiting; the outcome arrives later through the success or error consumer.
     */
    @Override
    public void execute() {
        dispatch(238157, new Object[0]);
    }

    @Override
    public MobileAuthenticationClientInitializer onError(Consumer<InitializationError> consumer) {
        return (MobileAuthenticationClientInitializer) dispatch(81598, consumer);
    }

    @Override
    public MobileAuthenticationClientInitializer onSuccess(Consumer<MobileAuthenticationClient> consumer) {
        return (MobileAuthenticationClientInitializer) dispatch(11663, consumer);
    }

    public AuthClientInitializer withSuccess(Consumer<MobileAuthenticationClient> consumer) {
        return (AuthClientInitializer) dispatch(87540, consumer);
    }

    public AuthClientInitializer withContext(Context context) {
        return (AuthClientInitializer) dispatch(32516, context);
    }

    public AuthClientInitializer withConfiguration(Configuration configuration) {
        return (AuthClientInitializer) dispatch(200082, configuration);
    }

    public AuthClientInitializer withApplication(Application application) {
        return (AuthClientInitializer) dispatch(147560, application);
    }

    /**
     * Exposes dispatch with any selector; a remainder outside the handled cases returns null.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public AuthClientInitializer withError(Consumer<InitializationError> consumer) {
        return (AuthClientInitializer) dispatch(167571, consumer);
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception has to be
        // declared; because of erasure the cast does nothing at runtime and the original throwable
        // is thrown.
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so logTag is set before any instance logs.
        final short mask = (short) (RandomSource.nextInt() ^ 4360);
        final short shift = (short) (RandomSource.nextInt() ^ 5154);
        int count = 0;
        int[] codes = new int[44];
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[count] = kind.mapValue(kind.valueOffset(code) - (mask + count) - shift);
            count++;
        }
        logTag = new String(codes, 0, count);
    }
}
