package app.auth;

public class BooleanPairBuilder {
    private final OperationBuilder3 builder = JsonModel3.createDefault();

    public void setRequired(Boolean p0) {
        builder.withVerified(p0);
    }
    public void setOptional(Boolean p0) {
        builder.withSecure(p0);
    }
    public Object build() {
        return builder.getState();
    }
}
