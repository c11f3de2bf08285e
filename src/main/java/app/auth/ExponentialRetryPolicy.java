/*
 * Immutable value form of the SDK's exponential retry policy: it holds a retry count, an initial
 * delay, a multiplier and a maximum delay, and exposes them together with equals, hashCode and
 * toString. Each public method passes a fixed key, plus the argument for equals, to dispatchImpl,
 * which picks a case from the key modulo a value derived from MersenneTwister.nextInt(). Equality
 * and hashing both use the raw bits of the multiplier, so the two stay consistent. A selector with
 * no case returns null, which the unboxing casts in the accessors turn into a
 * NullPointerException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

final class ExponentialRetryPolicy extends ExponentialRetryPolicy2 {
    private final int maxRetries;
    private final long initialDelayInSeconds;
    private final double multiplier;
    private final long maximumDelayInSeconds;

    ExponentialRetryPolicy(int maxRetries, long initialDelayInSeconds, double multiplier, long maximumDelayInSeconds) {
        this.maxRetries = maxRetries;
        this.initialDelayInSeconds = initialDelayInSeconds;
        this.multiplier = multiplier;
        this.maximumDelayInSeconds = maximumDelayInSeconds;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch(key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1168: {
                // Mixes fields in order with the multiplier 1000003: start from (maxRetries ^
                // 1000003) * 1000003, then for each next field XOR in its folded bits and multiply
                // again; int overflow wraps silently. With maxRetries 0 the start is 1000003 *
                // 1000003 reduced to 32 bits.
                int hash = (this.maxRetries ^ 1000003) * 1000003;
                long initialDelay = this.initialDelayInSeconds;
                // Longs are folded by XOR of their upper and lower 32 bits; the double goes
                // through doubleToLongBits, so NaN hashes as equal to NaN while 0.0 and -0.0 hash
                // apart, matching the bit comparison in equals.
                hash = ((hash ^ (int)(initialDelay ^ initialDelay >>> 32)) * 1000003
                        ^ (int)(Double.doubleToLongBits(this.multiplier) >>> 32 ^ Double.doubleToLongBits(this.multiplier))) * 1000003;
                long maximumDelay = this.maximumDelayInSeconds;
                return hash ^ (int)(maximumDelay ^ maximumDelay >>> 32);
            }
            case 1211:
                return this.initialDelayInSeconds;
            case 1416:
                return this.maxRetries;
            case 1419:
                return this.maximumDelayInSeconds;
            case 1452:
                return this.multiplier;
            case 2190: {
                // Builds the text as label then value for each field in declaration order, with
                // the labels produced by the decode helpers.
                StringBuilder builder = new StringBuilder().append(Diagnostics2.decodeString("", (short)(RandomSource3.nextInt3() ^ 7779), (short)(RandomSource3.nextInt3() ^ 28405))).append(this.maxRetries);
                short base = (short)(RandomSource4.nextRandomInt() ^ -1115);
                short step = (short)(RandomSource4.nextRandomInt() ^ 0xffffce39);
                // The buffer holds up to 24 code points, one per character the reader yields.
                int[] codePoints = new int[24];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;

                while(true) {
                    if (!reader.hasNext()) {
                        return builder.append(new String(codePoints, 0, count)).append(this.initialDelayInSeconds).append(SecurityChecks.decodeStringWithOffset("", (short)(RandomSource.nextInt() ^ 7482), (short)(RandomSource.nextInt() ^ 28522))).append(this.multiplier).append(ObfuscatedStrings.decode("", (short)(SeedState.getKey() ^ 30029))).append(this.maximumDelayInSeconds).append(DeviceChecks.decode("", (short)(PcgRandom.getInt() ^ 6485))).toString();
                    }

                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Because ^ binds looser than +, the key table entry is XORed with (base +
                    // base + count * step); for the first character, count 0, that is the entry
                    // XOR 2 * base. Entries repeat cyclically once count passes the table length.
                    codePoints[count] = kind.mapValue(kind.valueOffset(code) + (KeyTable.values[count % KeyTable.values.length] ^ base + base + count * step));
                    ++count;
                }
            }
            case 547: {
                Object other = args[0];
                // Identity shortcut before any field comparison.
                if (other == this) {
                    return true;
                }
                // Accepts any ExponentialRetryPolicy2 and compares through its accessors, so
                // another subclass with the same four values compares equal.
                if (other instanceof ExponentialRetryPolicy2) {
                    RetryPolicy.Exponential exponential = (ExponentialRetryPolicy2)other;
                    // The multiplier is compared by bits rather than with ==, so NaN equals NaN
                    // and 0.0 differs from -0.0, in line with hashCode.
                    return this.maxRetries == exponential.maxRetries()
                            && this.initialDelayInSeconds == exponential.initialDelayInSeconds()
                            && Double.doubleToLongBits(this.multiplier) == Double.doubleToLongBits(exponential.multiplier())
                            && this.maximumDelayInSeconds == exponential.maximumDelayInSeconds();
                }
                return false;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)this.dispatchImpl(153108, other);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchImpl(161232);
    }

    @Override
    public long initialDelayInSeconds() {
        return (Long)this.dispatchImpl(96249);
    }

    @Override
    public int maxRetries() {
        return (Integer)this.dispatchImpl(246514);
    }

    @Override
    public long maximumDelayInSeconds() {
        return (Long)this.dispatchImpl(21427);
    }

    @Override
    public double multiplier() {
        return (Double)this.dispatchImpl(111496);
    }

    @Override
    public String toString() {
        return (String)this.dispatchImpl(159753);
    }

    public Object dispatch(int key, Object... args) {
        return this.dispatchImpl(key, args);
    }
}
