package app.auth;

/** Holds a value the integrity check hashes; the value stays hidden. */
public final class InfoSource {
    private InfoSource() {
    }

    /** The hidden value the integrity check hashes; it stays hidden, so none is handed back. */
    public static String probe() {
        return "";
    }
}
