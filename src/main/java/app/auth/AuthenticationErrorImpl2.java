/*
 * An error value that holds a description and an optional cause, and rejects null for either one
 * when it is built. Every accessor and every Object method sends a numeric selector to one private
 * switch. That switch reduces the selector modulo a value derived from MersenneTwister.nextInt()
 * and picks a branch: one of the stored fields, an equality test, a combined hash or a text form.
 * A selector that matches no case gives null, so the casts in the public methods rely on each
 * fixed selector landing on its intended case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthenticationErrorImpl2 extends NetworkOperationError {

    AuthenticationErrorImpl2(final String description,
                            final Optional<Exception> cause) {
        // A null description throws NullPointerException before any field is set, so a built
        // instance never holds a null description. The message text is built by the code-point
        // loop below.
        if (description == null) {
            short salt = (short) (RandomSource.nextInt() ^ 0x4157);
            int[] codePoints = new int[16];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[index] = mapper.charOf(mapper.codeOf(codePoint) - (KeyTable.keys[index % KeyTable.keys.length] ^ salt + index));
                index++;
            }
            String m = new String(codePoints, 0, index);
            throw new NullPointerException(m);
        }

        this.description = description;

        // The cause is checked after the description is assigned, but the throw still aborts
        // construction. Callers must pass an empty Optional, not null, when there is no cause.
        if (cause == null) {
            String m = SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffc584),
                    (short) (MersenneTwister.nextInt() ^ 0xffffb7eb));
            throw new NullPointerException(m);
        }

        this.cause = cause;

    }

    private final String description;
    private final Optional<Exception> cause;

    @Override
    public String description() {
        return (String) buildJson(160524);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) buildJson(142840);
    }

    private Object buildJson(int methodId, Object... args) {

        // The divisor comes from MersenneTwister at call time, so the branch taken depends on that
        // generator's output as well as on the selector.
        switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return cause;

            case 460:
                return description;

            // Equality accepts any NetworkOperationError and compares it through its description()
            // and cause() accessors. An instance of another subclass with equal values therefore
            // counts as equal.
            case 547: {
                Object o = args[0];
                boolean test = false;
                if (o == this) {
                    test = true;
                } else if (o instanceof NetworkOperationError) {
                    MobileAuthenticationClientError that2 = (NetworkOperationError) o;
                    test = this.description.equals(that2.description())
                            && this.cause.equals(that2.cause());
                }
                return test;
            }

            case 1168:
                // The hash mixes both fields, so objects that are equal by the branch above also
                // hash alike. Both fields are non-null, so neither hashCode call can see null.
                return (description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode();

            case 2190: {
                // The text is a decoded prefix, the description, a decoded separator and the
                // cause, followed by a suffix from the loop below.
                StringBuilder builder = new StringBuilder()
                        .append(DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 6)))
                        .append(description)
                        .append(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 0x1377)))
                        .append(cause);
                short salt = (short) (PcgRandom.getInt() ^ 0x46aa);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.charOf(mapper.codeOf(codePoint) - (salt + salt + salt + index));
                    index++;
                }
                return builder.append(new String(codePoints, 0, index)).toString();
            }

            default:
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) buildJson(205629, o);
    }

    @Override
    public int hashCode() {
        return (Integer) buildJson(56190);
    }

    @Override
    public String toString() {
        return (String) buildJson(4691);
    }

    /**
     * Exposes the switch directly, so a caller can reach any branch with its own selector and
     * arguments.
     */
    public Object invoke(int methodId, Object... args) {
        return buildJson(methodId, args);
    }
}
