/*
 * Holds the retries left and a cool-down time in seconds after a failed attempt, both fixed at
 * construction. The getters, toString, equals and hashCode all route through dispatchStatus, where
 * the case is the remainder of an id by a divisor derived from MersenneTwister.nextInt(), and
 * unlisted remainders return null.
 */
package app.auth;

/**
 * Password protection status reporting that the last attempt failed.
 */
final class LastAttemptFailedStatus extends AttemptStatus {

    private final int retries;
    private final long coolDownSeconds;

    LastAttemptFailedStatus(int retries, long coolDownSeconds) {
        this.retries = retries;
        this.coolDownSeconds = coolDownSeconds;
    }

    @Override
    public int remainingRetries() {
        // The boxed result is cast and unboxed, so the selected case must return an Integer.
        return (int)dispatchStatus(249501);
    }

    @Override
    public long coolDownTimeInSeconds() {
        return (long)dispatchStatus(157925);
    }

    @Override
    public String toString() {
        return (String) dispatchStatus(112234);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchStatus(248146,o);
    }


    @Override
    public int hashCode() {
        return (int) dispatchStatus(58691);
    }

    private Object dispatchStatus(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 362:
                return coolDownSeconds;

            case 1168: {

                // The retries value is XORed with 0xF4243 and multiplied by 1000003, wrapping on
                // overflow; for example, retries 0 gives 1000003 times 1000003 wrapped to an int.
                int result = (retries ^ 0xF4243) * 1000003;
                // Folds the 64-bit cool-down into 32 bits by XORing its high half into its low
                // half.
                return result ^ (int) (coolDownSeconds ^ coolDownSeconds >>> 32);

            }
            case 1902:
                return retries;
            case 2190: {

                // The text is built from decoded pieces, with retries and then coolDownSeconds
                // appended between them.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("",
                                (short) (MaskSeed.next() ^ 0xfffffc7c), (short) (MaskSeed.next() ^ 0xffffc325)))
                        .append(retries);
                short key = (short) (ShiftSeed.next() ^ 0x7af5);
                int[] codes = new int[24];
                CharCodeReader reader = new CharCodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(c);
                    codes[n] = kind.valueToCode(kind.codeToValue(c) - (XorTable.keys[n % XorTable.keys.length] ^ key + n));
                    n++;
                }
                return builder.append(new String(codes, 0, n)).append(coolDownSeconds)
                        .append(ShortTextDecoder.decode("", (short) (KeySeed.next() ^ 0xffffa8b8))).toString();
            }

            case 547: {

                // An identical instance is equal at once, before any field comparison.
                if (args[0] == this) {
                    return true;
                }
                // Any AttemptStatus is compared through its public getters, so another subclass
                // with the same retries and cool-down counts as equal.
                if (args[0] instanceof AttemptStatus) {
                    AttemptStatus that = (AttemptStatus) args[0];
                    return retries == that.remainingRetries()
                            && coolDownSeconds == that.coolDownTimeInSeconds();
                }
                return false;

            }
        }
    return null;
}

    public Object invokeDispatch(int id, Object... args) {
        return dispatchStatus(id, args);
    }
}
