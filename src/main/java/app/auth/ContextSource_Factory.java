package app.auth;

/** The graph's name for NoArgsFactory: hands the providers on to it. */
public final class ContextSource_Factory {
    public static NoArgsFactory create() {
        return NoArgsFactory.getInstance();
    }
}
