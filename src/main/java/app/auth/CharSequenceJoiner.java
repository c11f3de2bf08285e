/*
 * Joins char sequences into one String with a separator between neighbours, much like String.join
 * does for an array. join forwards to dispatchJoin, whose switch runs the join only for one
 * remainder of the code modulo a MersenneTwister-derived value and otherwise returns null.
 */
package app.auth;

public final class CharSequenceJoiner {

    public static Object dispatchJoin(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);

        switch (cmd) {
            case 1:
                CharSequence separator = (CharSequence) args[0];
                CharSequence[] strings = (CharSequence[]) args[1];

                // A null separator is rejected even for an empty or one-element array, because
                // this check runs before any length test.
                if (separator == null) {
                    // Decodes an embedded string code point by code point.
                    short key = (short) (RandomSource3.nextInt3() ^ 0x11f8);
                    int[] chars = new int[9];
                    CodePointReader reader = new CodePointReader("ackinkwiw");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                }

                StringBuilder output = new StringBuilder();
                // For example, separator "," with elements a, b, c gives "a,b,c", and an empty
                // array gives "". StringBuilder appends null elements as the text "null", and a
                // null array fails at strings.length.
                if (strings.length > 0) {
                    output.append(strings[0]);
                    for (int i = 1; i < strings.length; i++) {
                        output.append(separator).append(strings[i]);
                    }
                }
                return output.toString();

            default:
                return null;
        }
    }

    public static String join(CharSequence separator, CharSequence[] strings) {
        return (String) dispatchJoin(205083, separator, strings);
    }
}
