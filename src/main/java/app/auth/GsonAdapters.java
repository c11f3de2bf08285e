package app.auth;

public class GsonAdapters extends AuthorizationResponse {
    private final Integer asmStatusCode;
    private final Integer clientErrorCode;
    private final DeviceRegistration dispatchTarget;
    private final String dispatchTargetId;
    private final String deviceId;

    public GsonAdapters(Integer asmStatusCode, Integer clientErrorCode, DeviceRegistration dispatchTarget, String dispatchTargetId, String deviceId) {
        this.asmStatusCode = asmStatusCode;
        this.clientErrorCode = clientErrorCode;
        this.dispatchTarget = dispatchTarget;
        this.dispatchTargetId = dispatchTargetId;
        this.deviceId = deviceId;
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
