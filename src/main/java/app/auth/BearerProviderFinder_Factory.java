package app.auth;

/** The graph's name for EmptyObjectFactory: hands the providers on to it. */
public final class BearerProviderFinder_Factory {
    public static EmptyObjectFactory create() {
        return EmptyObjectFactory.newFactory();
    }
}
