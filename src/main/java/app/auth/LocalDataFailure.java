/*
 * Holds a failure description, an optional cause and the Server it concerns, as an immutable
 * DeviceFingerprint. The constructor rejects each null argument with a NullPointerException, so
 * the three accessors never return null. equals and hashCode both use exactly these three fields.
 * toString builds fixed text pieces from literals and key values at call time and places them
 * between the fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class BackendData extends DeviceFingerprint {
    private final String data;
    private final Optional<Exception> cause;
    private final Server server;

    /**
     * The checks run in argument order, so when several arguments are null the exception concerns
     * data. Each field is assigned only after its own check passes.
     */
    BackendData(final String data, final Optional<Exception> cause, final Server server) {
        if (data == null) {
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffbec2);
            throw new NullPointerException(ProbeUtils.decodeString("", key, (short) (RandomSource4.nextRandomInt() ^ 0xffff9879)));
        }
        this.data = data;
        if (cause == null) {
            final short key2 = (short) (RandomSource2.nextInt2() ^ 0x6837);
            // decode the obfuscated message
            final int[] chars = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                // Each character is the mapped code point minus (three times key2 plus its index).
                // Only the i slots actually written become the message.
                chars[i] = mapper.toChar(mapper.toValue(c) - (key2 + key2 + key2 + i));
                i++;
            }
            throw new NullPointerException(new String(chars, 0, i));
        }
        this.cause = cause;
        if (server == null) {
            final short key3 = (short) (RandomSource2.nextInt2() ^ 0x4fdf);
            // decode the obfuscated message
            final int[] chars = new int[11];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                final int value = mapper.toValue(c);
                // Addition binds tighter than XOR. Each offset is the KeyTable.KEYS entry at i
                // modulo its length, XORed with key3 + key3 + i.
                chars[i] = mapper.toChar((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key3 + key3 + i) + value);
                i++;
            }
            throw new NullPointerException(new String(chars, 0, i));
        }
        this.server = server;
    }

    @Override
    public String description() {
        return data;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }

    @Override
    public Server server() {
        return server;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The prefix loop subtracts key + key + i from each mapped value. Its result is placed
        // before data.
        final short key = (short) (Codes.nextInt() ^ 0x50ae);
        // decode the obfuscated prefix
        final int[] chars = new int[50];
        final CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            final int c = reader.next();
            final CharMapper mapper = CharMapper.of(c);
            chars[i] = mapper.toChar(mapper.toValue(c) - (key + key + i));
            i++;
        }
        final StringBuilder append = sb.append(new String(chars, 0, i)).append(data);
        final short key2 = (short) (RandomSource3.nextInt3() ^ 0xf35);
        final short key3 = (short) (RandomSource3.nextInt3() ^ 0x4941);
        // decode the obfuscated separator
        final int[] chars2 = new int[8];
        final CodePointReader reader2 = new CodePointReader("");
        int j = 0;
        while (reader2.hasNext()) {
            final int c = reader2.next();
            final CharMapper mapper = CharMapper.of(c);
            // Multiplication and addition bind before XOR, so the separator offset is the KEYS
            // entry XORed with j * key3 + key2.
            chars2[j] = mapper.toChar(mapper.toValue(c) - (KeyTable.KEYS[j % KeyTable.KEYS.length] ^ j * key3 + key2));
            j++;
        }
        // The output order is prefix, data, separator, cause, a text piece, server, and a closing
        // piece. cause and server are rendered through their own toString by
        // StringBuilder.append(Object).
        return append.append(new String(chars2, 0, j)).append(cause)
                .append(SessionDescriptor.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa4c0), (short) (PcgRandom.getInt() ^ 0xffffde0c)))
                .append(server)
                .append(ConfigFileParser.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffc861), (short) (EntropySource.computeIntValue() ^ 0xffffaa04)))
                .toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any DeviceFingerprint can match, not only BackendData, provided its description, cause
        // and server are all equal.
        if (o instanceof DeviceFingerprint) {
            final DeviceFingerprint deviceFingerprint = (DeviceFingerprint) o;
            if (data.equals(deviceFingerprint.description()) && cause.equals(deviceFingerprint.cause()) && server.equals(deviceFingerprint.server())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xF4243 is 1000003, so this is the fold h = (h * 1000003) ^ field, starting from h = 1,
        // applied over data, cause and server in turn. int overflow simply wraps.
        return ((data.hashCode() ^ 0xF4243) * 1000003 ^ cause.hashCode()) * 1000003 ^ server.hashCode();
    }
}
