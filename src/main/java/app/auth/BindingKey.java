/*
 * Holds two ints plus an optional Integer and an optional Long, and routes equals, hashCode,
 * toString and the four accessors through one private handle method. Each public member passes a
 * fixed selector to handle. Handle reduces the selector modulo a value from
 * MersenneTwister.nextInt() and switches on the remainder; cases it does not handle go to
 * TimeoutResolver.dispatch. The equality case reads the other object only through the
 * TimeoutResolver accessors, so another TimeoutResolver subclass with the same four values
 * compares equal.
 */
package app.auth;

final class BindingKey extends TimeoutResolver {

    /**
     * In the equality case, compared with the other object's getLimit().
     */
    private final int major;

    /**
     * In the equality case, compared with the other object's getCount().
     */
    private final int minor;

    /**
     * May be null. A null here matches only a null findLimit() and adds 0 to the hash.
     */
    private final Integer extra;

    /**
     * May be null. A null here matches only a null getNanos() and adds 0 to the hash.
     */
    private final Long timestamp;

    BindingKey(int major, int minor, Integer extra, Long timestamp) {
        this.major = major;
        this.minor = minor;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    // Resolves the selector to one of the members below; unknown selectors go to the superclass.
    private Object handle(int selector, Object... args) {
        int index = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Starts true, so when obj is this same reference the case returns true without checking
        // any field.
        boolean equal = true;
        int value;
        switch (index) {
            case 1:
                value = major;
                break;
            case 6:
                value = minor;
                break;
            case 547: {
                Object obj = args[0];
                if (obj != this) {
                    // Anything that is not a TimeoutResolver is unequal; otherwise all four
                    // components must match.
                    if (obj instanceof TimeoutResolver) {
                        TimeoutResolver other = (TimeoutResolver) obj;
                        if (major == other.getLimit() && minor == other.getCount()) {
                            Integer extraValue = extra;
                            // Null-aware comparison: a null extra matches only a null findLimit().
                            // Otherwise Integer.equals decides, so two distinct Integer objects
                            // both holding 5 still match.
                            if (extraValue == null ? other.findLimit() == null : extraValue.equals(other.findLimit())) {
                                Long time = timestamp;
                                Long otherTime = other.getNanos();
                                // The same null-aware rule applies to the timestamp: two nulls
                                // match, and otherwise Long.equals decides.
                                if (time == null ? otherTime != null : !time.equals(otherTime)) {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1168: {
                // Mixes the fields with the multiply-by-1000003 scheme: major XOR 0xf4243,
                // multiply, XOR minor, multiply, XOR the extra hash, multiply, then XOR the
                // timestamp hash. All of it is 32-bit overflow arithmetic. Objects equal under the
                // equality case therefore get the same hash.
                int hash = ((major ^ 0xf4243) * 1000003 ^ minor) * 1000003;
                Integer extraValue = extra;
                hash = (hash ^ (extraValue == null ? 0 : extraValue.hashCode())) * 1000003;
                Long time = timestamp;
                value = hash ^ (time != null ? time.hashCode() : 0);
                break;
            }
            case 2190: {
                // Builds the text form by putting decoded label fragments between major, minor,
                // extra and timestamp, in that order. Because these are appended as objects, a
                // null extra or timestamp prints as "null".
                StringBuilder builder = new StringBuilder();
                short seed = (short) (SeedState.nextInt() ^ 0x6f29);
                int[] chars = new int[28];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNextChar()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    // Each label character is shifted back by twice the seed plus its position,
                    // using the CharCodec chosen for that character.
                    chars[length] = codec.charOf(codec.codeOf(c) - (seed + seed + length));
                    length++;
                }
                builder.append(new String(chars, 0, length)).append(major);
                short seed2 = (short) (PcgRandom.getInt() ^ 0x3d1f);
                short step2 = (short) (PcgRandom.getInt() ^ 0x66df);
                // The buffer sizes cap the decoded label lengths, so a label must fit in its
                // array.
                int[] chars2 = new int[12];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNextChar()) {
                    int c = cursor2.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    chars2[length2] = codec.charOf(codec.codeOf(c)
                            - (KeyTable.VALUES[length2 % KeyTable.VALUES.length] ^ length2 * step2 + seed2));
                    length2++;
                }
                builder.append(new String(chars2, 0, length2)).append(minor);
                short seed3 = (short) (EntropySource.computeIntValue() ^ 0xffffa387);
                short step3 = (short) (EntropySource.computeIntValue() ^ 0xffff8849);
                int[] chars3 = new int[21];
                StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNextChar()) {
                    int c = cursor3.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    // Offset is (position*step3) XOR seed3, because multiplication binds tighter
                    // than XOR.
                    chars3[length3] = codec.charOf(codec.codeOf(c) - (length3 * step3 ^ seed3));
                    length3++;
                }
                return builder.append(new String(chars3, 0, length3)).append(extra)
                        .append(ProbeUtils.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0x333c), (short) (RandomSource.nextInt() ^ 0x695e)))
                        .append(timestamp)
                        .append(StringDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x933))).toString();
            }
            case 3:
                return timestamp;
            case 4:
                return extra;
            default:
                // Any remainder not matched here is handed to TimeoutResolver.dispatch with the
                // same arguments.
                return super.dispatch(index, args);
        }
        // Only the int cases reach this line. The value is boxed to Integer, which is why hashCode
        // and the int getters cast the result.
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(145605, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(181240);
    }

    @Override
    public String toString() {
        return (String) handle(192266);
    }

    @Override
    public int getCount() {
        return ((Integer) handle(140062));
    }

    @Override
    Long getNanos() {
        return ((Long) handle(160067));
    }

    @Override
    public int getLimit() {
        return ((Integer) handle(150061));
    }

    @Override
    Integer findLimit() {
        return ((Integer) handle(120052));
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
