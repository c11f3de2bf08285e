package app.auth;

/** The graph's name for ProviderFactory20: hands the providers on to it. */
public final class ResultMapper_Factory {
    public static ProviderFactory20 create() {
        return ProviderFactory20.createFactory();
    }
}
