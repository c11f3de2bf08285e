package app.auth;

/** The graph's name for ConfigFactory3: hands the providers on to it. */
public final class MessageFormatter2_Factory {
    public static ConfigFactory3 create() {
        return ConfigFactory3.getInstance();
    }
}
