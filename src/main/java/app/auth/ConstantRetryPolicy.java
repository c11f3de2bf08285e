/*
 * Immutable retry policy holding a retry count and a delay in seconds. Both value accessors, plus
 * equals, hashCode and toString, route through resolve, each with its own selector. resolve
 * branches on the selector's remainder: 434 gives the delay, 547 equality, 1168 the hash, 1416 the
 * retry count and 2190 the text form. Any other remainder gives null. Equality accepts any
 * ConstantRetryPolicy2 with the same two values, read through its accessors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

/**
 * A {@link RetryPolicy.Constant} with a fixed number of retries and a fixed delay.
 */
final class ConstantRetryPolicy extends ConstantRetryPolicy2 {
    private final int maxRetries;
    private final long delayInSeconds;

    ConstantRetryPolicy(int maxRetries, long delayInSeconds) {
        this.maxRetries = maxRetries;
        this.delayInSeconds = delayInSeconds;
    }

    // Routes the value methods, equals, hashCode and toString by selector.
    private Object resolve(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (key != 434) {
            if (key != 547) {
                int hash;
                if (key != 1168) {
                    if (key != 1416) {
                        if (key != 2190) {
                            return null;
                        }
                        // The text form joins three decoded pieces, with the retry count and the
                        // delay placed between them.
                        return TextCodec.decode("",
                                (short) (Codes.nextInt() ^ 0x2c55)) + maxRetries
                                + StringCipher.decode("",
                                (short) (RandomSource2.nextInt2() ^ 0x465)) + delayInSeconds + StringUnmasker.decode("",
                                (short) (KeySource.nextKey() ^ 0xffff83ec), (short) (KeySource.nextKey() ^ 0xffffa92e));
                    }
                    hash = maxRetries;
                } else {
                    // Example: with maxRetries 3 the high part is (3 ^ 0xf4243) * 1000003,
                    // computed with int overflow. The delay's upper and lower 32 bits are then
                    // folded in by XOR.
                    int high = (maxRetries ^ 0xf4243) * 1000003;
                    long delay = delayInSeconds;
                    hash = high ^ (int) (delay ^ delay >>> 32);
                }
                result = hash;
            } else {
                boolean equal = false;
                Object other = args[0];
                if (other != this) {
                    // Comparing against the parent type lets another ConstantRetryPolicy2 with
                    // equal values count as equal, not just instances of this class.
                    if (other instanceof ConstantRetryPolicy2) {
                        RetryPolicy.Constant constant = (ConstantRetryPolicy2) other;
                        if (maxRetries == constant.maxRetries() && delayInSeconds == constant.delayInSeconds()) {
                            equal = true;
                        }
                    }
                } else {
                    equal = true;
                }
                result = equal;
            }
        } else {
            result = delayInSeconds;
        }
        return result;
    }

    @Override
    public long delayInSeconds() {
        return (Long) resolve(155496);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) resolve(138102, o);
    }

    @Override
    public int hashCode() {
        return (Integer) resolve(151228);
    }

    @Override
    public int maxRetries() {
        return (Integer) resolve(168983);
    }

    @Override
    public String toString() {
        return (String) resolve(224779);
    }

    public Object invoke(int selector, Object... args) {
        return resolve(selector, args);
    }
}
