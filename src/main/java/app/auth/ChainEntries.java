package app.auth;

public class ChainEntries {
    public static Object createEntry(ChainTags p0, byte[] p1) {
        return null;
    }
}
