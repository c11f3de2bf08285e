package app.auth;

public class UafMessages {
    public static UafMessageBuilder builder() {
        return new UafMessageBuilder();
    }
}
