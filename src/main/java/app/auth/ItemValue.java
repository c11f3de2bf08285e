package app.auth;

abstract class ItemValue extends SessionState2 {
    private final long timeMillis;
    private final int priority;
    private final boolean enabled;
    private final String label;

    ItemValue(long expiresAtMillis, int retryCount, boolean expired, String token) {
        this.timeMillis = expiresAtMillis;
        this.priority = retryCount;
        this.enabled = expired;
        if (token == null) {
            short seed = (short) (RandomSource.nextInt() ^ 0xffff872b);
            short step = (short) (RandomSource.nextInt() ^ 0xffffa389);
            int[] iArr = new int[13];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                int valueOffset = forCode.valueOffset(nextChar);
                iArr[i] = forCode.mapValue((KeyTable.KEY[i % KeyTable.KEY.length] ^ (seed + seed + i * step)) + valueOffset);
                i++;
            }
            throw new NullPointerException(new String(iArr, 0, i));
        }
        this.label = token;
    }

    @Override
    public long getExpiresAtMillis() {
        return (Long) dispatch(40018);
    }

    @Override
    public int getRetryCount() {
        return (Integer) dispatch(30016);
    }

    @Override
    public boolean isExpired() {
        return (Boolean) dispatch(82536);
    }

    @Override
    public ConfigBuilder7 getStore() {
        return (ConfigBuilder7) dispatch(237600);
    }

    @Override
    public String getToken() {
        return (String) dispatch(52527);
    }

    @Override
    public String toString() {
        return (String) dispatch(99729);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(133100, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(153729);
    }

    // Every member of this class is routed through here by a numeric key.
    private Object dispatch(int key, Object... arg) {
        int code = key % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 2:
                return Long.valueOf(this.timeMillis);
            case 3:
                return Boolean.valueOf(this.enabled);
            case 4:
                return Integer.valueOf(this.priority);
            case 5:
                return new SettingsBuilder(this);
            case 6:
                return this.label;
            case 547:
                Object other = arg[0];
                if (other == this) {
                    return true;
                }
                if (!(other instanceof SessionState2)) {
                    return false;
                }
                SessionState2 that = (SessionState2) other;
                if (this.timeMillis == that.getExpiresAtMillis() && this.priority == that.getRetryCount() && this.enabled == that.isExpired() && this.label.equals(that.getToken())) {
                    return true;
                }
                return false;
            case 1168:
                long j = this.timeMillis;
                return Integer.valueOf(((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.priority) * 1000003 ^ (this.enabled ? 1231 : 1237)) * 1000003 ^ this.label.hashCode());
            case 2190:
                StringBuilder sb = new StringBuilder();
                String decodeStringWithOffset = ProbeUtils.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 16911), (short) (SeedState.getKey() ^ 11516));
                StringBuilder append = sb.append(decodeStringWithOffset).append(this.timeMillis);
                short key5 = (short) (PcgRandom.getInt() ^ 0x2715);
                int[] iArr = new int[27];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.KEY[i % KeyTable.KEY.length] ^ (key5 + i)));
                    i++;
                }
                StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.priority);
                short key7 = (short) (SeedState.getKey() ^ 9346);
                int[] iArr2 = new int[24];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    iArr2[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (key7 ^ i2));
                    i2++;
                }
                StringBuilder append3 = append2.append(new String(iArr2, 0, i2)).append(this.enabled);
                short key9 = (short) (SeedState.getKey() ^ 5316);
                int[] iArr3 = new int[11];
                CharCodeReader charCodeReader3 = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader3.hasNext()) {
                    int nextChar3 = charCodeReader3.nextChar();
                    SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                    int valueOffset = forCode3.valueOffset(nextChar3);
                    iArr3[i3] = forCode3.mapValue((KeyTable.KEY[i3 % KeyTable.KEY.length] ^ (key9 + key9 + i3)) + valueOffset);
                    i3++;
                }
                StringBuilder append4 = append3.append(new String(iArr3, 0, i3)).append(this.label);
                short key11 = (short) (RandomSource3.getNext() ^ 0xfec);
                int[] iArr4 = new int[1];
                CharCodeReader charCodeReader4 = new CharCodeReader("");
                int i4 = 0;
                while (charCodeReader4.hasNext()) {
                    int nextChar4 = charCodeReader4.nextChar();
                    SymbolKind forCode4 = SymbolKind.forCode(nextChar4);
                    iArr4[i4] = forCode4.mapValue(forCode4.valueOffset(nextChar4) - (key11 + key11 + key11 + i4));
                    i4++;
                }
                return append4.append(new String(iArr4, 0, i4)).toString();
            default:
                return super.dispatchCall(code, arg);
        }
    }

    @Override // app.auth.SessionState2
    public Object dispatchCall(int key, Object... arg) {
        return dispatch(key, arg);
    }
}
