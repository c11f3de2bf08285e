package app.auth;

public class AsmResponse extends Dependency {
    public static AsmResponseBuilder builder() {
        return null;
    }
    public AsmResponse build() {
        return null;
    }
}
