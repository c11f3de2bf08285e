/*
 * AuthorizationResponse whose overridden getters return the five values passed to the constructor,
 * and whose getAuthenticator wraps this instance in a new OperationConfigBuilder on each call.
 */
package app.auth;

public class GsonAdapters extends AuthorizationResponse {
    private final Integer asmStatusCode;
    private final Integer clientErrorCode;
    private final DeviceRegistration dispatchTarget;
    private final String dispatchTargetId;
    private final String deviceId;

    /**
     * Arguments are stored in order as ASM status code, client error code, dispatch target, its id
     * and device id; none is checked, so any of them may be null.
     */
    public GsonAdapters(Integer p0, Integer p1, DeviceRegistration p2, String p3, String p4) {
        this.asmStatusCode = p0;
        this.clientErrorCode = p1;
        this.dispatchTarget = p2;
        this.dispatchTargetId = p3;
        this.deviceId = p4;
    }

    @Override
    public DeviceRegistration getDispatchTarget() {
        return dispatchTarget;
    }

    @Override
    public String getDispatchTargetId() {
        return dispatchTargetId;
    }

    @Override
    public Integer getAsmStatusCode() {
        return asmStatusCode;
    }

    @Override
    public Integer getClientErrorCode() {
        return clientErrorCode;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public ResultMapper getAuthenticator() {
        return new OperationConfigBuilder(this);
    }
}
