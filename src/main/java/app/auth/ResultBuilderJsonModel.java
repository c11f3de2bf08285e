package app.auth;

import java.util.List;

public class ResultBuilderJsonModel {
    private final BuilderBase builder = InitialAuthRequest.empty();

    public void withItems(List p0) {
        builder.withItems(p0);
    }
    public void withName(String p0) {
        builder.withName(p0);
    }
    public Object toResult() {
        return builder.toResult();
    }
}
