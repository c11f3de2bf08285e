/*
 * Looks up a named entry in a listing file and builds an ArchiveReader from it, shifting offsets
 * by the entry's timestamp. findEntry reads the listing line by line, parses each line as an
 * EncodedSessionToken and returns the first whose path ends in the requested file name and whose
 * flagOne is set. Lines that fail to parse are skipped, and an IOException is thrown when no line
 * matches. The constructor hands the token's extra path to ArchiveReader and keeps its timestamp
 * for resolveOffset.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public class FileEntryLookup extends ArchiveReader {
    /**
     * Token timestamp added to each nonzero entry size by resolveOffset.
     */
    private final long offset;

    public FileEntryLookup(EncodedSessionToken contributionFile) throws IOException {
        super(contributionFile.extra);
        this.offset = contributionFile.timestamp;
    }

    public static EncodedSessionToken findEntry(String fileName) throws IOException {
        File currentBackup = new File(ExportHelper.decodeWithKeys("", (short) (RandomSource4.nextRandomInt() ^ 0x57630cc9 ^ RandomSource4.nextRandomInt()), (short) (RandomSource4.nextRandomInt() ^ 0xffffa854)));
        // Try-with-resources closes both readers on every exit, including the early return of a
        // match.
        try (Reader f0 = new FileReader(currentBackup);
             BufferedReader f = new BufferedReader(f0);) {
            String line;
            while ((line = f.readLine()) != null) {
                try {
                    EncodedSessionToken contributionFile = new EncodedSessionToken(line);
                    // Only the last path component is compared, so when two listed paths share a
                    // name in different directories, the first matching line wins.
                    String name = new File(contributionFile.extra).getName();
                    if (name.equals(fileName)) {
                        // A matching line is accepted exactly when flagOne is set; flagThree
                        // cannot change the outcome.
                        if (contributionFile.flagOne || (contributionFile.flagOne && contributionFile.flagThree))
                            return contributionFile;
                    }
                } catch (Throwable ignored) { }
            }
        }
        short key = (short) (PcgRandom.getInt() ^ 0x30f0);
        int[] chars = new int[25];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
            length++;
        }
        // Reached only when the whole listing was read with no accepted line.
        throw new IOException(new String(chars, 0, length));
    }

    /**
     * A zero entry size returns 0 rather than the offset; otherwise offset plus size, so offset
     * 100 and size 40 give 140.
     */
    public long resolveOffset(String dataFile) throws IOException {
        long dataSize = getEntrySize(dataFile);
        if (dataSize == 0) return 0;
        return this.offset + dataSize;
    }
}
