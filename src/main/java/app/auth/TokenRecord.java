/*
 * Pairs a Token with a key string and serializes it through Gson as a two-property JSON object.
 * The nested adapter routes read, write, readEntry, writeEntry and toString through invoke, whose
 * code remainder selects parsing, writing or text building; property names are produced at run
 * time by character-shift loops. Reading and writing share two lazily fetched delegate adapters,
 * one for Token and one for String, supplied by the Gson instance. Any failure inside invoke is
 * rethrown unchanged, so IOException from the stream reaches the caller unwrapped.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TokenRecord extends KeyedValue {

    public TokenRecord(Token token, String key) {
        super(token, key);
    }

    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;
        /**
         * Fetched from gson on first use and cached; volatile so other threads see the stored
         * adapter, and if two threads race, each fetches its own and the later write stays.
         */
        private volatile TypeAdapter<Token> recordAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            invoke(137560, out, value);
        }

        @Override
        public Object read(JsonReader row) throws IOException {
            return invoke(205086, row);
        }

        @Override
        public String toString() {
            return (String) invoke(207272);
        }

        public TokenEntry readEntry(JsonReader row) throws IOException {
            return (TokenEntry) invoke(15007, row);
        }

        public void writeEntry(JsonWriter out, TokenEntry value) throws IOException {
            invoke(202583, out, value);
        }

        // Selects the operation from the remainder of the code.
        public Object invoke(int code, Object... args) {
            try {
                switch ((code) % (MaskSource.mask() ^ 0xf15ead13)) {
                case 1: {
                    JsonReader row = (JsonReader) args[0];
                    // A JSON null in place of the object reads as a null result, and the token is
                    // consumed so the reader stays correctly positioned.
                    if (row.peek() == JsonToken.NULL) {
                        row.nextNull();
                        return null;
                    }
                    Token parsedToken = null;
                    String label = null;
                    row.beginObject();
                    while (row.hasNext()) {
                        String name = row.nextName();
                        // A null property value is consumed and ignored, leaving the matching
                        // local null, so a property whose value is null reads the same as an
                        // absent one.
                        if (row.peek() == JsonToken.NULL) {
                            row.nextNull();
                            continue;
                        }
                        // This switch has only a default arm, so it has no effect; matching is
                        // done by the string comparisons below.
                        switch (name.hashCode()) {
                            default:
                        }
                        // The expected name is rebuilt for every property read, subtracting mask
                        // plus position from each code point of the literal; the int array caps it
                        // at four code points.
                        short tokenMask = (short) (MaskSource.mask() ^ 0xfffff777);
                        int[] tokenName = new int[4];
                        StringCursor tokenCursor = new StringCursor("");
                        int tokenLength = 0;
                        while (tokenCursor.hasNext()) {
                            int codePoint = tokenCursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            tokenName[tokenLength] = codec.fromValue(codec.toValue(codePoint) - (tokenMask + tokenLength));
                            tokenLength++;
                        }
                        if (new String(tokenName, 0, tokenLength).equals(name)) {
                            TypeAdapter<Token> token = recordAdapter;
                            if (token == null) {
                                token = gson.getAdapter(Token.class);
                                recordAdapter = token;
                            }
                            // A repeated property overwrites the earlier value, so the last
                            // occurrence wins.
                            parsedToken = token.read(row);
                            continue;
                        }
                        short labelMask = (short) (BiasSource.bias() ^ 0xd4a);
                        short labelStep = (short) (BiasSource.bias() ^ 0x4e7c);
                        int[] labelName = new int[5];
                        StringCursor labelCursor = new StringCursor("");
                        int labelLength = 0;
                        while (labelCursor.hasNext()) {
                            int codePoint = labelCursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The offset added is (i * labelStep) ^ labelMask, so it varies with
                            // position i.
                            labelName[labelLength] = codec.fromValue((labelLength * labelStep ^ labelMask) + codec.toValue(codePoint));
                            labelLength++;
                        }
                        if (new String(labelName, 0, labelLength).equals(name)) {
                            TypeAdapter<String> string = stringAdapter;
                            if (string == null) {
                                string = gson.getAdapter(String.class);
                                stringAdapter = string;
                            }
                            label = string.read(row);
                            continue;
                        }
                        // Properties matching neither name are skipped whole, including nested
                        // objects or arrays.
                        row.skipValue();
                    }
                    row.endObject();
                    // Either field stays null when its property was absent or null; TokenRecord is
                    // built regardless, with no check that the token was present.
                    return new TokenRecord(parsedToken, label);
                }
                case 2: {
                    JsonWriter out = (JsonWriter) args[0];
                    TokenEntry value = (TokenEntry) args[1];
                    // A null entry is written as JSON null instead of an object.
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    short tokenMask = (short) (OffsetSource.offset() ^ 0x4914);
                    int[] tokenName = new int[4];
                    StringCursor tokenCursor = new StringCursor("");
                    int tokenLength = 0;
                    while (tokenCursor.hasNext()) {
                        int codePoint = tokenCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tokenName[tokenLength] = codec.fromValue(codec.toValue(codePoint) - (tokenMask ^ tokenLength));
                        tokenLength++;
                    }
                    // Both names are always written; a null field becomes a JSON null value after
                    // its name.
                    out.name(new String(tokenName, 0, tokenLength));
                    if (value.getToken() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<Token> token = recordAdapter;
                        if (token == null) {
                            token = gson.getAdapter(Token.class);
                            recordAdapter = token;
                        }
                        token.write(out, value.getToken());
                    }
                    short labelMask = (short) (StepSource.step() ^ 0xffff869c);
                    int[] labelName = new int[5];
                    StringCursor labelCursor = new StringCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        // With + above ^ in precedence this adds ENTRIES[i % length] ^ (2 *
                        // labelMask + i); the modulo wraps the table index.
                        labelName[labelLength] = codec.fromValue((KeyTable.ENTRIES[labelLength % KeyTable.ENTRIES.length] ^ labelMask + labelMask + labelLength) + decoded);
                        labelLength++;
                    }
                    out.name(new String(labelName, 0, labelLength));
                    if (value.getLabel() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<String> string = stringAdapter;
                        if (string == null) {
                            string = gson.getAdapter(String.class);
                            stringAdapter = string;
                        }
                        string.write(out, value.getLabel());
                    }
                    out.endObject();
                    return null;
                }
                // Cases 4 and 5 only call readEntry and writeEntry, which enter invoke again with
                // their own codes.
                case 4: {
                    return readEntry((JsonReader) args[0]);
                }
                case 5: {
                    writeEntry((JsonWriter) args[0], (TokenEntry) args[1]);
                    return null;
                }
                // Builds the adapter's text form from three run-time-built pieces joined with no
                // separator.
                case 2190: {
                    StringBuilder builder = new StringBuilder();
                    short headMask = (short) (MaskSource.mask() ^ 0xffffdb5a);
                    short headStep = (short) (MaskSource.mask() ^ 0xffff9391);
                    int[] head = new int[12];
                    StringCursor headCursor = new StringCursor("");
                    int headLength = 0;
                    while (headCursor.hasNext()) {
                        int codePoint = headCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        // The offset here is ENTRIES[i % length] ^ (2 * headMask + i * headStep),
                        // since * and + both bind tighter than ^.
                        head[headLength] = codec.fromValue((KeyTable.ENTRIES[headLength % KeyTable.ENTRIES.length] ^ headMask + headMask + headLength * headStep) + decoded);
                        headLength++;
                    }
                    builder.append(new String(head, 0, headLength));
                    short middleMask = (short) (OffsetSource.offset() ^ 0x61a8);
                    short middleStep = (short) (OffsetSource.offset() ^ 0x7c99);
                    int[] middle = new int[5];
                    StringCursor middleCursor = new StringCursor("");
                    int middleLength = 0;
                    while (middleCursor.hasNext()) {
                        int codePoint = middleCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Adds mask plus position and subtracts middleStep, so each code point
                        // shifts by a position-dependent amount.
                        middle[middleLength] = codec.fromValue(middleMask + middleLength + codec.toValue(codePoint) - middleStep);
                        middleLength++;
                    }
                    builder.append(new String(middle, 0, middleLength));
                    short tailMask = (short) (ShiftSource.shift() ^ 0x2efd);
                    int[] tail = new int[1];
                    StringCursor tailCursor = new StringCursor("");
                    int tailLength = 0;
                    while (tailCursor.hasNext()) {
                        int codePoint = tailCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tail[tailLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.ENTRIES[tailLength % KeyTable.ENTRIES.length] ^ tailMask + tailLength));
                        tailLength++;
                    }
                    return builder.append(new String(tail, 0, tailLength)).toString();
                }
                default:
                    return null;
                }
            } catch (Throwable thrown) {
                // Checked exceptions such as IOException pass through unwrapped because rethrow
                // throws the original object; the throw keyword in front only ends the method's
                // flow here, since the call never returns.
                throw rethrow(thrown);
            }
        }

        /**
         * The unchecked cast to the type parameter lets a checked Throwable leave a method that
         * declares none; the cast is erased at run time, so the original exception object escapes
         * as is.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
