package app.auth;

public final class CharCodeReader {
    public final String input;
    public final int length;
    private int position = 0;

    public CharCodeReader(String payload) {
        input = payload;
        length = payload.length();
    }

    public final boolean hasNext() {
        return position < length;
    }

    public final int nextChar() {
        int code = input.charAt(position++);
        code &= (RandomSource3.nextInt3() ^ 0x8345a15a);
        return code;
    }
}
