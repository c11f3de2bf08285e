package app.auth;

public abstract class AuthPayloadValue extends AuthenticatorInfo2 {
    public AuthPayloadValue(OperationHeader p0, String p1, String p2, JsonModel p3) {
        super(p0, p1, p2, p3);
    }
}
