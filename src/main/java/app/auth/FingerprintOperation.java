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

    private static String tag;
    private final AuthenticatorSource clientConfig;
    private final Executor2 executor;
    private final Deregistration2 operationRunner;
    private final OutOfBandHandler requestSender;
    private final BaseUrlResolver uriProvider;
    private final TaskExecutor callbackDispatcher;
    private final CryptographyValidator sessionChecker;

    static {
        tag = "";
        short key = (short) (RandomSource2.nextInt2() ^ 0x6ab1);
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

    @Override
    public void startOperation(String str, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {
        Object[] arr = new Object[]{str, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(184967, arr);
    }

    @Override
    public void startOperationWithInput(String str, String str2, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {
        Object[] arr = new Object[]{str, str2, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(22467, arr);
    }

    private void authenticateWithHeaders(String str, RequestHeaders aHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{str, aHeaders, runnable, consumer, cookieTransport};
        dispatch(170079, arr);
    }

    private void handleStatus(String str, String str2, RequestHeaders requestHeaders, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport httpCookieTransport) {

        Object[] arr = new Object[]{str, str2, requestHeaders, runnable, consumer, httpCookieTransport};
        dispatch(165076, arr);
    }

    private void authenticateWithSet(String str, String str2, RequestHeaders aHeaders, Set<EnrollmentStatus> set, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{str, str2, aHeaders, set, runnable, consumer, cookieTransport};
        dispatch(240112, arr);
    }

    private void performWithSet(String str, RequestHeaders aHeaders, Set<EnrollmentStatus> set, Runnable runnable, Consumer<OperationError> consumer, HttpCookieTransport cookieTransport, String str2, AuthResponse authResponse) {

        Object[] arr = new Object[]{str, aHeaders, set, runnable, consumer, cookieTransport, str2, authResponse};
        dispatch(35028, arr);
    }

    private void executeAuthentication(String  str, String str2, RequestHeaders aHeaders, Runnable  runnable, Consumer<OperationError> consumer, HttpCookieTransport  cookieTransport ){
        Object[] arr = new Object[]{ str,str2, aHeaders, runnable,consumer,cookieTransport};
        dispatch(40024,arr);
    }

    public static void runHandleStatus(FingerprintOperation operation, String str, String str2, RequestHeaders requestHeaders, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{operation, str, str2, requestHeaders, runnable, consumer, cookieTransport};
        dispatchStatic(5007, arr);
    }

    public static void runPerformWithSet(FingerprintOperation operation, String str, RequestHeaders requestHeaders, Set set, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport, String str2, AuthResponse authResponse) {
        Object[] arr = new Object[]{operation, str, requestHeaders, set, runnable, consumer, cookieTransport, str2, authResponse};
        dispatchStatic(85038, arr);
    }

    public static void runAuthenticateWithHeaders(FingerprintOperation operation, String str, RequestHeaders requestHeaders, Runnable runnable, Consumer consumer, HttpCookieTransport cookieTransport) {
        Object[] arr = new Object[]{operation, str, requestHeaders, runnable, consumer, cookieTransport};
        dispatchStatic(127554, arr);
    }

    public static void deliverFidoError(Consumer consumer, FidoException fidoException) {
        Object[] arr = new Object[]{consumer, fidoException};
        dispatchStatic(102542, arr);
    }

    public static void deliverSdkError(Consumer consumer, SdkException2 sdkException2) {
        Object[] arr = new Object[]{consumer, sdkException2};
        dispatchStatic(15008, arr);
    }

    private static Set<EnrollmentStatus> filterByUser(String str, Set<EnrollmentStatus> set) {
        Object[] arr = new Object[]{str, set};
        return (Set<EnrollmentStatus>) dispatchStatic(205097, arr);
    }

    private static Set<String> findKeyNames(EnrollmentStatus enrollmentStatus, String str) {
        Object[] arr = new Object[]{enrollmentStatus, str};
        return (Set<String>) dispatchStatic(2510, arr);
    }

    private static List<ChannelKeyInfo> buildDescriptors(Set<EnrollmentStatus> set, String str, String u) {

        Object[] arr = new Object[]{set, str, u};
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
    public static Object dispatchStatic(int mess, Object... param) {
        switch (mess % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                rejectWithException((Consumer) param[0], (FidoException) param[1]);
                return null;
            }
            case 2: {
                notifyError((Consumer) param[0], (SdkException2) param[1]);
                return null;
            }
            case 3: {
                ((FingerprintOperation) param[0]).authenticateWithHeaders((String) param[1], (RequestHeaders) param[2], (Runnable) param[3], (Consumer<OperationError>) param[4], (HttpCookieTransport) param[5]);
                return null;
            }
            case 4: {
                ((FingerprintOperation) param[0]).performWithSet((String) param[1], (RequestHeaders) param[2], (Set<EnrollmentStatus>) param[3], (Runnable) param[4], (Consumer<OperationError>) param[5], (HttpCookieTransport) param[6], (String) param[7], (AuthResponse) param[8]);
                return null;
            }
            case 5: {
                ((FingerprintOperation) param[0]).handleStatus((String) param[1], (String) param[2], (RequestHeaders) param[3], (Runnable) param[4], (Consumer<OperationError>) param[5], (HttpCookieTransport) param[6]);
                return null;
            }
            case 9: {
                Set<String> ret = new LinkedHashSet<>();
                EnrollmentStatus enrollmentStatus = (EnrollmentStatus) param[0];
                String text = (String) param[1];
                for (SessionContext sessionContext : enrollmentStatus.getChallenge().getSessions()) {
                    if (sessionContext.getAccount().username().equals(text)) {
                        ret.add(sessionContext.getUserId());
                    }
                }
                return ret;
            }
            case 12: {
                Consumer consumer = (Consumer) param[0];
                OperationError error = ErrorMapper.toOperationError((FidoException) param[1]);
                consumer.accept(error);
                return null;
            }
            case 13: {
                Consumer consumer = (Consumer) param[0];
                SdkException2 sdkException = (SdkException2) param[1];
                OperationError error = ErrorMapper.toOperationError(new UnknownFidoException(sdkException));
                consumer.accept(error);
                return null;
            }
            case 15: {
                String name = (String) param[0];
                Set<EnrollmentStatus> statuses = (Set<EnrollmentStatus>) param[1];
                Set<EnrollmentStatus> result = new HashSet<>();
                for (EnrollmentStatus status : statuses) {
                    if (status.getChallenge().isRegistered(name)) {
                        result.add(status);
                    }
                }
                return result;
            }
            case 17: {
                Set<EnrollmentStatus> statuses = (Set<EnrollmentStatus>) param[0];
                String name = (String) param[1];
                String username = (String) param[2];
                List<ChannelKeyInfo> result = new ArrayList<>();
                for (EnrollmentStatus status : statuses) {
                    String type = status.getState().getIdentifier().toString();
                    for (String value : findKeyNames(status, name)) {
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
    private Object dispatch(int mess, Object... param) {
        switch (mess % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 8: {
                String name = (String) param[0];
                String userName = (String) param[1];
                RequestHeaders requestHeaders = (RequestHeaders) param[2];
                Runnable onSuccess = (Runnable) param[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) param[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[5];
                try {
                    sessionChecker.validateKeyStore();
                    Set<EnrollmentStatus> filtered = filterByUser(name, clientConfig.getLocalRecords());
                    authenticateWithSet(name, userName, requestHeaders, filtered, onSuccess, onError, cookieTransport);
                    return null;
                } catch (FidoException ex) {
                    callbackDispatcher.execute(new ConsumerTask3(onError, ex));
                } catch (SdkException2 ex) {
                    String logTag = tag;
                    short mask = (short) (OffsetSeed.next() ^ 0x7b7f);
                    short step = (short) (OffsetSeed.next() ^ 0x6f97);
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
                return null;
            }
            case 10: {
                String name = (String) param[0];
                String userName = (String) param[1];
                RequestHeaders requestHeaders = (RequestHeaders) param[2];
                Runnable onSuccess = (Runnable) param[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) param[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[5];
                executeAuthentication(name, userName, requestHeaders, onSuccess, onError, cookieTransport);
                return null;
            }
            case 11: {
                String name = (String) param[0];
                RequestHeaders requestHeaders = (RequestHeaders) param[1];
                Runnable onSuccess = (Runnable) param[2];
                Consumer<OperationError> onError = (Consumer<OperationError>) param[3];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[4];
                executeAuthentication(name, null, requestHeaders, onSuccess, onError, cookieTransport);
                return null;
            }
            case 14: {
                String str = (String) param[0];
                RequestHeaders aHeaders = (RequestHeaders) param[1];
                Set<EnrollmentStatus> set = (Set<EnrollmentStatus>) param[2];
                Runnable runnable = (Runnable) param[3];
                Consumer<OperationError> consumer = (Consumer<OperationError>) param[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[5];
                String str2 = (String) param[6];
                AuthResponse authResponse = (AuthResponse) param[7];

                SessionBase sessionBase = SessionBase.getFactory()
                        .withAuthResponse(authResponse)
                        .withName(str)
                        .withHeaders(aHeaders)
                        .withScopes(set)
                        .withRunnable(runnable)
                        .withConsumer(consumer)
                        .withTransport(cookieTransport)
                        .build();

                if (str2 == null) {
                    requestSender.onPolicyChanged(sessionBase);
                } else {
                    requestSender.onUsernameSet(sessionBase, str2);
                }
                return null;
            }
            case 16: {
                String name = (String) param[0];
                String userName = (String) param[1];
                RequestHeaders requestHeaders = (RequestHeaders) param[2];
                Set<EnrollmentStatus> enrollmentStatusSet = (Set<EnrollmentStatus>) param[3];
                Runnable afterSuccess = (Runnable) param[4];
                Consumer<OperationError> handler = (Consumer<OperationError>) param[5];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[6];
                List<ChannelKeyInfo> descriptors = buildDescriptors(enrollmentStatusSet, name, userName);
                if (descriptors.isEmpty()) {
                    String logTag = tag;
                    StringBuilder message = new StringBuilder()
                            .append(ReflectiveLoader2.decodeString("",
                                    (short) (KeySeed.next() ^ 0xffff9e8c), (short) (KeySeed.next() ^ 0xffffaf52)))
                            .append(name);
                    short offset = (short) (OffsetSeed.next() ^ 0x21f);
                    short base = (short) (OffsetSeed.next() ^ 0x735);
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
                    URI uri = (URI) uriProvider.findUri(name).get();
                    operationRunner.deregister(info, uri, requestHeaders, handler,
                            new RequestConsumer(this, name, requestHeaders, enrollmentStatusSet, afterSuccess, handler, cookieTransport, userName),
                            cookieTransport);
                }
                return null;
            }
            case 2394: {
                String str = (String) param[0];
                RequestHeaders aHeaders = (RequestHeaders) param[1];
                Runnable runnable = (Runnable) param[2];
                Consumer<OperationError> consumer = (Consumer<OperationError>) param[3];
                HttpCookieTransport httpCookieTransport = (HttpCookieTransport) param[4];
                executor.execute(new StartOperationTask(this, str, aHeaders, runnable, consumer, httpCookieTransport));
                return null;
            }
            case 2459: {
                String name = (String) param[0];
                String userName = (String) param[1];
                RequestHeaders requestHeaders = (RequestHeaders) param[2];
                Runnable onSuccess = (Runnable) param[3];
                Consumer<OperationError> onError = (Consumer<OperationError>) param[4];
                HttpCookieTransport cookieTransport = (HttpCookieTransport) param[5];
                executor.execute(new StartOperationWithInputTask(this, name, userName, requestHeaders, onSuccess, onError, cookieTransport));
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeDispatch(int n, Object... object) {
        return dispatch(n, object);
    }

    public static void onUafRequestsFetched(FingerprintOperation p0, String p1, RequestHeaders p2, Set p3, Runnable p4, Consumer p5, HttpCookieTransport p6, String p7, AuthResponse p8) {
        runPerformWithSet(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static void launchOperation(FingerprintOperation p0, String p1, RequestHeaders p2, Runnable p3, Consumer p4, HttpCookieTransport p5) {
        runAuthenticateWithHeaders(p0, p1, p2, p3, p4, p5);
    }
    public static void rejectWithError(Consumer p0, FidoException p1) {
        deliverFidoError(p0, p1);
    }
    public static void notifyFailure(Consumer p0, SdkException2 p1) {
        deliverSdkError(p0, p1);
    }
}
