/*
 * Every static factory returns one shared instance whatever code point it gets. Every static
 * decode ignores its keys and returns its text. Every int method returns its argument, and every
 * char method narrows it with a cast. Subclasses declare static factories of the same names, which
 * hide these rather than override them, so the class named in a call picks the instance returned.
 */
package app.auth;

/**
 * Maps a code point of a hidden string to its value and back. It hands every value back
 * unchanged, so it recovers no text; its kin extend it under the names their callers use.
 */
public class CharCodec {
    /**
     * This one instance serves all six factories, so repeated calls yield the same object, and
     * identity checks between results succeed.
     */
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forUnit(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCharacter(int codePoint) {
        return INSTANCE;
    }

    /**
     * The varargs keys are ignored; with no keys, or an empty array, the text still comes back
     * unchanged.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    /**
     * toValue and fromValue are both identity, so a round trip returns its input, for example 65
     * to 65 and back.
     */
    public int toValue(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    /**
     * This instance decode(int) overloads the static decode(String, int...), and the argument
     * types choose between them.
     */
    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toCodePoint(int value) {
        return value;
    }

    public int fromCodePoint(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int toInt(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int charToValue(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int mapValue(int value) {
        return value;
    }

    public int valueOffset(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int codePointAt(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int fromChar(int value) {
        return value;
    }

    public int value(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    /**
     * The cast keeps the low 16 bits: 65 gives 'A', 0x1F600 gives 0xF600, and -1 gives 0xFFFF.
     */
    public char toChar(int value) {
        return (char) value;
    }

    public char charOf(int value) {
        return (char) value;
    }

    public char valueToChar(int value) {
        return (char) value;
    }

    public char charFor(int value) {
        return (char) value;
    }

    public char charAt(int value) {
        return (char) value;
    }
}
