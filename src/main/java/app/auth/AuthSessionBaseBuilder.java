package app.auth;

import java.util.List;

public abstract class AuthSessionBaseBuilder {
    public abstract AuthSessionBaseBuilder withDelegate(OperationHeader p0);

    public abstract AuthSessionBaseBuilder withPolicies(List<ChannelKeyInfo> p0);

    public abstract OperationModel getStatus();
}
