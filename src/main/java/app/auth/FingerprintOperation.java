/*
 * Runs an operation that, for a given name and an optional user name, checks the key store and
 * keeps the locally stored enrollment records registered for that name. It turns the user IDs of
 * their matching sessions into ChannelKeyInfo descriptors and passes them to the deregistration
 * runner together with a RequestConsumer, while performWithSet, reached with an AuthResponse,
 * builds a SessionBase for the out-of-band handler. Each method only packs its arguments into an
 * Object array and calls dispatch or dispatchStatic with an id. The case that runs is the
 * remainder of that id by a divisor derived from MersenneTwister.nextInt(), and each case reads
 * its arguments by fixed array index. The start cases queue a task on the executor, and caught
 * errors are delivered to the error consumer through the callback dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FingerprintOperation implements OperationStarter {

    /**
     * Log tag passed to DebugLog in the dispatch cases; it is built once, in the static
     * initializer below.
     */
    private static String tag;
    /**
     * Source of the local enrollment records, read in the key-store-checked case before filtering
     * by name.
     */
    private final AuthenticatorSource clientConfig;
    private final Executor2 executor;
    /**
     * Receives the built AuthenticatorInfo3 through deregister when at least one descriptor was
     * found.
     */
    private final Deregistration2 operationRunner;
    /**
     * Receives the assembled SessionBase, through onPolicyChanged when no user name is given and
     * onUsernameSet otherwise.
     */
    private final OutOfBandHandler requestSender;
    private final BaseUrlResolver uriProvider;
    /**
     * Runs the error consumers and the no-descriptor success callback as tasks instead of calling
     * them on the current thread.
     */
    private final TaskExecutor callbackDispatcher;
    /**
     * Its validateKeyStore call comes first in the filtering case, so a failing key store stops
     * the operation before any record is read.
     */
    private final CryptographyValidator sessionChecker;

    static {
        tag = "";
        // The key mixes RandomSource2.nextInt2() with a constant; each character value read below
        // is lowered by the key plus its position before being turned back into a code.
        short key = (short) (RandomSource2.nextInt2() ^ 0x6ab1);
        // The array has room for 28 codes; n counts the codes actually written and bounds the
        // String built from them.
        int[] iv = new int[28];
        CharCodeReader reader = new CharCodeReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(c);
            iv[n] = kind.valueToCode(kind.codeToValue(c) - (key + n));
            n++;
        }
        tag = new String(iv, 0, n);
    }

    /**
     * Built by injection with all seven collaborators; none is checked for null here, so a missing
     * one fails only when its case first uses it.
     */
    @Inject
    public FingerprintOperation(AuthenticatorSource clientConfig, Executor2 executor,
                         Deregistration2 operationRunner, OutOfBandHandler requestSender,
                         BaseUrlResolver uriProvider, TaskExecutor callbackDispatcher,
                         CryptographyValidator sessionChecker) {
        this.clientConfig = clientConfig;
        this.executor = executor;
        this.operationRunner = operationRunner;
        this.requestSender = requestSender;
        this.uriProvider = uriProvider;
        this.callbackDispatcher = callbackDispatcher;
        this.sessionChecker = sessionChecker;
    }

    /**
     * The five arguments go into the array in declared order, and the dispatch case that reads
     * them uses indexes 0 to 4 in that same order.
     */
    @Override
    public void startOperation(String name, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {
        Object[] arr = new Object[]{name, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(184967, arr);
    }

    /**
     * The array layout (name, userName, headers, success, error, transport) matches the
     * user-name-aware dispatch cases, which read the same six indexes.
     */
    @Override
    public void startOperationWithInput(String name, String userName, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {
        Object[] arr = new Object[]{name, userName, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(22467, arr);
    }

    /**
     * Same five-slot layout as startOperation; the case that reads it forwards to
     * executeAuthentication with a null user name.
     */
    private void authenticateWithHeaders(String name, RequestHeaders aHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{name, aHeaders, runnable, consumer, cookieTransport};
        dispatch(170079, arr);
    }

    private void handleStatus(String name, String userName, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {

        Object[] arr = new Object[]{name, userName, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(165076, arr);
    }

    /**
     * Seven slots in this order: name, userName, headers, statuses, success, error, transport; the
     * descriptor-building case reads them by these indexes.
     */
    private void authenticateWithSet(String name, String userName, RequestHeaders aHeaders, Set<EnrollmentStatus> set, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{name, userName, aHeaders, set, runnable, consumer, cookieTransport};
        dispatch(240112, arr);
    }

    /**
     * The user name and AuthResponse come last, after the transport; the case that builds the
     * SessionBase reads index 6 as the user name and index 7 as the response.
     */
    private void performWithSet(String name, RequestHeaders aHeaders, Set<EnrollmentStatus> set, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport, String userName, AuthResponse authResponse) {

        Object[] arr = new Object[]{name, aHeaders, set, runnable, consumer, cookieTransport, userName, authResponse};
        dispatch(35028, arr);
    }

    private void executeAuthentication(String  name, String userName, RequestHeaders aHeaders, Runnable  runnable, Consumer<OperationError> consumer, HttpCookieTransport  cookieTransport ){
        Object[] arr = new Object[]{ name,userName, aHeaders, runnable,consumer,cookieTransport};
        dispatch(40024,arr);
    }

    /**
     * The static bridges put the operation instance in slot 0, because dispatchStatic casts
     * args[0] to FingerprintOperation before calling the private method.
     */
    public static void runHandleStatus(FingerprintOperation operation, String name, String userName, RequestHeaders requestHeaders, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{operation, name, userName, requestHeaders, runnable, consumer, cookieTransport};
        dispatchStatic(5007, arr);
    }

    /**
     * Slot order matches onUafRequestsFetched, which forwards here unchanged.
     */
    public static void runPerformWithSet(FingerprintOperation operation, String name, RequestHeaders requestHeaders, Set set, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport, String userName, AuthResponse authResponse) {
        Object[] arr = new Object[]{operation, name, requestHeaders, set, runnable, consumer, cookieTransport, userName, authResponse};
        dispatchStatic(85038, arr);
    }

    public static void runAuthenticateWithHeaders(FingerprintOperation operation, String name, RequestHeaders requestHeaders, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{operation, name, requestHeaders, runnable, consumer, cookieTransport};
        dispatchStatic(127554, arr);
    }

    /**
     * Passes the consumer and the FidoException; the matching case maps the exception to an
     * OperationError and calls the consumer at once.
     */
    public static void deliverFidoError(Consumer consumer, FidoException fidoException) {
        Object[] arr = new Object[]{consumer, fidoException};
        dispatchStatic(102542, arr);
    }

    public static void deliverSdkError(Consumer consumer, SdkException2 sdkException2) {
        Object[] arr = new Object[]{consumer, sdkException2};
        dispatchStatic(15008, arr);
    }

    /**
     * Returns the statuses whose challenge reports registration for name; the cast assumes the
     * selected case returns a set.
     */
    private static Set<EnrollmentStatus> filterByUser(String name, Set<EnrollmentStatus> set) {
        Object[] arr = new Object[]{name, set};
        return (Set<EnrollmentStatus>) dispatchStatic(205097, arr);
    }

    /**
     * Returns the user IDs of the sessions in the status's challenge whose account username equals
     * name.
     */
    private static Set<String> findKeyNames(EnrollmentStatus enrollmentStatus, String name) {
        Object[] arr = new Object[]{enrollmentStatus, name};
        return (Set<String>) dispatchStatic(2510, arr);
    }

    /**
     * Returns one descriptor per matching key; a null userName keeps the keys of every status.
     */
    private static List<ChannelKeyInfo> buildDescriptors(Set<EnrollmentStatus> set, String name, String userName) {

        Object[] arr = new Object[]{set, name, userName};
        return (List<ChannelKeyInfo>) dispatchStatic(230109, arr);
    }

    private static void rejectWithException(Consumer consumer, FidoException  fidoException){
        Object[] arr = new Object[]{consumer, fidoException};

        dispatchStatic(87547,arr);
    }

    private static void notifyError(Consumer consumer, SdkException2  sdkException2){
        Object[] arr = new Object[]{consumer, sdkException2};
        dispatchStatic(180085,arr);
    }

    // Routes a static call by id; the divisor is computed at runtime.
    public static Object dispatchStatic(int id, Object... args) {
        // The case is the remainder of id by MersenneTwister.nextInt() XOR a constant; a remainder
        // with no listed case reaches default and returns null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                rejectWithException((Consumer) args[0], (FidoException) args[1]);
                return null;
            }
            case 2: {
                notifyError((Consumer) args[0], (SdkException2) args[1]);
                return null;
            }
            case 3: {
                ((FingerprintOperation) args[0]).authenticateWithHeaders((String) args[1], (RequestHeaders) args[2], (Runnable) args[3], (Consumer<OperationError>) args[4], (HttpCookieTransport) args[5]);
                return null;
            }
            case 4: {
                ((FingerprintOperation) args[0]).performWithSet((String) args[1], (RequestHeaders) args[2], (Set<EnrollmentStatus>) args[3], (Runnable) args[4], (Consumer<OperationError>) args[5], (HttpCookieTransport) args[6], (String) args[7], (AuthResponse) args[8]);
                return null;
            }
            case 5: {
                ((FingerprintOperation) args[0]).handleStatus((String) args[1], (String) args[2], (RequestHeaders) args[3], (Runnable) args[4], (Consumer<OperationError>) args[5], (HttpCookieTransport) args[6]);
                return null;
            }
            case 9: {
                // LinkedHashSet keeps the order of the sessions and drops a user ID that occurs
                // twice.
                Set<String> ret = new LinkedHashSet<>();
                EnrollmentStatus enrollmentStatus = (EnrollmentStatus) args[0];
                String text = (String) args[1];
                for (SessionContext sessionContext : enrollmentStatus.getChallenge().getSessions()) {
                    // equals is called on the account's username, so a null text never matches and
                    // simply adds nothing.
                    if (sessionContext.getAccount().username().equals(text)) {
                        ret.add(sessionContext.getUserId());
                    }
                }
                return ret;
            }
            case 12: {
                Consumer consumer = (Consumer) args[0];
                // Maps the FidoException through ErrorMapper and calls the consumer on the current
                // thread, unlike the dispatcher-based delivery in the instance cases.
                OperationError error = ErrorMapper.toOperationError((FidoException) args[1]);
                consumer.accept(error);
                return null;
            }
            case 13: {
                Consumer consumer = (Consumer) args[0];
                SdkException2 sdkException = (SdkException2) args[1];
                // Wrapping the SdkException2 in UnknownFidoException lets the same FidoException
                // mapper produce the OperationError.
                OperationError error = ErrorMapper.toOperationError(new UnknownFidoException(sdkException));
                consumer.accept(error);
                return null;
            }
            case 15: {
                String name = (String) args[0];
                Set<EnrollmentStatus> statuses = (Set<EnrollmentStatus>) args[1];
                // HashSet does not keep the input order; an empty input yields an empty set.
                Set<EnrollmentStatus> result = new HashSet<>();
                for (EnrollmentStatus status : statuses) {
                    if (status.getChallenge().isRegistered(name)) {
                        result.add(status);
                    }
                }
                return result;
            }
            case 17: {
                Set<EnrollmentStatus> statuses = (Set<EnrollmentStatus>) args[0];
                String name = (String) args[1];
                String username = (String) args[2];
                // For example, statuses with identifiers A and B, each holding one key for name,
                // and username B give one descriptor, of type B; with a null username they give
                // two.
                List<ChannelKeyInfo> result = new ArrayList<>();
                for (EnrollmentStatus status : statuses) {
                    String type = status.getState().getIdentifier().toString();
                    for (String value : findKeyNames(status, name)) {
                        // The status identifier string is compared with username, so a given user
                        // name keeps only the statuses whose identifier equals it.
                        if (username == null || type.equals(username)) {

                            result.add(ChannelKeyInfo.getDefaultInstance()
                                    .setType(status.getState().getIdentifier().toString())
                                    .setValue(value)
                                    .build());
                        }
                    }
                }
                return result;
            }
            default: {
                return null;
            }
        }
    }


    // Routes an instance call by id; the divisor is computed at runtime.
    private Object dispatch(int id, Object... args) {
        // Same id-and-divisor routing as dispatchStatic; ids without a listed case return null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 8: {
                String name = (String) args[0];
                String userName = (String) args[1];
                RequestHeaders requestHeaders = (RequestHeaders) args[2];
                Runnable onSuccess = (Runnable) args[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) args[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[5];
                try {
                    // validateKeyStore must succeed before the records are read; if it throws,
                    // neither filtering nor authenticateWithSet runs.
                    sessionChecker.validateKeyStore();
                    // Only records whose challenge reports registration for name are passed on, so
                    // an unknown name leads to an empty set.
                    Set<EnrollmentStatus> filtered = filterByUser(name, clientConfig.getLocalRecords());
                    authenticateWithSet(name, userName, requestHeaders, filtered, onSuccess, onError, cookieTransport);
                    return null;
                } catch (FidoException ex) {
                    // The FidoException is handed to onError through a ConsumerTask3 on the
                    // callback dispatcher, not delivered inline.
                    callbackDispatcher.execute(new ConsumerTask3(onError, ex));
                } catch (SdkException2 ex) {
                    // An SdkException2 is logged with its throwable and a message built below
                    // before the error consumer is scheduled.
                    String logTag = tag;
                    short mask = (short) (OffsetSeed.next() ^ 0x7b7f);
                    short step = (short) (OffsetSeed.next() ^ 0x6f97);
                    // Room for 42 codes; each code is shifted by n times step XOR mask, and n
                    // bounds the String.
                    int[] codes = new int[42];
                    CharCodeReader reader = new CharCodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(c);
                        codes[n] = kind.valueToCode((n * step ^ mask) + kind.codeToValue(c));
                        n++;
                    }
                    DebugLog.debugWithThrowable(logTag, ex, new String(codes, 0, n));
                    callbackDispatcher.execute(new ConsumerRunnable3(onError, ex));
                }
                // Both catch paths end here, and neither runs onSuccess.
                return null;
            }
            case 10: {
                String name = (String) args[0];
                String userName = (String) args[1];
                RequestHeaders requestHeaders = (RequestHeaders) args[2];
                Runnable onSuccess = (Runnable) args[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) args[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[5];
                // Passes the caller's user name through unchanged to executeAuthentication.
                executeAuthentication(name, userName, requestHeaders, onSuccess, onError, cookieTransport);
                return null;
            }
            case 11: {
                String name = (String) args[0];
                RequestHeaders requestHeaders = (RequestHeaders) args[1];
                Runnable onSuccess = (Runnable) args[2];
                Consumer<OperationError> onError = (Consumer<OperationError>) args[3];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[4];
                // A null user name here means descriptors later keep the keys of every status, and
                // the session is given to onPolicyChanged rather than onUsernameSet.
                executeAuthentication(name, null, requestHeaders, onSuccess, onError, cookieTransport);
                return null;
            }
            case 14: {
                String name = (String) args[0];
                RequestHeaders aHeaders = (RequestHeaders) args[1];
                Set<EnrollmentStatus> set = (Set<EnrollmentStatus>) args[2];
                Runnable runnable = (Runnable) args[3];
                Consumer<OperationError> consumer = (Consumer<OperationError>) args[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[5];
                String userName = (String) args[6];
                AuthResponse authResponse = (AuthResponse) args[7];

                // The SessionBase carries the AuthResponse, name, headers, statuses and both
                // callbacks, so the out-of-band handler can finish the operation without this
                // instance.
                SessionBase sessionBase = SessionBase.getFactory()
                        .withAuthResponse(authResponse)
                        .withName(name)
                        .withHeaders(aHeaders)
                        .withScopes(set)
                        .withRunnable(runnable)
                        .withConsumer(consumer)
                        .withTransport(cookieTransport)
                        .build();

                // The user name decides which handler method runs: for example, null leads to
                // onPolicyChanged, while a name leads to onUsernameSet with that name.
                if (userName == null) {
                    requestSender.onPolicyChanged(sessionBase);
                } else {
                    requestSender.onUsernameSet(sessionBase, userName);
                }
                return null;
            }
            case 16: {
                String name = (String) args[0];
                String userName = (String) args[1];
                RequestHeaders requestHeaders = (RequestHeaders) args[2];
                Set<EnrollmentStatus> enrollmentStatusSet = (Set<EnrollmentStatus>) args[3];
                Runnable afterSuccess = (Runnable) args[4];
                Consumer<OperationError> handler = (Consumer<OperationError>) args[5];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[6];
                // Descriptors come from the statuses' session user IDs for name, filtered by
                // userName when it is given.
                List<ChannelKeyInfo> descriptors = buildDescriptors(enrollmentStatusSet, name, userName);
                // With no descriptors there is nothing to send, so the code logs a message with
                // name and userName and schedules afterSuccess, and the caller sees success.
                if (descriptors.isEmpty()) {
                    String logTag = tag;
                    StringBuilder message = new StringBuilder()
                            .append(ReflectiveLoader2.decodeString("",
                                    (short) (KeySeed.next() ^ 0xffff9e8c), (short) (KeySeed.next() ^ 0xffffaf52)))
                            .append(name);
                    short offset = (short) (OffsetSeed.next() ^ 0x21f);
                    short base = (short) (OffsetSeed.next() ^ 0x735);
                    // The three text pieces use buffers of 10 and 17 codes; n and m count the
                    // codes written and bound each String.
                    int[] codes = new int[10];
                    CharCodeReader reader = new CharCodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(c);
                        codes[n] = kind.valueToCode(offset + n + kind.codeToValue(c) - base);
                        n++;
                    }
                    message.append(new String(codes, 0, n)).append(userName);
                    short key = (short) (XorSeed.next() ^ 0xa44);
                    int[] suffixCodes = new int[17];
                    CharCodeReader suffixReader = new CharCodeReader("");
                    int m = 0;
                    while (suffixReader.hasNext()) {
                        int c = suffixReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(c);
                        suffixCodes[m] = kind.valueToCode(kind.codeToValue(c)
                                - (XorTable.keys[m % XorTable.keys.length] ^ key + m));
                        m++;
                    }
                    DebugLog.i(logTag, message.append(new String(suffixCodes, 0, m)).toString());
                    callbackDispatcher.execute(afterSuccess);
                } else {
                    // The request carries a name built from character codes, name as its URL and
                    // the descriptors as its capabilities.
                    RequestBuilder builder = AuthenticatorInfo3.builder();
                    short key = (short) (ShiftSeed.next() ^ 0x75e5);
                    int[] codes = new int[14];
                    CharCodeReader reader = new CharCodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(c);
                        codes[n] = kind.valueToCode(kind.codeToValue(c) - (key ^ n));
                        n++;
                    }
                    AuthenticatorInfo3 info = builder
                            .setName(new String(codes, 0, n))
                            .setUrl(name)
                            .setCapabilities(descriptors)
                            .build();
                    // The target URI is looked up for the same name and read with get().
                    URI uri = uriProvider.findUri(name).get();
                    // handler receives errors directly; the RequestConsumer receives the same
                    // state in runPerformWithSet order, without the trailing AuthResponse.
                    operationRunner.deregister(info, uri, requestHeaders, handler,
                            new RequestConsumer(this, name, requestHeaders, enrollmentStatusSet, afterSuccess, handler, cookieTransport, userName),
                            cookieTransport);
                }
                return null;
            }
            case 2394: {
                String name = (String) args[0];
                RequestHeaders aHeaders = (RequestHeaders) args[1];
                Runnable runnable = (Runnable) args[2];
                Consumer<OperationError> consumer = (Consumer<OperationError>) args[3];
                HttpCookieTransport httpCookieTransport = (HttpCookieTransport) args[4];
                // The work is handed to the executor as a StartOperationTask, so startOperation
                // returns before it runs.
                executor.execute(new StartOperationTask(this, name, aHeaders, runnable, consumer, httpCookieTransport));
                return null;
            }
            case 2459: {
                String name = (String) args[0];
                String userName = (String) args[1];
                RequestHeaders requestHeaders = (RequestHeaders) args[2];
                Runnable onSuccess = (Runnable) args[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) args[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) args[5];
                // Same hand-off for the user-name variant, through StartOperationWithInputTask.
                executor.execute(new StartOperationWithInputTask(this, name, userName, requestHeaders, onSuccess, onError, cookieTransport));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Public entry that lets callers outside this class reach the private dispatch with any id and
     * arguments.
     */
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Static hook taking the instance and an AuthResponse; it forwards to runPerformWithSet with
     * unchanged argument order.
     */
    public static void onUafRequestsFetched(FingerprintOperation operation, String name, RequestHeaders requestHeaders, Set statuses, Runnable onSuccess, Consumer onError, HttpCookieTransport cookieTransport, String userName, AuthResponse authResponse) {
        runPerformWithSet(operation, name, requestHeaders, statuses, onSuccess, onError, cookieTransport, userName, authResponse);
    }
    /**
     * Forwards to runAuthenticateWithHeaders, which routes back into this instance through
     * dispatchStatic.
     */
    public static void launchOperation(FingerprintOperation operation, String name, RequestHeaders requestHeaders, Runnable onSuccess, Consumer onError, HttpCookieTransport cookieTransport) {
        runAuthenticateWithHeaders(operation, name, requestHeaders, onSuccess, onError, cookieTransport);
    }
    /**
     * Static error bridges; each forwards to the matching deliver method.
     */
    public static void rejectWithError(Consumer consumer, FidoException exception) {
        deliverFidoError(consumer, exception);
    }
    public static void notifyFailure(Consumer consumer, SdkException2 exception) {
        deliverSdkError(consumer, exception);
    }
}
