/*
 * Value class pairing a device's id/username pair with a server, with equality, hashing and a text
 * form built from both fields. equals compares through the other object's accessors, so it accepts
 * any DeviceInfoMismatchImpl, not only this class.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.Server;

final class DeviceMismatchImpl extends DeviceInfoMismatchImpl {
    private final DeviceInformation.IdUsernamePair pair;
    private final Server server;

    /**
     * Neither argument is checked; a null pair or server makes equals and hashCode throw
     * NullPointerException.
     */
    DeviceMismatchImpl(DeviceInformation.IdUsernamePair pair, Server server) {
        this.pair = pair;
        this.server = server;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceInfoMismatchImpl) {
            DeviceInfoMismatchImpl that = (DeviceInfoMismatchImpl) o;
            // Uses the other object's accessors, not its fields, so another DeviceInfoMismatchImpl
            // subclass holding equal values also matches.
            return (this.pair.equals(that.idUsernamePair()))
                    && (this.server.equals(that.server()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, h ends as ((1 * 1000003) ^ pairHash) * 1000003 ^ serverHash, with int
        // overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= this.pair.hashCode();
        h *= 1000003;
        h ^= this.server.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is a decoded prefix, the pair, a decoded separator, the server and a decoded
        // suffix, each decoded from keyed values at call time.
        short key = (short) (PcgRandom.getInt() ^ 0x5401);
        short key1 = (short) (PcgRandom.getInt() ^ 0x425a);
        // Room for 55 code points here; the separator buffer below holds 9.
        int[] decoded = new int[55];
        CodePointReader source = new CodePointReader("");
        int count = 0;
        while (source.hasNext()) {
            int codePoint = source.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded[count] = codec.fromValue(key + count + codec.toValue(codePoint) + key1);
            count++;
        }
        builder.append(new String(decoded, 0, count)).append(this.pair);
        short key2 = (short) (RandomSource2.nextInt2() ^ 0x45b9);
        int[] decoded1 = new int[9];
        CodePointReader source1 = new CodePointReader("");
        int count1 = 0;
        while (source1.hasNext()) {
            int codePoint = source1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            decoded1[count1] = codec.fromValue(key2 + key2 + count1 + codec.toValue(codePoint));
            count1++;
        }
        return builder
                .append(new String(decoded1, 0, count1))
                .append(this.server)
                .append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 0x4a3e), (short) (RandomSource2.nextInt2() ^ 0x226b)))
                .toString();
    }

    @Override
    public DeviceInformation.IdUsernamePair idUsernamePair() {
        return this.pair;
    }

    @Override
    public Server server() {
        return this.server;
    }
}
