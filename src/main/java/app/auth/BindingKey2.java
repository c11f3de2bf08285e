package app.auth;

public enum BindingKey2 {
    FIRST, SECOND, THIRD, FOURTH;

    // The same four kinds under the names CredentialManager checks them by and AppComponent keys the gateways by.
    public static final BindingKey2 AUTHENTICATE = FIRST, TOKEN_REPOSITORY = FIRST;
    public static final BindingKey2 BEGIN = SECOND, LOCAL_GATEWAY = SECOND;
    public static final BindingKey2 CREDENTIAL_CHANGE = THIRD, DISPATCHER = THIRD;
    public static final BindingKey2 CONFIRM = FOURTH, LOGIN_OPERATION = FOURTH;
}
