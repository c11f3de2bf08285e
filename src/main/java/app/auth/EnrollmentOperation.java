package app.auth;

public class EnrollmentOperation extends SecureRecordStore {
    public EnrollmentOperation(PreferenceStore prefs, KeyStoreCipher keys, JsonStorage lock) {
        super(prefs, keys, lock, firstLabel(), secondLabel());
    }

    private static String firstLabel() {
        // Decodes an obfuscated string constant
        short key = (short) (PcgRandom.getInt() ^ 0x7ae2);
        short shift = (short) (PcgRandom.getInt() ^ 0x52b0);
        int[] chars = new int[16];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[count] = codec.encode(codec.decode(codePoint) - (key + count) + shift);
            count++;
        }
        return new String(chars, 0, count);
    }

    private static String secondLabel() {
        // Decodes an obfuscated string constant
        short key = (short) (RandomSource.nextInt() ^ 0x5b2d);
        int[] chars = new int[33];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[count] = codec.encode(key + count + codec.decode(codePoint));
            count++;
        }
        return new String(chars, 0, count);
    }
}
