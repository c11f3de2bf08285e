/*
 * Builds a fixed set of string names and three OkHttp media types once, during class
 * initialization, and exposes them as public constants. Five aliases at the end point at the media
 * types. Each value comes from a small decoding loop or a helper decoder whose keys are computed
 * at run time by the random-source calls.
 */
package app.auth;

import okhttp3.MediaType;

public class MediaConstants {
    public static final String tagPrefix;
    public static final String tagSuffix;
    public static final String keyName;
    public static final String headerName;
    public static final String valueName;
    public static final MediaType primaryMediaType;
    public static final MediaType secondaryMediaType;
    public static final MediaType tertiaryMediaType;

    static {
        // Java's definite-assignment rule requires every static final field in this block to be
        // set exactly once, and each of the eight is.
        tagPrefix = StringDecoder.decode("",
                (short) (RandomSource3.nextInt3() ^ 0x33E7), (short) (RandomSource3.nextInt3() ^ 0x1504));
        short key1 = (short) (RandomSource3.nextInt3() ^ 0x4908);
        short step1 = (short) (RandomSource3.nextInt3() ^ 0x17A3);
        // The array length caps the output: a reader yielding more than 20 codes would throw
        // ArrayIndexOutOfBoundsException. The same holds for each loop below with its own array
        // size.
        int[] codes1 = new int[20];
        CharCodeReader reader1 = new CharCodeReader("");
        int n1 = 0;
        while (reader1.hasNext()) {
            int ch = reader1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each output code point is the input code point minus a position-dependent amount, n
            // times step XOR key. The same input char therefore maps differently at each index.
            codes1[n1] = codec.encode(codec.decode(ch) - (n1 * step1 ^ key1));
            n1++;
        }
        tagSuffix = new String(codes1, 0, n1);
        short key2 = (short) (MersenneTwister.nextInt() ^ 0xFFFFFD54);
        short offset2 = (short) (MersenneTwister.nextInt() ^ 0xFFFFB967);
        int[] codes2 = new int[12];
        CharCodeReader reader2 = new CharCodeReader("");
        int n2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[n2] = codec.encode(key2 + n2 + codec.decode(ch) + offset2);
            n2++;
        }
        keyName = new String(codes2, 0, n2);
        short key3 = (short) (SeedState.getKey() ^ 0x5515);
        int[] codes3 = new int[6];
        CharCodeReader reader3 = new CharCodeReader("");
        int n3 = 0;
        while (reader3.hasNext()) {
            int ch = reader3.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds the key twice plus the index, so the shift grows by one for each character.
            codes3[n3] = codec.encode(key3 + key3 + n3 + codec.decode(ch));
            n3++;
        }
        headerName = new String(codes3, 0, n3);
        valueName = TextDecoder.decode("",
                (short) (SeedState.getKey() ^ 0xA0B), (short) (SeedState.getKey() ^ 0x7D37));
        short key4 = (short) (KeySource.nextInt() ^ 0x916);
        int[] codes4 = new int[34];
        CharCodeReader reader4 = new CharCodeReader("");
        int n4 = 0;
        while (reader4.hasNext()) {
            int ch = reader4.next();
            CharCodec codec = CharCodec.of(ch);
            codes4[n4] = codec.encode(key4 + n4 + codec.decode(ch));
            n4++;
        }
        // MediaType.parse returns null rather than throwing on text it cannot parse. A malformed
        // decoded string therefore leaves the field null instead of failing class initialization.
        primaryMediaType = MediaType.parse(new String(codes4, 0, n4));
        secondaryMediaType = MediaType.parse(ConstantDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xFFFFADF6)));
        short key5 = (short) (RandomSource.nextInt() ^ 0x6C63);
        int[] codes5 = new int[30];
        CharCodeReader reader5 = new CharCodeReader("");
        int n5 = 0;
        while (reader5.hasNext()) {
            int ch = reader5.next();
            CharCodec codec = CharCodec.of(ch);
            codes5[n5] = codec.encode((key5 ^ n5) + codec.decode(ch));
            n5++;
        }
        tertiaryMediaType = MediaType.parse(new String(codes5, 0, n5));
    }

    private MediaConstants() {
    }

    /**
     * These aliases are assigned after the static block because static initializers run in source
     * order; placed above the block, they would copy null. Two aliases point at the tertiary type,
     * two at the secondary type and one at the primary type.
     */
    public static final MediaType jsonMediaType = primaryMediaType;
    public static final MediaType textMediaType = tertiaryMediaType;
    public static final MediaType binaryMediaType = secondaryMediaType;
    public static final MediaType requestMediaType = tertiaryMediaType;
    public static final MediaType MEDIA_TYPE = secondaryMediaType;
}
