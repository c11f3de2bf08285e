/*
 * Parses an encoded session string into final fields in one constructor pass: the input is split
 * into segments, the first gives a timestamp and hex nonce, the second four single-character
 * flags, and later ones a signature, payload, expiry and a trailing extra string. Malformed input
 * surfaces as exceptions from indexing, charAt, BigInteger or Long.parseLong.
 */
package app.auth;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EncodedSessionToken {
    public final long timestamp;
    public final long nonce;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final long signature;
    public final String payload;
    public final long expiry;
    public final String extra;

    public EncodedSessionToken(String encodedData) {
        String separator;
        List<String> segments = new ArrayList<>(Arrays.asList(encodedData.split((separator = ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 0xBFB46238 ^ SeedState.getKey()))))));
        String empty = "";
        String separator2 = separator;
        // Removing empty strings means an empty field between two separators vanishes, so every
        // later field shifts down one index.
        segments.removeAll(Collections.singleton(empty));
        String[] header = segments.get(0).split(SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xFFFFC27A)));
        String timestampString = header[0];
        this.timestamp = new BigInteger(timestampString, RandomSource.nextInt() ^ 0xBFB41898).longValue();
        String nonceString = header[1];
        // The nonce is read as hex, so "ff" gives 255; longValue keeps only the low 64 bits, and a
        // header with fewer than two parts throws on indexing.
        this.nonce = new BigInteger(nonceString, 16).longValue();
        String flags = segments.get(1);
        // Each flag reads one fixed position of segment 1, which needs at least four characters;
        // flagFour is inverted, so any fourth character except 'p' sets it.
        this.flagOne = flags.charAt(0) == (RandomSource.nextInt() ^ 0xBFB418FA);
        this.flagTwo = flags.charAt(1) == (PcgRandom.getInt() ^ 0xA2894BA1);
        this.flagThree = flags.charAt(2) == 'x';
        this.flagFour = flags.charAt(3) != 'p';
        String sigString = segments.get(2);
        this.signature = new BigInteger(sigString, PcgRandom.getInt() ^ 0xA2894BC6).longValue();
        this.payload = segments.get(3);
        this.expiry = Long.parseLong(segments.get(RandomSource4.nextRandomInt() ^ 0xA89CDEFB));
        int extraIndex;
        // Extra starts from the segment at a runtime-computed index when that many segments exist,
        // otherwise empty, before any segments from index 6 are appended.
        StringBuilder extraBuilder = new StringBuilder(segments.size() > (extraIndex = RandomSource2.nextInt2() ^ 0x7013618C) ? segments.get(extraIndex) : empty);
        if (segments.size() > (RandomSource4.nextRandomInt() ^ 0xA89CDEF9)) {
            // remaining segments are joined back with the separator
            for (int i = 6; i < segments.size(); i++) {
                extraBuilder.append(separator2);
                extraBuilder.append(segments.get(i));
            }
        }
        this.extra = extraBuilder.toString();
    }
}
