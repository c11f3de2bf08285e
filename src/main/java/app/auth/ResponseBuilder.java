package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import java.util.List;

public abstract class ResponseBuilder {
    public abstract ResponseBuilder withStatus(AsmStatusCode p0);
    public ResponseBuilder findResult(AsmStatusCode p0) {
        return withStatus(p0);
    }
    public AsmOperationBase value() {
        return build();
    }
    public ResponseBuilder withStatusCode(AsmStatusCode p0) {
        return withStatus(p0);
    }
    public ResponseBuilder withRequest(AuthResult p0) {
        return withRequestInternal(p0);
    }
    public ResponseBuilder withPayload(ChannelDescriptor p0) {
        return withBody(p0);
    }
    public abstract ResponseBuilder withSignatures(List<Extension> p0);
    abstract ResponseBuilder withRequestInternal(AuthResult p0);
    abstract ResponseBuilder withBody(SdkMarker p0);
    public abstract AsmOperationBase getResponse();
    public AsmOperationBase build() {
        return getResponse();
    }
    public Object invoke(int p0, Object... p1) {
        return null;
    }
}
