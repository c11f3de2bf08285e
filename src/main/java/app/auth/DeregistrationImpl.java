/*
 * Configures and runs a deregistration: the fluent setters store the user, optional AAID, headers,
 * authorization provider and callbacks, and execute() checks the required values and starts one
 * remote operation. The authorization provider's type and the presence of an AAID choose among
 * four remote calls, each given a deferred callback object. The public static entry points, such
 * as continueLocalCleanup and invokeRemote, lead into deregisterWithLocalData. That method either
 * asks the request sender to remove device information or runs the success callback directly.
 * handleDeviceInfoError logs a device-information error unless it is NotFound, and it always runs
 * its continuation afterwards.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Deregistration;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Iterator;
import java.util.Objects;

class DeregistrationImpl implements Deregistration {
    /**
     * Assigned once by the static initializer and used as the tag for every DebugLog call in this
     * class.
     */
    private static String logTag;
    /**
     * Defaults to the empty provider; only a JwsAuthorizationProvider sends the request through
     * jwsClient.
     */
    private AuthorizationProvider authProvider;
    private String userName;
    private RequestHeaders headers;
    /**
     * Stays null unless aaid() is called, and null selects the user-wide remote operations.
     */
    private String aaidValue;
    private final OperationStarter client;
    private final ClockSource requestSender;
    private Consumer<OperationError> errorCallback;
    private final RemoteOperations jwsClient;
    private final LocalData localData;
    private Runnable successCallback;
    private final AuthenticationRequestFactory operationFactory;

    /**
     * Every collaborator is checked here, so a null argument fails at construction and not later
     * inside execute().
     */
    DeregistrationImpl(OperationStarter client, ClockSource requestSender, RemoteOperations jwsClient, LocalData localData, AuthenticationRequestFactory operationFactory) {
        this.authProvider = AuthorizationProvider.EmptyAuthorizationProvider.instance();
        this.headers = RequestHeaders.create();
        this.client = Objects.requireNonNull(client);
        this.requestSender = Objects.requireNonNull(requestSender);
        this.jwsClient = Objects.requireNonNull(jwsClient);
        this.localData = Objects.requireNonNull(localData);
        this.operationFactory = Objects.requireNonNull(operationFactory);
    }

    @Override
    public Deregistration username(String userName) {
        this.userName = Objects.requireNonNull(userName);
        return this;
    }

    @Override
    public Deregistration authorizationProvider(AuthorizationProvider authorizationProvider) {
        this.authProvider = Objects.requireNonNull(authorizationProvider);
        return this;
    }

    /**
     * Has the same effect as requestHeaders() but is not part of the Deregistration interface.
     */
    public Deregistration setRequestHeaders(RequestHeaders headers) {
        this.headers = Objects.requireNonNull(headers);
        return this;
    }

    @Override
    public Deregistration requestHeaders(RequestHeaders headers) {
        this.headers = Objects.requireNonNull(headers);
        return this;
    }

    @Override
    public Deregistration aaid(String aaid) {
        this.aaidValue = Objects.requireNonNull(aaid);
        return this;
    }

    @Override
    public Deregistration onError(Consumer<OperationError> errorCallback) {
        this.errorCallback = Objects.requireNonNull(errorCallback);
        return this;
    }

    @Override
    public Deregistration onSuccess(Runnable successCallback) {
        this.successCallback = Objects.requireNonNull(successCallback);
        return this;
    }

    @Override
    public void execute() {
        // Decode the message for a missing user name.
        short first = (short) (SeedProvider.value() ^ 0x17fc);
        short second = (short) (SeedProvider.value() ^ 0x606c);
        // The buffer holds at most 13 code points, and length counts how many were written.
        int[] codePoints = new int[13];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (first + length) - second);
            length++;
        }
        // A missing user name fails here with a NullPointerException before any request object is
        // built; the built text is used only as the exception message.
        Objects.requireNonNull(userName, new String(codePoints, 0, length));
        // Both callbacks must be set, but the AAID is not checked because null is a valid choice.
        Objects.requireNonNull(errorCallback,
                ShiftDecoder.decode("", (short) (MessageSeed.value() ^ 0xffff98fc)));
        Objects.requireNonNull(successCallback,
                PairShiftDecoder.decode("", (short) (MessageSeed.value() ^ 0xfffffdac),
                        (short) (MessageSeed.value() ^ 0xffffb5eb)));
        // The transport is created only after validation passes, and the same instance is passed
        // to the remote call and on to the local cleanup.
        HttpCookieTransport request = this.operationFactory.createRequestWithAuthorization(this.authProvider);
        deregisterWithEndpoint(this.userName, this.aaidValue, request, this.errorCallback, this.successCallback);
    }

    // Without an AAID all authenticators of the user are deregistered.
    private void deregisterWithEndpoint(String userName, String aaid, HttpCookieTransport cookieTransport, Consumer<OperationError> errorCallback, Runnable successCallback) {
        // Each branch returns, so exactly one operation starts. For example, a JWS provider with
        // AAID set calls jwsClient.startOperation with a DeferredRun, and a non-JWS provider
        // without an AAID calls client.startOperation with a DeferredUserAction.
        if (this.authProvider instanceof AuthorizationProvider.JwsAuthorizationProvider) {
            if (aaid == null) {
                this.jwsClient.startSimpleOperation(userName, this.headers, new DeferredUserRun(this, userName, cookieTransport, successCallback), errorCallback, cookieTransport);
                return;
            }
            this.jwsClient.startOperation(userName, aaid, this.headers, new DeferredRun(this, userName, cookieTransport, successCallback), errorCallback, cookieTransport);
            return;
        }
        if (aaid == null) {
            this.client.startOperation(userName, this.headers, new DeferredUserAction(this, userName, cookieTransport, successCallback), errorCallback, cookieTransport);
            return;
        }
        this.client.startOperationWithInput(userName, aaid, this.headers, new DeferredAction(this, userName, cookieTransport, successCallback), errorCallback, cookieTransport);
    }

    // Entry points for the callbacks passed to the deregistration operations.
    public static void continueLocalCleanup(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregistration.continueWithLocalCleanup(userName, cookieTransport, successCallback);
    }

    public static void proceedLocalCleanup(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregistration.proceedToLocalCleanup(userName, cookieTransport, successCallback);
    }

    public static void resumeLocalCleanup(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregistration.resumeWithLocalCleanup(userName, cookieTransport, successCallback);
    }

    public static void completeLocalCleanup(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregistration.completeWithLocalCleanup(userName, cookieTransport, successCallback);
    }

    private void continueWithLocalCleanup(String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregisterWithLocalData(this.localData, userName, cookieTransport, successCallback);
    }

    private void proceedToLocalCleanup(String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregisterWithLocalData(this.localData, userName, cookieTransport, successCallback);
    }

    private void resumeWithLocalCleanup(String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregisterWithLocalData(this.localData, userName, cookieTransport, successCallback);
    }

    private void completeWithLocalCleanup(String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        deregisterWithLocalData(this.localData, userName, cookieTransport, successCallback);
    }

    /**
     * Runs after the remote step. The success callback is either run here or passed on to
     * removeDeviceInformation.
     */
    private void deregisterWithLocalData(LocalData localData, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        if (shouldDeleteDeviceInformation(userName, localData)) {
            deleteDeviceInformation(userName, this.headers, cookieTransport, successCallback);
            return;
        }
        successCallback.run();
    }

    private void deleteDeviceInformation(String userName, RequestHeaders headers, HttpCookieTransport cookieTransport, Runnable successCallback) {
        DebugLog.trace(logTag, SdkInitializer.decodeString("", (short) (TraceSeed.value() ^ 0x1ba0)) + userName);
        // successCallback is passed directly and is also wrapped in the DeviceInfoChangeConsumer2
        // that goes in the error position.
        this.requestSender.removeDeviceInformation(userName, headers, successCallback, new DeviceInfoChangeConsumer2(successCallback), cookieTransport);
    }

    // True when no authenticator is registered for the user any more but device information is still present.
    private static boolean shouldDeleteDeviceInformation(String userName, LocalData localData) {
        // Stops at the first authenticator registered for userName. If the list is empty, the
        // result depends only on whether device information is present. For example, with two
        // authenticators where only the second is registered, the method returns false.
        Iterator<Authenticator> iterator = localData.authenticators().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().registration().isRegistered(userName)) {
                return false;
            }
        }
        return localData.deviceInformation().isPresent();
    }

    /**
     * Public static entry point that passes its arguments unchanged to logDeviceInfoError.
     */
    public static void handleDeviceInfoError(Runnable next, DeviceInformationChangeError error) {
        logDeviceInfoError(next, error);
    }

    private static void logDeviceInfoError(Runnable next, DeviceInformationChangeError error) {
        // A NotFound error is skipped without logging. Any other error is logged as fatal with its
        // cause, or null if it has none.
        if (!(error instanceof DeviceInformationChangeError.NotFound)) {
            Throwable cause = (Throwable) error.cause().orElse(null);
            // Decode the log message prefix.
            short key = (short) (LogSeed.value() ^ 0x24cf);
            // Holds at most 35 code points for the message prefix, and the error itself is
            // appended to that prefix.
            int[] codePoints = new int[35];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + length));
                length++;
            }
            DebugLog.fatalWithThrowable(logTag, cause, new String(codePoints, 0, length) + error);
        }
        // Runs whether or not anything was logged, so a failed device-information change does not
        // stop the flow.
        next.run();
    }

    static {
        // Decode the log tag.
        short key = (short) (HostFileReader3.nextShort() ^ 0xffff856f);
        // The buffer holds at most 21 code points; the key comes from HostFileReader3.nextShort().
        int[] codePoints = new int[21];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key ^ length));
            length++;
        }
        // Set during class initialization, so logTag is assigned before any instance method can
        // log.
        logTag = new String(codePoints, 0, length);
    }

    /**
     * Both invoke methods only forward, invokeRemote to continueLocalCleanup and invokeLocal to
     * proceedLocalCleanup.
     */
    public static void invokeRemote(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        continueLocalCleanup(deregistration, userName, cookieTransport, successCallback);
    }
    public static void invokeLocal(DeregistrationImpl deregistration, String userName, HttpCookieTransport cookieTransport, Runnable successCallback) {
        proceedLocalCleanup(deregistration, userName, cookieTransport, successCallback);
    }
}
