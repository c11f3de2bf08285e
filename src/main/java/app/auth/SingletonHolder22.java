package app.auth;

/**
 * Holds the shared {@link CipherFactory} instance.
 */
final class SingletonHolder22 {

    /**
     * Creates a new instance of {@link SingletonHolder22}.
     */
    private SingletonHolder22() {
    }

    private final static CipherFactory INSTANCE = new CipherFactory();

    /**
     * @return An instance of {@link CipherFactory}.
     */
    static CipherFactory getInstance() {
        return INSTANCE;
    }

}
