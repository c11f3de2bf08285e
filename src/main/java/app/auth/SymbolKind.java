/*
 * Sorts a code point into one of three shared SymbolKind singletons by its bits and declares the
 * per-kind mapping operations the string decoders call. forCode does the sorting, the other static
 * lookups delegate to it, and the instance helpers return their argument unchanged.
 */
package app.auth;

public abstract class SymbolKind {
    public static final SymbolKind DEFAULT_KIND = new AsciiCodec();

    public static final SymbolKind MID_KIND = new ModularCodec();

    public static final SymbolKind HIGH_KIND = new SurrogateMapper();

    public abstract int size();

    public abstract int valueOffset(int i);

    public abstract int mapValue(int i);

    public abstract boolean hasFlag(int i);

    public static SymbolKind forCode(final int code) {
        // Zero goes to MID_KIND; then bits 11-15 set (0x800-0xFFFF) pick HIGH_KIND, bits 7-10
        // (0x80-0x7FF) pick MID_KIND, and 1-0x7F fall to DEFAULT_KIND. E.g. 0x41 is DEFAULT and
        // 0x3A9 is MID; only the low 16 bits are tested, so 0x10000 is DEFAULT.
        if (code == 0) {
            return MID_KIND;
        }
        if ((code & 0xF800) != 0) {
            return HIGH_KIND;
        }
        if ((code & 0x780) != 0) {
            return MID_KIND;
        }
        return DEFAULT_KIND;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public int decode(int value) {
        return value;
    }

    public int decoded(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public static SymbolKind forSymbol(int p0) {
        return forCode(p0);
    }
    public int charScale(int p0) {
        return p0;
    }
    public int codeToValue(int p0) {
        return p0;
    }
    public static SymbolKind from(int p0) {
        return forCode(p0);
    }
    public int encode(int p0) {
        return p0;
    }
    public static boolean check(String p0) {
        return false;
    }
    public int readValue(int p0) {
        return p0;
    }
    public static SymbolKind of(int p0) {
        return forCode(p0);
    }
    public int toOffset(int p0) {
        return p0;
    }
    public int fromOffset(int p0) {
        return p0;
    }
    public static SymbolKind forCodePoint(int p0) {
        return forCode(p0);
    }
    public int fromValue(int p0) {
        return p0;
    }
    public int valueToCode(int p0) {
        return p0;
    }
}
