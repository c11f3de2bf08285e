/*
 * Value type that pairs a dispatch target identifier with a Server and exposes both through the
 * DeviceInformationBase accessors. Equality and hashing both use exactly these two fields, so
 * equal objects always hash alike. toString puts text built from code points in front of each
 * value and after the server.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

final class MissingDeviceInfo extends DeviceInformationBase {

    private final String targetId;
    private final Server server;

    /**
     * Neither argument is checked here, but equals and hashCode dereference both fields, so a null
     * value makes them throw NullPointerException.
     */
    MissingDeviceInfo(final String dispatchTargetId, final Server server) {
        this.targetId = dispatchTargetId;
        this.server = server;
    }

    @Override
    public String dispatchTargetId() {
        return this.targetId;
    }

    @Override
    public Server server() {
        return this.server;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // Any DeviceInformationBase can compare equal, not only this class, because the comparison
        // goes through the accessors.
        if (other instanceof DeviceInformationBase) {
            final DeviceInformationMismatch.MissingDeviceInformationInMobileDevice o = (DeviceInformationBase) other;
            return targetId.equals(o.dispatchTargetId()) && server.equals(o.server());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, the result is ((1000003 ^ targetHash) * 1000003) ^ serverHash, and int
        // overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= targetId.hashCode();
        h *= 1000003;
        h ^= server.hashCode();
        return h;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Decodes the obfuscated prefix code point by code point
        final short key = (short) (StepSeed.value() ^ 1609);
        final short step = (short) (StepSeed.value() ^ 4520);
        final int[] codePoints = new int[63];
        final CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            final int current = reader.next();
            final CodePointCodec codec = CodePointCodec.of(current);
            codePoints[length] = codec.toCodePoint(codec.toValue(current) - (length * step ^ key));
            length++;
        }
        // The output order is the built text, then targetId, then a second decoded part, then
        // server, then a trailing decoded part.
        return sb.append(new String(codePoints, 0, length))
                .append(targetId)
                .append(PairKeyDecoder.decode("", (short) (PairSeed.value() ^ 3238), (short) (PairSeed.value() ^ 3841)))
                .append(server)
                .append(TailKeyDecoder.decode("", (short) (TailSeed.value() ^ 577)))
                .toString();
    }
}
