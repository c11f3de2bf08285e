/*
 * Immutable value object holding a failure description, an optional cause exception and the Server
 * involved, exposed through the UnsupportedBackendOperation accessors. The constructor rejects a
 * null in any of the three with a NullPointerException whose message is assembled from code points
 * at runtime, so all three fields are non-null afterwards. Every accessor, equals, hashCode and
 * toString calls compute with a fixed id. compute reduces that id modulo a runtime-derived value
 * and picks a branch by the remainder, and dispatch97 exposes the same dispatcher to other
 * callers.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class LocalDataFailure3 extends UnsupportedBackendOperation {

    private final String description;

    private final Optional<Exception> cause;

    private final Server server;

    /**
     * Checks run in the order description, cause, server, so the first null found decides which
     * exception message is built.
     */
    LocalDataFailure3(final String description, final Optional<Exception> cause, final Server server) {
        if (description == null) {
            short key = (short) (SeedState.getKey() ^ 0x193e);
            int[] codePoints = new int[16];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The shift here is twice the key plus the index, added before converting back to
                // a code point.
                codePoints[length] = codec.fromValue(key + key + length + codec.toValue(codePoint));
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.description = description;
        if (cause == null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x3971);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x6e84);
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point is raised by key + offset + its index, so the same input
                // character decodes differently at each position.
                codePoints[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.cause = cause;
        if (server == null) {
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff9e2f);
            short step = (short) (RandomSource4.nextRandomInt() ^ 0xffffb27a);
            int[] codePoints = new int[11];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The subtracted amount is (length * step) ^ key and varies with position, as in
                // the other decoding loops.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.server = server;
    }

    // Selects the accessor body by the reduced key.
    private Object compute(int id, Object... args) {

        // The modulus is recomputed from MersenneTwister.nextInt() on each call, so the branch an
        // id reaches depends on that result. A remainder matching no case ends at return null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547:
                final Object o = args[0];
                // Equality accepts any UnsupportedBackendOperation, not only this class, and
                // compares all three accessors; the constructor's null checks keep these calls on
                // this side from hitting null.
                return (o == this) || (o instanceof UnsupportedBackendOperation
                        && (description.equals(((UnsupportedBackendOperation) o).description())
                        && cause.equals(((UnsupportedBackendOperation) o).cause())
                        && server.equals(((UnsupportedBackendOperation) o).server())));
            case 1168:
                // Folds the three hashes: description's hash XOR 0xf4243 (equal to the 1000003
                // multiplier), times 1000003, XOR cause's hash, and the same again for server,
                // with int overflow wrapping. For example, a description hash of 0 gives 1000003
                // after the first XOR.
                return ((description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode()) * 1000003 ^ server.hashCode();
            case 2000:
                return server;
            case 2190: {
                // The result joins, in order, a decoded prefix, description, a decoded separator,
                // cause, a decoded piece, server and a final decoded piece.
                StringBuilder builder = new StringBuilder();
                short key = (short) (EntropySource.computeIntValue() ^ 0xffff82c6);
                short offset = (short) (EntropySource.computeIntValue() ^ 0xfffffa08);
                int[] codePoints = new int[50];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length) + offset);
                    length++;
                }
                StringBuilder prefix = builder.append(new String(codePoints, 0, length)).append(description);
                short separatorKey = (short) (SeedState.getKey() ^ 0x2a02);
                int[] separator = new int[8];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    separator[separatorLength] = codec.fromValue(separatorKey + separatorLength + codec.toValue(codePoint));
                    separatorLength++;
                }
                return prefix.append(new String(separator, 0, separatorLength)).append(cause)
                        .append(StringDecoder.decode("", (short) (KeySource.getKey() ^ 0x4e07)))
                        .append(server)
                        .append(TextDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc3c7)))
                        .toString();
            }
        }

        return null;
    }

    @Override
    public Optional<Exception> cause() {
        // If compute returns null because the reduced id matched no case, this cast yields null.
        // In the boxed returns below, equals and hashCode would then throw NullPointerException
        // when unboxing.
        return (Optional<Exception>) compute(130335);
    }

    @Override
    public String description() {
        return (String) compute(128011);
    }

    @Override
    public boolean equals(Object ctxParam0) {
        return (Boolean) compute(20555, ctxParam0);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(128719);
    }

    @Override
    public Server server() {
        return (Server) compute(244597);
    }

    @Override
    public String toString() {
        return (String) compute(119737);
    }

    /**
     * Passes any id straight through, so a caller can reach every branch of compute without the
     * public accessors.
     */
    public Object dispatch97(int id, Object... args) {
        return this.compute(id, args);
    }

}
