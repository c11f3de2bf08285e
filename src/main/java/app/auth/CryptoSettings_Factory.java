package app.auth;

public class CryptoSettings_Factory {
    public static Object create() {
        return null;
    }
}
