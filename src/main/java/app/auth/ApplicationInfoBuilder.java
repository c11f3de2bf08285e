package app.auth;

public class ApplicationInfoBuilder {
    public Object setOptions(AttestationKind p0) {
        return null;
    }
}
