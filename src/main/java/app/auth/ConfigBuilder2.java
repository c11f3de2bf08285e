package app.auth;

import java.util.List;

public abstract class ConfigBuilder2 {
    public abstract ConfigBuilder2 setTitle(String title);

    public abstract Object dispatch(int opcode, Object... args);

    public abstract OperationHeader build();

    public abstract ConfigBuilder2 setApiKey(String apiKey);

    public abstract ConfigBuilder2 setUserId(String userId);

    public abstract ConfigBuilder2 setAuthenticators(List<Extension> authenticators);

    public abstract ConfigBuilder2 setCallback(ProtocolVersion callback);
}
