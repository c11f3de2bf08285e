/*
 * Collects distinct text values from lines and then hands them out through the Enumeration
 * interface. The lines come either from a file whose path is decoded at run time or from a string
 * split on a decoded separator. Both loaders build a fresh HashSet, feed each line to addLine, and
 * only then create the iterator, so hasMoreElements and nextElement need a finished load first.
 * Values come back in the set's order, not the input order. addLine takes the column at index 5
 * plus any later columns, and strips a leading part when the value starts with one of two decoded
 * prefixes.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineFileEnumeration implements Enumeration {

    /**
     * Reassigned by each loader; adding to it after lineIterator exists makes the fail-fast
     * iterator throw ConcurrentModificationException on its next use.
     */
    public HashSet<String> lines;

    public Iterator<String> lineIterator;

    public LineFileEnumeration() throws IOException {
        loadFile(new File(DeviceIntegrityChecks.decode("",
                (short) (PcgRandom.getInt() ^ 0x5d76c25d ^ NoiseSource.nextInt()))));
    }

    public LineFileEnumeration(String text) {
        loadText(text);
    }

    @Override
    public boolean hasMoreElements() {
        return lineIterator.hasNext();
    }

    /**
     * A null file throws before the set is touched, keeping any earlier lines and iterator; an I/O
     * error mid-read leaves lines partly filled while lineIterator still walks the previous set.
     */
    public void loadFile(File file) throws IOException {
        if (file == null) {
            throw new FileNotFoundException();
        } else {
            lines = new HashSet<String>();
            // Try-with-resources closes both readers even when readLine or addLine throws.
            try (Reader fileReader = new FileReader(file);
                 BufferedReader br = new BufferedReader(fileReader)) {
                String line;
                while ((line = br.readLine()) != null) {
                   addLine(line);
                }
            }
            lineIterator = lines.iterator();
        }
    }

    @Override
    public String nextElement() {
        return lineIterator.next();
    }

    public void addLine(String line) {
        short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x7cbaf4f3 ^ NoiseSource.nextInt());
        int[] separatorCodes = new int[3];
        CharCodeReader separatorReader = new CharCodeReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int code = separatorReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            separatorCodes[separatorLength] = kind.mapValue(kind.valueOffset(code) - (separatorKey + separatorKey + separatorLength));
            separatorLength++;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty columns, which can push parts.length below the minimum.
        final var parts = line.split(new String(separatorCodes, 0, separatorLength));
        int minParts = MersenneTwister.nextInt() ^ 0xf15ea4d0;
        // Short lines are dropped silently; parts[5] is read next, which throws
        // ArrayIndexOutOfBoundsException unless the runtime minimum is at least 6.
        if (parts.length < minParts) {
            return;
        }

        var match = parts[5];

        // Rejoins any further columns onto the sixth one
        if (parts.length > minParts) {
            // The start index is computed at run time, and a decoded string is inserted before
            // each further column appended to match.
            for (int index = RandomSource3.nextInt3() ^ 0x83455ea3; index < parts.length; index++) {
                int joinKey = PcgRandom.getInt() ^ 0xa28911a5;
                match = match + StringCodec.decode("", (short) (SaltSource.nextInt() ^ 0x2c4),
                        (short) (joinKey ^ SaltSource.nextInt())) + parts[index];
            }
        }

        // Builds the first prefix, shifting each code back by its position times prefixStep, XORed
        // with prefixKey.
        int prefixSeed = SeedState.getKey() ^ 0xe7a97332;
        short prefixKey = (short) (SeedState.getKey() ^ 0x55f9);
        short prefixStep = (short) (prefixSeed ^ SeedState.getKey());
        int[] prefixCodes = new int[10];
        CharCodeReader prefixReader = new CharCodeReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            prefixCodes[prefixLength] = kind.mapValue(kind.valueOffset(code) - (prefixLength * prefixStep ^ prefixKey));
            prefixLength++;
        }
        // A value matching the first prefix skips the second check; a value matching neither is
        // stored whole and the method returns.
        if (!match.startsWith(new String(prefixCodes, 0, prefixLength))) {
            int otherSeed = NoiseSource.nextInt() ^ 0xa89ce2be;
            int otherShiftSeed = NoiseSource.nextInt() ^ 0xa89cf7f9;
            short otherKey = (short) (otherSeed ^ SaltSource.nextInt());
            short otherShift = (short) (otherShiftSeed ^ SaltSource.nextInt());
            int[] otherCodes = new int[11];
            CharCodeReader otherReader = new CharCodeReader("");
            int otherLength = 0;
            while (otherReader.hasNext()) {
                int code = otherReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                otherCodes[otherLength] = kind.mapValue(otherKey + otherLength + kind.valueOffset(code) + otherShift);
                otherLength++;
            }
            if (!match.startsWith(new String(otherCodes, 0, otherLength))) {
                lines.add(match);
                return;
            }
        }

        // A known prefix: keep only what follows the marker after it
        int items_offset = match.indexOf(StringUnmasker.unmask("",
                (short) (SeedState.getKey() ^ 0xe7a96598 ^ RandomSource.nextInt())), 10);
        if (items_offset != -1) {
            // Keeps the text from one character past the marker's index onward.
            lines.add(match.substring(items_offset + 1));
            return;
        }
        lines.add(match);
    }

    /**
     * Resets lines before splitting, so a null text throws NullPointerException after earlier
     * results are already discarded; the decoded separator is also used as a regular expression.
     */
    public void loadText(String text) {
        lines = new HashSet<String>();
        short key = (short) (RandomSource3.nextInt3() ^ 0x7c07);
        short shift = (short) (RandomSource3.nextInt3() ^ 0x11e3);
        int[] codes = new int[5];
        CharCodeReader codeReader = new CharCodeReader("");
        int length = 0;
        while (codeReader.hasNext()) {
            int code = codeReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(kind.valueOffset(code) - (key + length) - shift);
            length++;
        }
        for (String line: text.split(new String(codes, 0, length))) {
            addLine(line);
        }
        lineIterator = lines.iterator();
    }


}
