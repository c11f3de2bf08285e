package app.auth;

/** The graph's name for ConfigFactory: hands the providers on to it. */
public final class ErrorTranslator_Factory {
    public static ConfigFactory create() {
        return ConfigFactory.create();
    }
}
