/*
 * Holds an account record of username, aaid, index and type, and rejects a null username, aaid or
 * type when it is constructed. Every accessor and Object method sends a fixed code to one private
 * compute switch. compute takes the code modulo a value derived from MersenneTwister.nextInt(),
 * and the remainder picks the branch, so which field a method returns depends on that generator's
 * state. Equality and hashing use all four fields, and the other object is read through its
 * Descriptor2 accessors.
 */
package app.auth;

abstract class AccountInfo extends Descriptor2 {
    private final String username;
    private final String aaid;
    private final int index;
    private final String type;

    /**
     * Each field is assigned right after its own null check, in declaration order. A null string
     * throws NullPointerException with a message built at run time, and index is never checked.
     */
    AccountInfo(String username, String aaid, int index, String type) {
        if (username == null) {
            String msg2 = TextCodec.decode("", (short) (RandomSource2.nextInt2() ^ 0x7b),
                    (short) (RandomSource2.nextInt2() ^ 0x66ed));
            throw new NullPointerException(msg2);
        }
        this.username = username;

        if (aaid == null) {
            // The message is built one char at a time: each code from the reader goes through its
            // SymbolKind and is shifted by key1 XOR the position times key2.
            short key1 = (short) (EntropySource.computeIntValue() ^ 0xffffee78);
            short key2 = (short) (EntropySource.computeIntValue() ^ 0xffffaccf);
            // The buffer has nine slots, so the loop must stop before encTop reaches 9.
            int[] enc = new int[9];
            int encTop = 0;
            for (CharCodeReader r = new CharCodeReader(""); r.hasNext(); encTop++) {
                int raw = r.nextChar();
                SymbolKind k = SymbolKind.forCode(raw);
                int rv = k.valueOffset(raw);
                enc[encTop] = k.mapValue(rv - (key1 ^ (encTop * key2)));
            }
            String msg3 = new String(enc, 0, encTop);
            throw new NullPointerException(msg3);
        }
        this.aaid = aaid;

        this.index = index;

        if (type == null) {
            short recordCount = (short) (RandomSource2.nextInt2() ^ 0x2d93);
            short xor2 = (short) (RandomSource2.nextInt2() ^ 0x6e5f);
            int[] enc = new int[13];
            int encTop = 0;
            for (CharCodeReader r = new CharCodeReader(""); r.hasNext(); encTop++) {
                int raw = r.nextChar();
                SymbolKind k = SymbolKind.forCode(raw);
                int rv = k.valueOffset(raw);
                // The key for each position cycles through KeyTable.keys by taking encTop modulo
                // its length; with four keys, position 5 uses keys[1].
                int keys = KeyTable.keys[encTop % KeyTable.keys.length];
                enc[encTop] = k.mapValue(rv - (keys ^ (encTop * xor2 + recordCount)));
            }
            String msg4 = new String(enc, 0, encTop);
            throw new NullPointerException(msg4);
        }
        this.type = type;
    }

    /**
     * The branch is picked by the code's remainder modulo the generator-derived divisor. A
     * remainder with no case gives null, and the unboxing casts in equals, hashCode and getCode
     * then throw NullPointerException.
     */
    private Object compute(int code, Object... args) {
        Object resp;
        int sel = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (sel) {
            case 1:
                resp = username;
                break;
            case 2:
                resp = index;
                break;
            case 3:
                resp = aaid;
                break;
            case 4:
                resp = new AuthRequest2(this);
                break;
            case 5:
                resp = type;
                break;
            case 547: {
                Object arg0 = args[0];
                boolean res = false;
                // The same object gives true at once. An argument that is not a Descriptor2, null
                // included, gives false. Otherwise username is matched against getVersion, aaid
                // against getName, index against getCode and type against describe.
                if (arg0 == this) {
                    res = true;
                } else if (arg0 instanceof Descriptor2) {
                    Descriptor2 other = (Descriptor2) arg0;
                    res = username.equals(other.getVersion()) && aaid.equals(other.getName()) && index == other.getCode() && type.equals(other.describe());
                }
                resp = res;
                break;
            }
            case 1168: {
                // The fields are folded in a fixed order with multiplier 1000003. It starts from
                // the username hash XOR 0xF4243, then mixes in aaid, then XORs in index, then
                // mixes in type. Overflow wraps silently in int arithmetic.
                int h1 = (username.hashCode() ^ 0xF4243) * 1000003 ^ aaid.hashCode();
                h1 *= 1000003;
                h1 ^= index;
                int h = h1 * 1000003 ^ type.hashCode();
                resp = h;
                break;
            }
            case 2190: {
                // The text form alternates strings built at run time with username, aaid, index
                // and type, in that order, and ends with one more built string.
                StringBuilder builder = new StringBuilder();
                String arg0 = ReflectionHelper.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1d03));
                builder.append(arg0);
                builder.append(username);
                String arg1 = DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xffffe40d), (short) (MersenneTwister.nextInt() ^ 0xfffff873));
                builder.append(arg1);
                builder.append(aaid);
                String arg2 = SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4e16));
                builder.append(arg2);
                builder.append(index);

                short base3 = (short) (PcgRandom.getInt() ^ 0x4910);
                int[] decoded3 = new int[11];
                int decodedTop3 = 0;
                for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); decodedTop3++) {
                    int c = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(c);
                    int rv = kind.valueOffset(c);
                    // Each char is shifted by three times base3 plus its position.
                    decoded3[decodedTop3] = kind.mapValue(base3 + base3 + base3 + decodedTop3 + rv);
                }
                String arg3 = new String(decoded3, 0, decodedTop3);
                builder.append(arg3);
                builder.append(type);

                short base4 = (short) (SeedState.getKey() ^ 0x5e1e);
                int[] decoded4 = new int[1];
                int decodedTop4 = 0;
                for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); decodedTop4++) {
                    int c = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(c);
                    int rv = kind.valueOffset(c);
                    decoded4[decodedTop4] = kind.mapValue(rv + (base4 ^ decodedTop4));
                }
                String arg4 = new String(decoded4, 0, decodedTop4);
                builder.append(arg4);

                resp = builder.toString();
                break;
            }
            default:
                resp = null;
                break;
        }
        return resp;
    }

    /**
     * o is passed as the first vararg, because the comparing branch reads args[0].
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) compute(240643, o);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(206250);
    }

    @Override
    public String toString() {
        return (String) compute(57212);
    }

    @Override
    public String getName() {
        return (String) compute(212588);
    }

    @Override
    public String getVersion() {
        return (String) compute(37516);
    }

    @Override
    public int getCode() {
        return (Integer) compute(132555);
    }

    /**
     * compute is exposed with any code and arguments. A branch that reads args[0] throws
     * ArrayIndexOutOfBoundsException when no arguments are passed.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }

    @Override
    public ItemBuilder resolve() {
        return (ItemBuilder) compute(132557);
    }

    @Override
    public String describe() {
        return (String) compute(142562);
    }
}
