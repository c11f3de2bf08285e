/*
 * Immutable error value that carries a description, an Optional cause and the Server it concerns.
 * The constructor rejects null for each of the three parts in turn. Accessors, equals, hashCode
 * and toString all forward fixed selectors to one dispatcher, which picks a branch from the
 * remainder of the selector against a value from MersenneTwister.nextInt(). Equality and hashing
 * use all three fields, so instances with equal parts compare equal and hash alike.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ServerError extends ForbiddenError {
    private final String description;
    private final Optional<Exception> cause;
    private final Server server;

    ServerError(String description, Optional<Exception> cause, Server server) {
        // Checks run in the order description, cause, server. Only the first null argument is
        // reported, each with its own decoded NullPointerException message, and no field is
        // assigned on failure.
        if (description == null) {
            // Decode the exception message.
            short key = (short) (RandomSource.nextInt() ^ 0x3e1c);
            int[] chars = new int[16];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // In this decode the shift subtracts key XOR position.
                chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        } else if (cause == null) {
            // Decode the exception message.
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffea6b);
            int[] chars = new int[10];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                chars[index] = codec.fromIndex(codec.toIndex(codePoint)
                        - (DecodeTable.keys[index % DecodeTable.keys.length] ^ key + index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        } else if (server == null) {
            // Decode the exception message.
            short key = (short) (RandomSource3.nextInt3() ^ 0x7254);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x7f7b);
            int[] chars = new int[11];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Adds key plus position and then subtracts the offset within the codec index
                // space.
                chars[index] = codec.fromIndex(key + index + codec.toIndex(codePoint) - offset);
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        } else {
            // These fields are reached only after all three checks pass, so the dispatcher can
            // dereference them without null checks.
            this.description = description;
            this.cause = cause;
            this.server = server;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional)this.dispatch(165349);
    }

    @Override
    public String description() {
        return (String)this.dispatch(92997);
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean)this.dispatch(110591, other));
    }

    @Override
    public int hashCode() {
        return ((Integer)this.dispatch(71196));
    }

    @Override
    public Server server() {
        return (Server)this.dispatch(179571);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(199769);
    }

    // Selects the member implementation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        // Unmatched remainders yield null. equals and hashCode then fail when they unbox that null
        // to Boolean or Integer.
        switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return this.cause;
            case 460:
                return this.description;
            case 547: {
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                // Any ForbiddenError is compared through its accessors, so a different
                // implementation with equal description, cause and server counts as equal.
                if (other instanceof ForbiddenError) {
                    ForbiddenError that = (ForbiddenError)other;
                    return this.description.equals(that.description()) && this.cause.equals(that.cause())
                            && this.server.equals(that.server());
                }
                return false;
            }
            case 1168:
                // 0xf4243 equals 1000003, the multiplier. Each field hash is XORed into the
                // running value and multiplied in turn, and int overflow wraps silently.
                return ((this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.cause.hashCode()) * 1000003
                        ^ this.server.hashCode();
            case 2000:
                return this.server;
            case 2190: {
                // The text is built as a decoded prefix, the description, a decoded separator, the
                // cause, a decoded separator, the server and a decoded closing part.
                StringBuilder builder = new StringBuilder()
                        .append(CharCodeReader.decode("", (short)(PcgRandom.getInt() ^ 0x2243)))
                        .append(this.description);
                short key = (short)(MersenneTwister.nextInt() ^ 0xffffeba5);
                // These buffers hold at most 8 and 9 decoded code points for the two separators.
                int[] chars = new int[8];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + index));
                    index++;
                }
                StringBuilder withCause = builder.append(new String(chars, 0, index)).append(this.cause);
                short serverKey = (short)(PcgRandom.getInt() ^ 0x3337);
                short serverOffset = (short)(PcgRandom.getInt() ^ 0x19d9);
                int[] serverChars = new int[9];
                CodePointCursor serverCursor = new CodePointCursor("");
                int serverIndex = 0;
                while (serverCursor.hasNext()) {
                    int codePoint = serverCursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    serverChars[serverIndex] = codec.fromIndex(codec.toIndex(codePoint) - (serverKey + serverIndex) - serverOffset);
                    serverIndex++;
                }
                return withCause.append(new String(serverChars, 0, serverIndex)).append(this.server)
                        .append(HostFileReader.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xfffffe3f))).toString();
            }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
