package app.auth;

import ch.nevis.mobile.sdk.api.operation.RetryPolicy;

public abstract class ExponentialRetryPolicyBuilder implements RetryPolicy.Exponential.Builder {
    protected abstract ExponentialRetryPolicy2 createConfig();

    public abstract ExponentialRetryPolicyBuilder withInitialDelaySeconds(long j);

    public abstract ExponentialRetryPolicyBuilder withMaxRetries(int i);

    public abstract ExponentialRetryPolicyBuilder withMaximumDelaySeconds(long j);

    public abstract ExponentialRetryPolicyBuilder withMultiplier(double d);

    @Override
    public RetryPolicy.Exponential build() {
        return (RetryPolicy.Exponential) dispatch(110285, new Object[0]);
    }

    @Override
    public RetryPolicy.Exponential.Builder initialDelayInSeconds(long j) {
        return (RetryPolicy.Exponential.Builder) dispatch(228803, Long.valueOf(j));
    }

    @Override
    public RetryPolicy.Exponential.Builder maxRetries(int i) {
        return (RetryPolicy.Exponential.Builder) dispatch(128969, Integer.valueOf(i));
    }

    @Override
    public RetryPolicy.Exponential.Builder maximumDelayInSeconds(long j) {
        return (RetryPolicy.Exponential.Builder) dispatch(188995, Long.valueOf(j));
    }

    @Override
    public RetryPolicy.Exponential.Builder multiplier(double d) {
        return (RetryPolicy.Exponential.Builder) dispatch(16459, Double.valueOf(d));
    }

    public ExponentialRetryPolicy2 initialize() {
        return (ExponentialRetryPolicy2) dispatch(115048, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj;
        int nextInt = MersenneTwister.nextInt();
        switch (i % (nextInt ^ 0xf15ead13)) {
            case 2:
                // Builds the config and validates it, decoding each error message on failure.
                ExponentialRetryPolicy2 createConfig = createConfig();
                obj = createConfig;
                if (createConfig.maxRetries() < 0) {
                    throw new IllegalArgumentException(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff1f3), (short) (EntropySource.computeIntValue() ^ 0xffff86e1)));
                }
                if (createConfig.initialDelayInSeconds() < 0) {
                    short nextInt2 = (short) (RandomSource.nextInt() ^ 26915);
                    short s = nextInt2;
                    int[] iArr = new int[40];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int i2 = 0;
                    while (charCodeReader.hasNext()) {
                        int nextChar = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                        iArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (((nextInt2 + s) + nextInt2) + i2));
                        i2++;
                    }
                    throw new IllegalArgumentException(new String(iArr, 0, i2));
                } else if (createConfig.maximumDelayInSeconds() < 0) {
                    short nextInt3 = (short) (MersenneTwister.nextInt() ^ -26187);
                    short s2 = nextInt3;
                    int[] iArr2 = new int[40];
                    CharCodeReader charCodeReader2 = new CharCodeReader("");
                    int i3 = 0;
                    while (charCodeReader2.hasNext()) {
                        int nextChar2 = charCodeReader2.nextChar();
                        SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                        int valueOffset = forCode2.valueOffset(nextChar2);
                        iArr2[i3] = forCode2.mapValue((StringKeys.table[i3 % StringKeys.table.length] ^ ((nextInt3 + s2) + i3)) + valueOffset);
                        i3++;
                    }
                    throw new IllegalArgumentException(new String(iArr2, 0, i3));
                } else if (!(createConfig.multiplier() < 0.0d)) {
                    if (createConfig.maximumDelayInSeconds() < createConfig.initialDelayInSeconds()) {
                        short nextInt4 = (short) (RandomSource2.nextInt2() ^ 16791);
                        int[] iArr3 = new int[66];
                        CharCodeReader charCodeReader3 = new CharCodeReader("");
                        int i4 = 0;
                        while (charCodeReader3.hasNext()) {
                            int nextChar3 = charCodeReader3.nextChar();
                            SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                            iArr3[i4] = forCode3.mapValue(forCode3.valueOffset(nextChar3) - (StringKeys.table[i4 % StringKeys.table.length] ^ (nextInt4 + i4)));
                            i4++;
                        }
                        throw new IllegalArgumentException(new String(iArr3, 0, i4));
                    }
                } else {
                    short nextInt5 = (short) (PcgRandom.getInt() ^ 0x4867);
                    int[] iArr4 = new int[29];
                    CharCodeReader charCodeReader4 = new CharCodeReader("");
                    int i5 = 0;
                    while (charCodeReader4.hasNext()) {
                        int nextChar4 = charCodeReader4.nextChar();
                        SymbolKind forCode4 = SymbolKind.forCode(nextChar4);
                        iArr4[i5] = forCode4.mapValue(forCode4.valueOffset(nextChar4) - (nextInt5 ^ i5));
                        i5++;
                    }
                    throw new IllegalArgumentException(new String(iArr4, 0, i5));
                }
                break;
            case 241:
                obj = initialize();
                break;
            case 1212:
                obj = withMaximumDelaySeconds(((Long) objArr[0]).longValue());
                break;
            case 1418:
                obj = withMaxRetries(((Integer) objArr[0]).intValue());
                break;
            case 1420:
                obj = withInitialDelaySeconds(((Long) objArr[0]).longValue());
                break;
            case 1453:
                obj = withMultiplier(((Double) objArr[0]).doubleValue());
                break;
            default:
                return null;
        }
        return obj;
    }
}
