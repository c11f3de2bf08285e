package app.auth;

import java.util.List;

public abstract class MetadataStatementBuilder {
    public abstract Object verb(int i, Object... objArr);

    public abstract AbstractMetadataStatement build();

    public abstract MetadataStatementBuilder setAuthenticators(List<DisplayPngCharacteristicsDescriptor> list);

    public abstract MetadataStatementBuilder setId(String str);

    public abstract MetadataStatementBuilder setKinds(List<Extension> list);

    public abstract MetadataStatementBuilder setPolicy(AttestationKind authenticatorMetadataPolicy);
}
