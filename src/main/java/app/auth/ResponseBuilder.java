package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import java.util.List;

public abstract class ResponseBuilder {
    public Object withStatus(AsmStatusCode p0) {
        return null;
    }
    public Object findResult(AsmStatusCode p0) {
        return null;
    }
    public Object withStatusCode(AsmStatusCode p0) {
        return null;
    }
    public ResponseBuilder withRequest(AuthResult p0) {
        return null;
    }
    public Object withPayload(ChannelDescriptor p0) {
        return null;
    }
    public abstract ResponseBuilder withSignatures(List<ApiResponse> p0);
    abstract ResponseBuilder withRequestInternal(AuthResult p0);
    abstract ResponseBuilder withBody(SdkMarker p0);
    public abstract AsmOperationBase getResponse();
    public Object invoke(int p0, Object... p1) {
        return null;
    }
}
