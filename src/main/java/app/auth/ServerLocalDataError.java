/*
 * Immutable error value carrying a message, an optional cause and the Server involved, used as a
 * ClockSkewError2. The constructor checks the message, then the cause, then the server. It throws
 * a NullPointerException with runtime-built text for the first null it meets, so every instance
 * has all three fields set. The accessors, and the equals, hashCode and toString overrides, pass
 * fixed selectors to one private switch that reduces them modulo a runtime value. dispatch2 opens
 * that switch to any selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ServerLocalDataError extends ClockSkewError2 {


    /**
     * @param message     the error message
     * @param cause       the cause of the failure represented by this error
     * @param err         the server of the related operation
     */
    ServerLocalDataError(String message, Optional<Exception> cause, Server err) {
        if (message != null) {
            this.message = message;
            if (cause != null) {
                this.failureCause = cause;
                if (err != null) {
                    this.serverInfo = err;
                } else {
                    // Builds the text per character: position * factorKey, XORed with offset, is
                    // added to the character's offset. Both keys come from RandomSource2, and at
                    // most 11 code points fit.
                    short offset = (short) (RandomSource2.nextInt2() ^ 0x5d96);
                    short factorKey = (short) (RandomSource2.nextInt2() ^ 0x28f0);
                    int[] codes = new int[11];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int value = kind.valueOffset(code);
                        codes[count] = kind.mapValue((count * factorKey ^ offset) + value);
                        ++count;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
            } else {
                throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb822), (short) (MersenneTwister.nextInt() ^ 0xffffadf8)));
            }
        } else {
            throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x45ab), (short) (SeedState.getKey() ^ 0x4468)));
        }
    }

    /**
     * All three fields are final and non-null after construction; equals, hashCode and toString
     * rely on that and make no null checks.
     */
    private final String message;
    private final Optional<Exception> failureCause;
    private final Server serverInfo;



    private Object dispatchInternal(int a, Object... b) {
        int index = a % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(index) {
            case 283:
                return this.failureCause;
            case 460:
                return this.message;
            case 547: {
                Object other = b[0];
                // Identity gives true, and any object that is not a ClockSkewError2, null
                // included, gives false. Otherwise the message, cause and server are compared
                // through the other object's description(), cause() and server().
                if(other != this) {
                    if(other instanceof ClockSkewError2) {
                        ClockSkewError2 error = (ClockSkewError2) other;
                        return this.message.equals(error.description()) && this.failureCause.equals(error.cause()) && this.serverInfo.equals(error.server());
                    } else {
                        return false;
                    }
                }

                return true;
            }
            case 1168:
				// 0xf4243 is 1000003, so this is the two-field scheme with one more round. The
				// message hash is XORed with 1000003 and multiplied by 1000003, then the cause
				// hash is XORed in and the result multiplied again, then the server hash is XORed
				// in, all with int overflow. With all hash codes 0, the first product wraps to
				// -721379959.
				return ((this.message.hashCode() ^ 0xf4243) * 1000003 ^ this.failureCause.hashCode()) * 1000003 ^ this.serverInfo.hashCode();
            case 2000:
                return this.serverInfo;
            case 2190: {
                // Joins a computed prefix, the message, a decoded separator, the cause, a computed
                // label, the server and a computed suffix, in that order.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (RandomSource.nextInt() ^ 0x5f6d);
                int[] prefixCodes = new int[35];
                CharCodeReader prefixReader = new CharCodeReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int value = kind.valueOffset(code);
                    // Each prefix code subtracts a cyclic KeyTable entry XORed with prefixKey +
                    // position, and at most 35 code points fit.
                    prefixCodes[prefixLength] = kind.mapValue(value - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixKey + prefixLength));
                    ++prefixLength;
                }
                StringBuilder withCause = builder.append(new String(prefixCodes, 0, prefixLength)).append(this.message)
                        .append(StringDecoder.decode("", (short) (SeedState.getKey() ^ 0x7c0b))).append(this.failureCause);
                short serverKey = (short) (PcgRandom.getInt() ^ 0x44fd);
				int[] serverCodes = new int[9];
				CharCodeReader serverReader = new CharCodeReader("");
				int serverLength = 0;
				while (serverReader.hasNext()) {
					int code = serverReader.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					int value = kind.valueOffset(code);
					// Because + binds tighter than ^, the table entry is XORed with serverKey +
					// serverKey + position before the character offset is added.
					serverCodes[serverLength] = kind.mapValue((KeyTable.KEYS[serverLength % KeyTable.KEYS.length] ^ serverKey + serverKey + serverLength) + value);
					++serverLength;
				}
				StringBuilder withServer = withCause.append(new String(serverCodes, 0, serverLength)).append(this.serverInfo);
				short suffixKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff9a4c);
				int[] suffixCodes = new int[1];
				CharCodeReader suffixReader = new CharCodeReader("");
				int suffixLength = 0;
				while (suffixReader.hasNext()) {
					int code = suffixReader.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					int value = kind.valueOffset(code);
					// The suffix buffer holds a single code point, keyed by three times suffixKey
					// plus the position.
					suffixCodes[suffixLength] = kind.mapValue(value - (suffixKey + suffixKey + suffixKey + suffixLength));
					++suffixLength;
				}

                return withServer.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            default:
                return null;
        }

    }

    @Override
    public String description() {
        return (String)dispatchInternal(27971, new Object[]{});
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>)dispatchInternal(180355, new Object[]{});
    }

    @Override
    public String toString() {
        return (String)dispatchInternal(4691, new Object[]{});
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)dispatchInternal(243144, new Object[]{other});
    }

    @Override
    public int hashCode() {
        return (int)dispatchInternal(151228, new Object[]{});
    }

    /**
     * Casts whatever the switch yields for this selector to Server; a remainder that reaches the
     * default case gives null.
     */
    @Override
    public Server server() {
        return (Server)dispatchInternal(72028, new Object[]{});
    }

    /**
     * Runs the private switch with any selector and returns that case's value.
     */
    public Object dispatch2(int a, Object... b) {
        return dispatchInternal(a, b);
    }
}
