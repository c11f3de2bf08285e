package app.auth;

public class RegistrationRequestBuilderImpl {
    public Object withOptions(AccessKind p0) {
        return null;
    }
}
