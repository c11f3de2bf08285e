/*
 * Immutable failure value holding a description and an optional cause, both of which must be
 * non-null at construction. The getters, equals, hashCode and toString each call one private
 * switch with an opcode, and the remainder of that opcode against a divisor from DispatchKey
 * selects the branch. equals accepts any DecryptionFailure2 and compares through its description()
 * and cause() accessors. toString joins the description and the cause with text built from code
 * points.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError6 extends DecryptionFailure2 {
    private final String description;
    private final Optional<Exception> cause;

    ClientError6(String description, Optional<Exception> cause) {
        // A null description is rejected with NullPointerException before the cause is checked, so
        // a missing description is the one reported when both are null.
        if (description == null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x7F78);
            int[] chars = new int[16];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Unlike the other loops, this one adds the shift: the KeyTable.KEY entry cycled
                // by index is XORed with key+key+index (addition binds tighter than XOR), so index
                // 0 uses KEY[0] ^ 2*key.
                chars[index] = mapper.fromOffset((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index) + offset);
                index++;
            }
            String message = new String(chars, 0, index);
            throw new NullPointerException(message);
        }
        this.description = description;
        // The message for a null cause comes from MessageDecoder rather than an inline loop.
        if (cause == null) {
            throw new NullPointerException(MessageDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xB52)));
        }
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) process(0x1A5E3);
    }


    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) process(0x1AEF7);
    }

    public Object dispatch(int opCode, Object... parameterValue) {
        return process(opCode, parameterValue);
    }


    private Object process(int opCode, Object... parameterValue) {
        // Remainders with no matching case return null.
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x11B: { // 283: cause()
                return this.cause;
            }

            case 0x1CC: { // 460: description()
                return this.description;
            }

            case 0x223: { // 547: equals()
                Object o = parameterValue[0];
                if (o == this) {
                    return true;
                }
                // Comparison goes through the interface accessors, so another DecryptionFailure2
                // with an equal description and cause counts as equal; a null o fails instanceof
                // and yields false.
                if (o instanceof DecryptionFailure2) {
                    DecryptionFailure2 that = (DecryptionFailure2) o;
                    return (this.description.equals(that.description())) && (this.cause.equals(that.cause()));
                }
                return false;
            }

            case 0x490: { // 1168: hashCode()
                // Mixes with the prime 1000003: the description hash is XORed into 1000003, the
                // result is multiplied by 1000003, and then the cause hash is XORed in.
                int h = 1000003 * (1000003 ^ description.hashCode());
                h ^= cause.hashCode();
                return h;
            }

            case 0x88E: { // 2190: toString()
                StringBuilder builder = new StringBuilder();
                short key = (short) (RandomSource2.nextInt2() ^ 0x2CE0);
                int[] chars = new int[35];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift here is three times key plus the index.
                    chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + key + index));
                    index++;
                }
                builder.append(new String(chars, 0, index)).append(this.description);
                short middleKey = (short) (RandomSource3.nextInt3() ^ 0x732A);
                short middleMask = (short) (RandomSource3.nextInt3() ^ 0x355);
                int[] middleChars = new int[8];
                CodePointReader middleReader = new CodePointReader("");
                int middleIndex = 0;
                while (middleReader.hasNext()) {
                    int codePoint = middleReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is lowered by middleKey plus its index, and then by
                    // middleMask.
                    middleChars[middleIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (middleKey + middleIndex) - middleMask);
                    middleIndex++;
                }
                // The cause is appended through the Optional's own toString.
                builder.append(new String(middleChars, 0, middleIndex)).append(this.cause);
                short endKey = (short) (PcgRandom.nextInt() ^ 0x2733);
                int[] endChars = new int[1];
                CodePointReader endReader = new CodePointReader("");
                int endIndex = 0;
                while (endReader.hasNext()) {
                    int codePoint = endReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    endChars[endIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (endKey + endKey + endIndex));
                    endIndex++;
                }
                return builder.append(new String(endChars, 0, endIndex)).toString();
            }

            default:
                return null;
        }
    }
    @Override
    public boolean equals(Object o) {
        // Unboxes the Boolean that the equals branch returns.
        return (Boolean) process(0xD911, o);
    }


    @Override
    public int hashCode() {
        return (Integer) process(0x2BA4);
    }


    @Override
    public String toString() {
        return (String) process(0xA4DE);
    }


}
