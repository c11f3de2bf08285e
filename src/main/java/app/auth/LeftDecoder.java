package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class LeftDecoder {
    private LeftDecoder() {
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeDual(String text, int... keys) {
        return text;
    }

    /** The hidden value the integrity check hashes; it stays hidden, so none is handed back. */
    public static String probe() {
        return "";
    }
}
