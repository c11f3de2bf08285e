package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class LibraryScanner {
    private LibraryScanner() {
    }

    public static int tag() {
        return 0;
    }
}
