/*
 * Enumerates multi-line records from a given string, or from a file whose path is computed at
 * construction. A record starts at a key line, which is a hex prefix followed by a separator
 * character, that also contains the terminator. Start lines that follow are appended, each with a
 * computed line break, until the next key line, which is held in pendingLine for the next read.
 * hasMore turns false at end of input or on close.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class RecordReader implements Enumeration<EncodedRecord>, AutoCloseable {
    private final String terminator;
    private final BufferedReader reader;
    /**
     * Holds a line that was read ahead; readNextLine returns it before reading from the reader
     * again.
     */
    private String pendingLine = null;
    private boolean hasMore = true;

    public RecordReader(final String content, final String terminator) {
        this.terminator = terminator;
        reader = new BufferedReader(new StringReader(content));
    }

    /**
     * Throws a bare IOException before any field is set if the file is missing or unreadable.
     */
    public RecordReader(String terminator) throws IOException {
        final File infile = new File(
                StringDecoderD.decodeString("", (short) (ConstantPool.nextInt3() ^ 0x83455375 ^ ConstantProvider.getInt()),
                        (short) (ConstantProvider.getInt() ^ 0x7f5b))
        );
        if (!infile.exists() || !infile.canRead()) {
            throw new IOException();
        }
        this.terminator = terminator;
        reader = new BufferedReader(new FileReader(infile));
    }

    @Override
    public void close() throws IOException {
        // hasMore is cleared first, so hasMoreElements reports false even if closing the reader
        // fails.
        hasMore = false;
        if (reader != null) reader.close();
    }

    private boolean isKeyLine(String line) {
        final int colon = line.indexOf(ConstantPool.nextInt3() ^ 0x83455e88);
        // The separator may not be the first or last character and must fall before a fixed column
        // bound, and every character before it must pass isHex.
        return colon > 0 && colon < (ConstantSourceF.nextInt2() ^ 0x70136190)
                && colon < line.length() - 1 && isHex(line, 0, colon);
    }

    private boolean isStartLine(String line) {
        // A start line needs at least four characters and an uppercase ASCII first letter before
        // the substring test.
        if (line.length() < 4) return false;
        final char first = line.charAt(0);
        if (first < 'A' || first > 'Z') return false;
        return line.contains(MethodLookup.decodeString("\f", (short) (ConstantPool.nextInt3() ^ 0x29dd)));
    }

    private boolean isHex(String s, int start, int end) {
        for (int i = start; i < end; i++) {
            final char c = s.charAt(i);
            // A character passes if it lies in any of three ranges whose upper ends are '9', 'f'
            // and 'F'.
            if ((c < (ConstantPool.nextInt3() ^ 0x83455e95) || c > '9')
                    && (c < (KeyProvider.nextInt() ^ 0xf15ea4b7) || c > 'f')
                    && (c < (ConstantProvider.getInt() ^ 0xa2894b97) || c > 'F')) {
                return false;
            }
        }
        return true;
    }

    /**
     * Skips to the next key line and parks it in pendingLine; if none remains, the enumeration
     * ends.
     */
    private void advance() throws IOException {
        String line;
        while ((line = readNextLine()) != null) {
            if (isKeyLine(line)) {
                pendingLine = line;
                return;
            }
        }
        hasMore = false;
    }

    private String readNextLine() throws IOException {
        if (pendingLine != null) {
            final String line = pendingLine;
            pendingLine = null;
            return line;
        }
        return reader.readLine();
    }

    private String readRecord() throws IOException {
        String line;
        while ((line = readNextLine()) != null) {
            // Non-key lines are skipped. A key line without the terminator calls advance, which
            // parks the next key line so this loop tests it next.
            if (!isKeyLine(line)) continue;
            if (line.contains(terminator)) break;
            advance();
        }
        // If the input runs out before a matching key line, the enumeration ends and the record is
        // null.
        if (line == null) {
            hasMore = false;
            return null;
        }
        final StringBuilder sb = new StringBuilder(line);
        final String lineBreak = LabelDecoder.decodeString("",
                (short) (ConstantSourceH.computeIntValue() ^ 0xffffec29),
                (short) (ConstantSourceH.computeIntValue() ^ 0xffffb7e8));
        sb.append(lineBreak);
        // Collect start lines until the next key line or the end of input.
        while ((line = readNextLine()) != null) {
            if (isKeyLine(line)) {
                pendingLine = line;
                return sb.toString();
            }
            // Lines that are neither key lines nor start lines are left out of the record.
            if (isStartLine(line)) {
                sb.append(line).append(lineBreak);
            }
        }
        hasMore = false;
        return sb.toString();
    }

    @Override
    public boolean hasMoreElements() {
        return hasMore;
    }

    @Override
    public EncodedRecord nextElement() {
        if (!hasMoreElements()) throw new NoSuchElementException();
        String line = "";
        try {
            // A null record becomes NoSuchElementException even though hasMoreElements was true.
            // An IOException leaves line at its initial value, and an EncodedRecord is still
            // returned.
            if ((line = readRecord()) == null) throw new NoSuchElementException();
        } catch (IOException ignore) {
        }
        return new EncodedRecord(line);
    }
}
