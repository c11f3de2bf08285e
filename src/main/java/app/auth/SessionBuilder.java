package app.auth;

import java.util.List;

public abstract class SessionBuilder {
    public abstract Object verb(int i, Object... objArr);

    public abstract AbstractMetadataStatement build();

    public abstract SessionBuilder setAuthenticators(List<DisplayPngCharacteristicsDescriptor> list);

    public abstract SessionBuilder setId(String str);

    public abstract SessionBuilder setKinds(List<Extension> list);

    public abstract SessionBuilder setPolicy(AttestationKind authenticatorMetadataPolicy);
}
