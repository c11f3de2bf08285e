/*
 * Walks a string one char at a time and hands back each char code masked by a value from
 * RandomSource3. Several aliases of nextChar exist, and the static decode helpers return their
 * input unchanged.
 */
package app.auth;

public final class CharCodeReader {
    public final String input;
    public final int length;
    private int position = 0;

    /**
     * The length is fixed here, so a null payload throws at construction.
     */
    public CharCodeReader(String payload) {
        input = payload;
        length = payload.length();
    }

    public final boolean hasNext() {
        return position < length;
    }

    /**
     * Calling this past the end throws StringIndexOutOfBoundsException, so callers check hasNext
     * before each call.
     */
    public final int nextChar() {
        int code = input.charAt(position++);
        code &= (RandomSource3.nextInt3() ^ 0x8345a15a);
        return code;
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public int next() {
        return nextChar();
    }

    public int nextCode() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    public int nextInt() {
        return nextChar();
    }
}
