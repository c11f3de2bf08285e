/*
 * Collects a ProtocolVersion and a list of names, then builds an AuthRequestBody and returns it as
 * ProtocolSettings. withProvider and withScopes store their argument and return this so calls can
 * be chained, and each rejects null with NullPointerException. build checks that both values were
 * set before constructing the body. All three methods send a fixed code to dispatchInternal, whose
 * remainder after reduction by a MersenneTwister-derived value selects the branch.
 */
package app.auth;

import java.util.List;

class ChainBuilder2 extends ConfigBuilder {
    /**
     * Set by withScopes and stored as given, so later changes the caller makes to the list are
     * seen by build.
     */
    private List<String> names;
    /**
     * Set by withProvider; it must be non-null before build succeeds.
     */
    private ProtocolVersion source;

    ChainBuilder2() {
    }

    public ConfigBuilder withProvider(ProtocolVersion pair) {
        return (ConfigBuilder) dispatchInternal(27514, pair);
    }

    public ConfigBuilder withScopes(List<String> list) {
        return (ConfigBuilder) dispatchInternal(165068, list);
    }

    public ProtocolSettings build() {
        return (ProtocolSettings) dispatchInternal(67528, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 == 1) {
            ProtocolVersion current = this.source;
            // Both values are required, and the message collects a fragment for each missing one.
            if (current == null || this.names == null) {
                StringBuilder sb = new StringBuilder();
                // Each check appends on its own, so when both values are missing the message names
                // both.
                if (this.source == null) {
                    sb.append(ReflectionHelper.decodeString("", (short) (RandomSource3.nextInt3() ^ 23944)));
                }
                if (this.names == null) {
                    sb.append(DeviceIntegrityChecks.decodeWith("", (short) (PcgRandom.getInt() ^ 8919), (short) (PcgRandom.getInt() ^ 13701)));
                }
                StringBuilder append = new StringBuilder();
                short nextInt2 = (short) (RandomSource4.nextRandomInt() ^ -26272);
                int[] iArr = new int[28];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    iArr[i3] = forCode.mapValue(nextInt2 + i3 + forCode.valueOffset(nextChar));
                    i3++;
                }
                // The key-derived prefix comes first, then the list of missing fields.
                throw new IllegalStateException(append.append(new String(iArr, 0, i3)).append((Object) sb).toString());
            }
            // Reached only when both source and names are non-null.
            return new AuthRequestBody(current, this.names);
        } else if (i2 == 2) {
            List<String> list = (List) objArr[0];
            // A null list is rejected before assignment, so any earlier value is kept.
            if (list != null) {
                this.names = list;
                return this;
            }
            short key2 = (short) (SeedState.getKey() ^ 22374);
            int[] iArr2 = new int[8];
            CharCodeReader charCodeReader2 = new CharCodeReader("");
            int i4 = 0;
            while (charCodeReader2.hasNext()) {
                int nextChar2 = charCodeReader2.nextChar();
                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                iArr2[i4] = forCode2.mapValue(key2 + key2 + key2 + i4 + forCode2.valueOffset(nextChar2));
                i4++;
            }
            throw new NullPointerException(new String(iArr2, 0, i4));
        } else if (i2 != 3) {
            // Unrecognized remainders return null instead of throwing.
            return null;
        } else {
            ProtocolVersion pair = (ProtocolVersion) objArr[0];
            // A null version is rejected the same way, and any previous source is left unchanged.
            if (pair != null) {
                this.source = pair;
                return this;
            }
            short nextInt3 = (short) (RandomSource.nextInt() ^ 3428);
            int[] iArr3 = new int[12];
            CharCodeReader charCodeReader3 = new CharCodeReader("");
            int i5 = 0;
            while (charCodeReader3.hasNext()) {
                int nextChar3 = charCodeReader3.nextChar();
                SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                iArr3[i5] = forCode3.mapValue(forCode3.valueOffset(nextChar3) + (nextInt3 ^ i5));
                i5++;
            }
            throw new NullPointerException(new String(iArr3, 0, i5));
        }
    }

    /**
     * Public entry point that forwards to dispatchInternal.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
