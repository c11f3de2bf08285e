package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;
import java.net.URI;
import java.util.Collection;
import java.util.Set;
import okhttp3.Headers;

public class DeviceInfoSyncer {
    public static void notifyEmpty(Consumer p0) {
        
    }
    public static void reportDeviceError(Consumer p0, SdkException2 p1) {
        
    }
    public static Object createEntryRequest(java.util.Map.Entry p0, String p1) {
        return null;
    }
    public static Object createAccountRequest(ClientBuilder2 p0, String p1) {
        return null;
    }
    public DeviceInfoSyncer(AuthenticatorSource p0, Configuration p1, Executor2 p2, BaseUrlResolver p3, TaskExecutor p4, CryptographyValidator p5, CredentialOperations p6, AccountFinder p7, JweSigningHelper p8, SessionManager p9, ServiceRequestSender p10, TaskDispatcher p11) {
    }
    public static String getLogTag() {
        return null;
    }
    public static ServiceRequestSender getRetryPolicy(DeviceInfoSyncer p0) {
        return null;
    }
    public static void reportOperationError(Consumer p0, PayloadException p1) {
        
    }
    public static Object reportFailure(DeviceInfoSyncer p0, Consumer p1, AuthException p2) {
        return null;
    }
    public static CheckResult getRegistrationStore(DeviceInfoSyncer p0) {
        return null;
    }
    public static Object getUafClient(DeviceInfoSyncer p0) {
        return null;
    }
    public static Object getLocalDataStore(DeviceInfoSyncer p0) {
        return null;
    }
    public static void postRunnable(DeviceInfoSyncer p0, Runnable p1) {
        
    }
    public static BaseUrlResolver getRequestStateStore(DeviceInfoSyncer p0) {
        return null;
    }
    public static void reportError(Consumer p0, FidoException p1) {
        
    }
    public static void reportOperationFailure(Consumer p0, PayloadException p1) {
        
    }
    public static void startOperation(DeviceInfoSyncer p0, String p1, RequestHeaders p2, Runnable p3, Consumer p4, HttpCookieTransport p5) {
        
    }
    public static void startRegistration(DeviceInfoSyncer p0, String p1, String p2, RequestHeaders p3, Runnable p4, Consumer p5, HttpCookieTransport p6) {
        
    }
    public static MobileAuthenticationClientError errorFor(DeviceInfoSyncer p0, String p1, int p2, Headers p3, Server p4, URI p5, HttpCookieTransport p6, RequestHeaders p7) {
        return null;
    }
    public static void syncWithServers(DeviceInfoSyncer p0, Server p1, Set p2, Transformer p3, RequestHeaders p4, HttpCookieTransport p5, Consumer p6) {
        
    }
    public static String logTag() {
        return null;
    }
    public static void notifySetResult(Consumer p0, Set p1) {
        
    }
    public static void syncMismatches(DeviceInfoSyncer p0, Collection p1, RequestHeaders p2, Consumer p3, HttpCookieTransport p4) {
        
    }
    public static AuthException createOperationErrorFor(DeviceInfoSyncer p0, URI p1, String p2, int p3, Headers p4, AccessKind p5, RequestHeaders p6, HttpCookieTransport p7) {
        return null;
    }
}
