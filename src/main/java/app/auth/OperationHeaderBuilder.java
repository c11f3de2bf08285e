package app.auth;

import java.util.List;

public abstract class OperationHeaderBuilder {
    public abstract OperationHeaderBuilder setTitle(String title);

    public abstract Object dispatch(int opcode, Object... args);

    public abstract OperationHeader build();

    public abstract OperationHeaderBuilder setApiKey(String apiKey);

    public abstract OperationHeaderBuilder setUserId(String userId);

    public abstract OperationHeaderBuilder setAuthenticators(List<Extension> authenticators);

    public abstract OperationHeaderBuilder setCallback(ProtocolVersion callback);
}
