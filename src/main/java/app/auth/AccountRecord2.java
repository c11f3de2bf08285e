package app.auth;

public class AccountRecord2 extends ClientConfig2 {
    public static AccountRecord2 defaultConfig() {
        return null;
    }
    public Object username(String p0) {
        return null;
    }
}
