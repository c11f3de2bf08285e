package app.auth;

import java.util.List;

public abstract class ResponseModelBuilder {
    public abstract ResponseModelBuilder withType(OperationHeader p0);
    public abstract ResponseModelBuilder withName(String p0);
    public abstract ResponseModelBuilder withItems(List<AbstractMetadataStatement> p0);
    public abstract ResponseModel build();
}
