/*
 * An immutable FIDO error value that holds a description, an error code and an optional cause. Its
 * accessors, equality, hash and text all go through one private dispatcher. Each public method
 * passes a fixed code, and the remainder of that code against a divisor from
 * MersenneTwister.nextInt() XOR a constant picks the branch. Remainders with no branch fall
 * through to ClockSkewFailure.invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoError2 extends ClockSkewFailure {

    private final String description;

    private final FidoErrorCode errorCode;

    /**
     * May be null; equals and hashCode both handle a null cause explicitly.
     */
    private final Exception cause;

    FidoError2(String description, FidoErrorCode errorCode, Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    // Routes an operation code, reduced by a runtime modulus, to the member it selects
    private Object handle(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        boolean equal = true;
        Object o;
        // Remainder 1 returns the cause, 460 the description and 551 the error code.
        if (op != 1) {
            if (op != 460) {
                int none = 0;
                // Remainder 547 is equality. The same object is always equal; otherwise the other
                // must be a ClockSkewFailure with an equal description and error code, and causes
                // that are both null or equal.
                if (op != 547) {
                    if (op != 551) {
                        if (op != 1168) {
                            // Remainder 2190 builds the toString text; any other remainder goes to
                            // the superclass dispatcher.
                            if (op != 2190) {
                                return super.invoke(op, args);
                            }
                            StringBuilder builder = new StringBuilder();
                            // Label text is produced at runtime from a stored string. Here every
                            // code point is shifted down by the key plus its position and written
                            // into a fixed buffer, of which only the first n entries are used.
                            short s = (short) (PcgRandom.getInt() ^ 0x29ba);
                            int[] chars = new int[35];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.next();
                                GlyphMapper mapper = GlyphMapper.of(c);
                                chars[n] = mapper.fromCode(mapper.toCode(c) - (s + n));
                                n++;
                            }
                            // The text is assembled in this order: label, description, label,
                            // error code, then a label, the cause, and a closing label.
                            StringBuilder builder1 = builder.append(new String(chars, 0, n)).append(description)
                                    .append(ClockSkewException.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0x28f0),
                                    (short) (PcgRandom.getInt() ^ 0x9f1))).append(errorCode);
                            short s1 = (short) (RandomSource4.nextRandomInt() ^ 0xffffdfbe);
                            short s2 = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ed9);
                            int[] chars1 = new int[16];
                            CharCursor cursor1 = new CharCursor("");
                            int m = 0;
                            while (cursor1.hasNext()) {
                                int c = cursor1.next();
                                GlyphMapper mapper = GlyphMapper.of(c);
                                int value = mapper.toCode(c);
                                // This label adds to each code point a term that mixes a KeyTable
                                // entry (cycled by position) with both keys and the position.
                                chars1[m] = mapper.fromCode((KeyTable.entries[m % KeyTable.entries.length] ^ s1 + s1 + m * s2)
                                        + value);
                                m++;
                            }
                            o = builder1.append(new String(chars1, 0, m)).append(cause)
                                    .append(SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffa9a6),
                                    (short) (MersenneTwister.nextInt() ^ 0xffffd953))).toString();
                        } else {
                            // The hash chains description, error code and cause in field order;
                            // 0xf4243 is 1000003, the same multiplier used in the chain. With a
                            // null cause the last step is h ^ 0, which leaves the product
                            // unchanged.
                            int hashCode = ((description.hashCode() ^ 0xf4243) * 1000003 ^ errorCode.hashCode()) * 1000003;
                            Exception exc = cause;
                            o = hashCode ^ (exc != null ? exc.hashCode() : none);
                        }
                    } else {
                        o = errorCode;
                    }
                } else {
                    Object other = args[0];
                    if (other != this) {
                        if (other instanceof ClockSkewFailure) {
                            ClockSkewFailure failure = (ClockSkewFailure) other;
                            if (description.equals(failure.description()) && errorCode.equals(failure.errorCode())) {
                                Exception exc = cause;
                                Exception computeCause = failure.computeCause();
                                // Null-safe comparison: a null cause matches only another null
                                // cause.
                                if (exc == null ? computeCause != null : !exc.equals(computeCause)) {
                                    equal = false;
                                }
                            } else {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    o = equal;
                }
            } else {
                o = description;
            }
        } else {
            o = cause;
        }
        return o;
    }

    @Override
    public String description() {
        return (String) handle(97999);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) handle(153112);
    }

    @Override
    Exception computeCause() {
        return (Exception) handle(205083);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(170615, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(61192);
    }

    @Override
    public String toString() {
        return (String) handle(247288);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
