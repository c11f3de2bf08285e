/*
 * Collects session fields through chained setters and turns them into an AutoValueSession once the
 * required ones are present. Every setter, build and invokeOperation pass a code to dispatch58,
 * which reduces it modulo a value derived from MersenneTwister and switches on the result. Values
 * it does not handle go to the superclass's invokeOperation. Setter cases change the fields and
 * return this builder so calls chain, while the build case either returns a new session or throws
 * IllegalStateException naming what is missing.
 */
package app.auth;

class PasswordEnrollmentBuilder
extends ClientBuilder2 {
    /**
     * Bit 0 is set only by the timestamp case; build demands flags == 1 exactly, while the
     * missing-parts check looks only at bit 0.
     */
    private byte flags;
    private String sessionId;
    private String identifier;
    /**
     * A primitive cannot be null, so flags is what records that a timestamp was supplied; a
     * supplied 0 still counts.
     */
    private long timestamp;
    private AccessKind credential;
    /**
     * tag and label are optional: nothing checks them and they reach the session as they are,
     * possibly null.
     */
    private String tag;
    private String label;

    private Object dispatch58(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code gives zero or a negative value and
        // ends in default; for example -7 % 5 is -2. A zero divisor throws ArithmeticException.
        int operation = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (operation) {
            case 1: {
                // Only sessionId, identifier, credential and the timestamp bit are required;
                // failing this check falls through to building the error text.
                if (this.flags == 1 && this.sessionId != null && this.identifier != null && this.credential != null) {
                    return new AutoValueSession(this.sessionId, this.identifier, this.timestamp, this.credential, this.tag, this.label);
                }
                // Collects one fragment per missing required part, in the order sessionId,
                // identifier, timestamp, credential, so the message lists them in that order.
                StringBuilder stringBuilder = new StringBuilder();
                if (this.sessionId == null) {
                    stringBuilder.append(EnvironmentProbe.decodeString("",
                            (short) (NoiseSource.nextInt() ^ 0x5c13), (short) (NoiseSource.nextInt() ^ 0x1e0d)));
                }
                if (this.identifier == null) {
                    short first = (short) (MersenneTwister.nextInt() ^ 0xffffe899);
                    short second = (short) (MersenneTwister.nextInt() ^ 0xffffeab0);
                    // Each fragment is rebuilt point by point: SymbolKind classifies the point,
                    // its offset is shifted by a key mixing the shorts and the position, and
                    // mapValue maps it back; this buffer holds at most 10 points.
                    int[] codes = new int[10];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(next);
                        codes[length] = kind.mapValue(kind.valueOffset(next) - (length * second ^ first));
                        length++;
                    }
                    stringBuilder.append(new String(codes, 0, length));
                }
                if ((this.flags & 1) == 0) {
                    short first = (short) (PcgRandom.getInt() ^ 0x43da);
                    short second = (short) (PcgRandom.getInt() ^ 0x29e2);
                    int[] codes = new int[26];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(next);
                        codes[length] = kind.mapValue(first + length + kind.valueOffset(next) + second);
                        length++;
                    }
                    stringBuilder.append(new String(codes, 0, length));
                }
                if (this.credential == null) {
                    short seed = (short) (PcgRandom.getInt() ^ 0x45ef);
                    int[] codes = new int[10];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(next);
                        codes[length] = kind.mapValue(seed + seed + length + kind.valueOffset(next));
                        length++;
                    }
                    stringBuilder.append(new String(codes, 0, length));
                }
                // The final text is a fixed prefix followed by the fragments; throwing leaves
                // every field as it was, so missing parts can still be set and build retried.
                StringBuilder messageBuilder = new StringBuilder();
                short first = (short) (PcgRandom.getInt() ^ 0x6bc7);
                short second = (short) (PcgRandom.getInt() ^ 0x297d);
                int[] codes = new int[28];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(next);
                    codes[length] = kind.mapValue(kind.valueOffset(next) - (first + length) + second);
                    length++;
                }
                String message = messageBuilder.append(new String(codes, 0, length)).append((Object) stringBuilder).toString();
                throw new IllegalStateException(message);
            }
            case 2:
                // args[0] must be a Long, which a long passed through varargs becomes by boxing.
                this.timestamp = (Long) args[0];
                // OR keeps any other bits; as only bit 0 is ever set, flags becomes 1 and stays
                // there.
                this.flags |= 1;
                break;
            case 3:
                this.tag = (String) args[0];
                break;
            case 4:
                this.label = (String) args[0];
                break;
            case 6: {
                AccessKind accessKind = (AccessKind) args[0];
                // Null is refused before assignment, so an earlier credential stays in place when
                // this throws NullPointerException.
                if (accessKind == null) {
                    String message = SecurityChecks.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffaadf));
                    throw new NullPointerException(message);
                }
                this.credential = accessKind;
                break;
            }
            case 7: {
                String value = (String) args[0];
                // A non-null value is stored and the case breaks out; null skips the store and
                // throws NullPointerException with a rebuilt message.
                if (value != null) {
                    this.identifier = value;
                    break;
                }
                short seed = (short) (SeedState.getKey() ^ 0x3177);
                int[] codes = new int[14];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(next);
                    codes[length] = kind.mapValue(seed + seed + seed + length + kind.valueOffset(next));
                    length++;
                }
                String message = new String(codes, 0, length);
                throw new NullPointerException(message);
            }
            case 8: {
                String value = (String) args[0];
                // Same rule as the identifier case: null throws NullPointerException and sessionId
                // keeps its previous value.
                if (value == null) {
                    String message = ZipScanner.decodeLabel("",
                            (short) (RandomSource2.nextInt2() ^ 0x6c86));
                    throw new NullPointerException(message);
                }
                this.sessionId = value;
                break;
            }
            default:
                // Forwards the already reduced value, not the original code, to the superclass.
                return super.invokeOperation(operation, args);
        }
        // Reached by every setter case, returning the builder for chaining.
        return this;
    }

    /**
     * Each public method forwards a fixed code and its argument to dispatch58 and casts the
     * result; the case reached is whatever that code reduces to.
     */
    @Override
    public ClientBuilder2 withUserName(String string) {
        return (ClientBuilder2) this.dispatch58(175074, string);
    }

    @Override
    public ClientBuilder2 withCallback(AccessKind accessKind) {
        return (ClientBuilder2) this.dispatch58(197585, accessKind);
    }

    @Override
    public ClientBuilder2 withServerUrl(String string) {
        return (ClientBuilder2) this.dispatch58(212593, string);
    }

    @Override
    public ClientBuilder2 withAppId(String string) {
        return (ClientBuilder2) this.dispatch58(32520, string);
    }

    @Override
    public ClientBuilder2 withTimeout(long l) {
        return (ClientBuilder2) this.dispatch58(235096, l);
    }

    @Override
    public ClientBuilder2 withOriginValue(String string) {
        return (ClientBuilder2) this.dispatch58(52524, string);
    }

    /**
     * Passes no arguments, and the cast needs the reached case to return a NamedTarget.
     */
    @Override
    public NamedTarget build() {
        return (NamedTarget) this.dispatch58(182574);
    }

    /**
     * Exposes dispatch58 with any code, so callers can reach every case, and default still hands
     * unknown values to the superclass.
     */
    @Override
    public Object invokeOperation(int code, Object... args) {
        return this.dispatch58(code, args);
    }
}
