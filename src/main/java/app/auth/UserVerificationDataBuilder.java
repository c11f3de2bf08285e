package app.auth;

public class UserVerificationDataBuilder {
    public Object withSize(int p0) {
        return null;
    }
}
