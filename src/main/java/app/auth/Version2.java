/*
 * Holds major, minor and patch numbers, either given directly or parsed from a string split on a
 * separator of at most one code point. toString joins them with a separator it decodes itself.
 */
package app.auth;

import java.util.regex.Pattern;

public class Version2 {

    public final long major;

    public final long minor;

    public final long patch;

    public Version2(long major, long minor, long patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public Version2(String version) {
        // decode the separator
        short seed = (short) (RandomSource4.nextRandomInt() ^ 35107);
        int[] decoded = new int[1];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (seed + seed + index));
            index++;
        }
        // Pattern.quote makes the separator match literally rather than as a regex, and split
        // drops trailing empty parts.
        String[] split = version.split(Pattern.quote(new String(decoded, 0, index)));
        long major = 0;
        // Each of the first three parts is parsed on its own, and a missing or non-numeric part
        // stays 0: parts 4, x and 7 give 4, 0, 7, a single part 12 gives 12, 0, 0, and parts past
        // the third are ignored.
        if (split.length >= 1) {
            try {
                major = Long.parseLong(split[0]);
            } catch (NumberFormatException ignored) {
            }
        }
        long minor = 0;
        if (split.length >= 2) {
            try {
                minor = Long.parseLong(split[1]);
            } catch (NumberFormatException ignored) {
            }
        }
        long patch = 0;
        if (split.length >= 3) {
            try {
                patch = Long.parseLong(split[2]);
            } catch (NumberFormatException ignored) {
            }
        }

        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        int first = RandomSource3.nextInt3() ^ 0x834534b5;
        int second = SeedState.getKey() ^ 0xe7a92738;
        // Decoded separately from the separator used for parsing, on each call.
        String separator = EnvironmentProbe.decodeString("8", (short) (first ^ PcgRandom.getInt()), (short) (second ^ PcgRandom.getInt()));
        return "" + major + separator + minor + separator + patch;
    }
}
