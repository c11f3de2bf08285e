/*
 * Immutable value holding a description, an optional cause and a Server. Its accessors, equals,
 * hashCode and toString all go through one dispatch method keyed by a reduced selector. The
 * constructor rejects null for each argument, checking description, then cause, then server, so
 * later code can use the three fields without null checks. equals accepts any
 * OperationNotSupportedError and compares through its accessors. toString joins built label text
 * with the three field values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ErrorDetails5 extends OperationNotSupportedError {
    /**
     * The cause itself is an Optional; its emptiness is left to the Optional, while the reference
     * must not be null.
     */
    private final Optional<Exception> cause;
    private final String description;
    private final Server server;

    /**
     * The first null found decides which NullPointerException is thrown, and fields are assigned
     * only in the branch where all three are present.
     */
    ErrorDetails5(final String description, final Optional<Exception> cause, final Server server) {
        if (description == null) {
            short key = (short) (ShiftKeySource.getKey() ^ 0x1495);
            int[] codePoints = new int[16];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                // + binds tighter than ^, so each table entry is xored with (key + key + index)
                // before the decoded value is added. The array of 16 limits the message length.
                codePoints[index] = codec.encode((KeyTable.TABLE[index % KeyTable.TABLE.length] ^ key + key + index) + decoded);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        } else if (cause == null) {
            throw new NullPointerException(TextDecoder.decode("", (short) (SeedState.getKey() ^ 0x18da)));
        } else if (server != null) {
            this.description = description;
            this.cause = cause;
            this.server = server;
        } else {
            short key = (short) (MaskSource.getKey() ^ 0x1d48);
            int[] codePoints = new int[11];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Here the table entry is xored with (key + index) and the result is subtracted;
                // the array of 11 caps the message length.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (KeyTable.TABLE[index % KeyTable.TABLE.length] ^ key + index));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
    }

    /**
     * The remainder picks a field read, equality, hash or text, and any other remainder returns
     * null. The public methods unbox or cast the result, so each selector must land on a listed
     * case.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return this.cause;
            case 460:
                return this.description;
            case 547:
                Object other = args[0];
                // Starting at true makes comparing an object with itself return true without
                // reading any field.
                boolean equal = true;
                if (other != this) {
                    // Comparing through accessors lets an equal value of another
                    // OperationNotSupportedError implementation match. The result depends on
                    // equals of String, Optional and Server.
                    if (other instanceof OperationNotSupportedError) {
                        OperationNotSupportedError operationNotSupportedError = (OperationNotSupportedError) other;
                        if (!this.description.equals(operationNotSupportedError.description()) || !this.cause.equals(operationNotSupportedError.cause()) || !this.server.equals(operationNotSupportedError.server())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                // Uses the usual mixing pattern, where 0xf4243 is 1000003: ((descriptionHash ^
                // 1000003) * 1000003 ^ causeHash) * 1000003 ^ serverHash, wrapping in int
                // arithmetic. For example, a description hash of 0 gives 1000003 before the first
                // multiply. Equal objects therefore hash alike, as equals requires.
                return Integer.valueOf((((((this.description.hashCode() ^ 0xf4243) * 1000003) ^ this.cause.hashCode()) * 1000003) ^ this.server.hashCode()));
            case 2000:
                return this.server;
            case 2190:
                // Four built fragments frame the values in the order description, cause, server.
                // Their arrays of 50, 8, 9 and 1 cap each fragment's length, and each fragment
                // uses its own key source.
                StringBuilder sb = new StringBuilder();
                short prefixKey = (short) (XorKeySource.getKey() ^ 0x2cdf);
                int[] prefixCodePoints = new int[50];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixIndex = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixCodePoints[prefixIndex] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixKey + prefixKey + prefixIndex));
                    prefixIndex++;
                }
                sb.append(new String(prefixCodePoints, 0, prefixIndex));
                sb.append(this.description);
                short causeKey = (short) (SaltSource.getKey() ^ 0x437d);
                short causeOffset = (short) (SaltSource.getKey() ^ 0x590d);
                int[] causeCodePoints = new int[8];
                CodePointIterator causeIterator = new CodePointIterator("");
                int causeIndex = 0;
                while (causeIterator.hasNext()) {
                    int codePoint = causeIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    causeCodePoints[causeIndex] = codec.encode(codec.decode(codePoint) - (causeKey + causeIndex) - causeOffset);
                    causeIndex++;
                }
                sb.append(new String(causeCodePoints, 0, causeIndex));
                // The Optional cause is appended through its own toString.
                sb.append(this.cause);
                short serverKey = (short) (SeedState.getKey() ^ 0x3b61);
                int[] serverCodePoints = new int[9];
                CodePointIterator serverIterator = new CodePointIterator("");
                int serverIndex = 0;
                while (serverIterator.hasNext()) {
                    int codePoint = serverIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    serverCodePoints[serverIndex] = codec.encode(codec.decode(codePoint) - (serverKey + serverKey + serverIndex));
                    serverIndex++;
                }
                sb.append(new String(serverCodePoints, 0, serverIndex));
                sb.append(this.server);
                short suffixKey = (short) (ShiftKeySource.getKey() ^ 0x4f78);
                short suffixFactor = (short) (ShiftKeySource.getKey() ^ 0x6b92);
                int[] suffixCodePoints = new int[1];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixIndex = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixCodePoints[suffixIndex] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.TABLE[suffixIndex % KeyTable.TABLE.length] ^ suffixIndex * suffixFactor + suffixKey));
                    suffixIndex++;
                }
                sb.append(new String(suffixCodePoints, 0, suffixIndex));
                return sb.toString();
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        // The raw Optional cast relies on case 283 being reached; any other branch returns a
        // different type or null.
        return (Optional) dispatch(65309);
    }

    @Override
    public String description() {
        return (String) dispatch(37975);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(140603, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(146226)).intValue();
    }

    @Override
    public Server server() {
        return (Server) dispatch(232092);
    }

    @Override
    public String toString() {
        return (String) dispatch(209773);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
