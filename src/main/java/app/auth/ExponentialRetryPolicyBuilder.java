/*
 * Abstract implementation of the SDK's exponential retry-policy builder. Subclasses store values
 * through the abstract with-methods and produce an ExponentialRetryPolicy2 from createConfig. The
 * interface setters and build route through one private dispatch, which picks a branch from the
 * remainder of the passed code. build returns the created config only after it passes range
 * checks. Otherwise it throws IllegalArgumentException with a separate message for each failed
 * check.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

public abstract class ExponentialRetryPolicyBuilder implements RetryPolicy.Exponential.Builder {
    /**
     * Called once per build. Its object is returned unchanged when validation passes, so it must
     * reflect every value set so far.
     */
    protected abstract ExponentialRetryPolicy2 createConfig();

    public abstract ExponentialRetryPolicyBuilder withInitialDelaySeconds(long initialDelaySeconds);

    public abstract ExponentialRetryPolicyBuilder withMaxRetries(int maxRetries);

    public abstract ExponentialRetryPolicyBuilder withMaximumDelaySeconds(long maximumDelaySeconds);

    public abstract ExponentialRetryPolicyBuilder withMultiplier(double multiplier);

    @Override
    public RetryPolicy.Exponential build() {
        return (RetryPolicy.Exponential) dispatch(110285, new Object[0]);
    }

    /**
     * Each interface setter boxes its argument and, through dispatch, reaches the matching
     * abstract with-method, which unboxes it again. The setter returns whatever that method
     * returns.
     */
    @Override
    public RetryPolicy.Exponential.Builder initialDelayInSeconds(long initialDelaySeconds) {
        return (RetryPolicy.Exponential.Builder) dispatch(228803, Long.valueOf(initialDelaySeconds));
    }

    @Override
    public RetryPolicy.Exponential.Builder maxRetries(int maxRetries) {
        return (RetryPolicy.Exponential.Builder) dispatch(128969, Integer.valueOf(maxRetries));
    }

    @Override
    public RetryPolicy.Exponential.Builder maximumDelayInSeconds(long maximumDelaySeconds) {
        return (RetryPolicy.Exponential.Builder) dispatch(188995, Long.valueOf(maximumDelaySeconds));
    }

    @Override
    public RetryPolicy.Exponential.Builder multiplier(double multiplier) {
        return (RetryPolicy.Exponential.Builder) dispatch(16459, Double.valueOf(multiplier));
    }

    public ExponentialRetryPolicy2 initialize() {
        return (ExponentialRetryPolicy2) dispatch(115048, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    private Object dispatch(int i, Object... args) {
        Object result;
        int nextInt = MersenneTwister.nextInt();
        switch (i % (nextInt ^ 0xf15ead13)) {
            case 2:
                // Builds the config and validates it, decoding each error message on failure.
                ExponentialRetryPolicy2 config = createConfig();
                result = config;
                // Checks run in a fixed order and the first failure wins: retries, initial delay,
                // maximum delay, multiplier, then the ordering of the two delays. Zero is accepted
                // for every value.
                if (config.maxRetries() < 0) {
                    throw new IllegalArgumentException(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff1f3), (short) (EntropySource.computeIntValue() ^ 0xffff86e1)));
                }
                if (config.initialDelayInSeconds() < 0) {
                    short key = (short) (RandomSource.nextInt() ^ 26915);
                    short s = key;
                    int[] codes = new int[40];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (((key + s) + key) + length));
                        length++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, length));
                } else if (config.maximumDelayInSeconds() < 0) {
                    short key = (short) (MersenneTwister.nextInt() ^ -26187);
                    short s = key;
                    int[] codes = new int[40];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        int valueOffset = forCode.valueOffset(nextChar);
                        codes[length] = forCode.mapValue((StringKeys.table[length % StringKeys.table.length] ^ ((key + s) + length)) + valueOffset);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, length));
                } else if (!(config.multiplier() < 0.0d)) {
                    // Equal delays pass. An initial delay of 10 with a maximum of 5 fails here
                    // even though each value alone is valid, while 5 and 5 returns the config.
                    if (config.maximumDelayInSeconds() < config.initialDelayInSeconds()) {
                        short key = (short) (RandomSource2.nextInt2() ^ 16791);
                        int[] codes = new int[66];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int length = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (StringKeys.table[length % StringKeys.table.length] ^ (key + length)));
                            length++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, length));
                    }
                } else {
                    // Reached only for a negative multiplier, after both delays were found to be
                    // non-negative.
                    short key = (short) (PcgRandom.getInt() ^ 0x4867);
                    int[] codes = new int[29];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        codes[length] = forCode.mapValue(forCode.valueOffset(nextChar) - (key ^ length));
                        length++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, length));
                }
                break;
            // These branches forward to the abstract methods, unboxing the single argument with
            // the type each setter boxed.
            case 241:
                result = initialize();
                break;
            case 1212:
                result = withMaximumDelaySeconds(((Long) args[0]).longValue());
                break;
            case 1418:
                result = withMaxRetries(((Integer) args[0]).intValue());
                break;
            case 1420:
                result = withInitialDelaySeconds(((Long) args[0]).longValue());
                break;
            case 1453:
                result = withMultiplier(((Double) args[0]).doubleValue());
                break;
            default:
                return null;
        }
        return result;
    }
}
