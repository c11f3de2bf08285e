package app.auth;

/** A {@link CharCodec} under the name its callers use. */
public class MapRetriever extends CharCodec {
    private static final MapRetriever INSTANCE = new MapRetriever();

    public static MapRetriever select(int codePoint) {
        return INSTANCE;
    }

    public int emit(int value) {
        return value;
    }

    public int retrieve(int value) {
        return value;
    }
}
