/*
 * Mutable builder for AuthToken that extends RequestUrl. It starts empty or is seeded from a
 * TargetLink, and its setters go through dispatch32 and return this for chaining. Bit 1 of flags
 * records that the timestamp was set, because a primitive long cannot show absence through null.
 * One case builds the AuthToken, or throws IllegalStateException naming what is missing when the
 * title or timestamp is absent.
 */
package app.auth;

class OperationDraft extends RequestUrl {
    /**
     * Bit 1 is set by the seeding constructor and by the timestamp case, and it is checked before
     * the token is built.
     */
    private byte flags;
    private String label;
    private String title;
    private String token;
    private long timestamp;

    OperationDraft() {
    }

    /**
     * Copies all four values and marks the timestamp as set, so a builder seeded this way can
     * build at once. tokenData must not be null.
     */
    OperationDraft(TargetLink tokenData) {
        this.title = tokenData.getToken();
        this.timestamp = tokenData.getTimestamp();
        this.label = tokenData.getName();
        this.token = tokenData.getTarget();
        this.flags = (byte) (this.flags | 1);
    }

    private Object dispatch32(int idx, Object... args) {
        // key is idx modulo (MersenneTwister.nextInt() XOR 0XF15EAD13). An unmatched key goes to
        // RequestUrl.dispatchCall as the reduced key, not as the original idx.
        int key = idx % (MersenneTwister.nextInt() ^ 0XF15EAD13);
        switch (key) {
            case 1:
                // flags must equal exactly 1, not merely have bit 1 set, and title must be
                // non-null. label and token may stay null.
                if (this.flags == 1 && this.title != null) {
                    return new AuthToken(this.title, this.timestamp, this.label, this.token);
                }
                // Every missing part is collected, so the exception reports all absent
                // requirements at once rather than only the first.
                StringBuilder missingFields = new StringBuilder();
                if (this.title == null) {
                    short op1 = (short) (SeedState.getKey() ^ 20753);
                    short op2 = (short) (SeedState.getKey() ^ 13952);
                    missingFields.append(DeviceIntegrityChecks.decodeWith("", op1, op2));
                }
                if ((this.flags & 1) == 0) {
                    short op3 = (short) (SeedState.getKey() ^ 2101);
                    missingFields.append(SecurityChecks.decodeString("", op3));
                }
                StringBuilder message = new StringBuilder();
                short seed = (short) (MaskSource.getMask() ^ 0X7DB9);
                int[] buffer = new int[28];
                int count = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int raw = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(raw);
                    int base = kind.valueOffset(raw);
                    int i = count;
                    int sum = (seed + seed + seed) + i;
                    buffer[count++] = kind.mapValue(sum + base);
                }
                // The message is fixed text followed by the collected names of the missing parts.
                message.append(new String(buffer, 0, count)).append((Object) missingFields);
                throw new IllegalStateException(message.toString());
            case 2:
                // Unboxing a null Long throws NullPointerException before the flag is set, which
                // leaves the builder unchanged.
                this.timestamp = ((Long) args[0]).longValue();
                this.flags = (byte) (this.flags | 1);
                return this;
            case 3:
                this.label = (String) args[0];
                return this;
            case 4:
                this.token = (String) args[0];
                return this;
            // Title is the only field whose setter rejects null, since building needs it.
            case 6:
                String obj = (String) args[0];
                if (obj != null) {
                    this.title = obj;
                    return this;
                }
                short op4 = (short) (PcgRandom.getInt() ^ 8358);
                throw new NullPointerException(ZipScanner.decodeLabel("", op4));
            default:
                return super.dispatchCall(key, args);
        }
    }

    @Override // app.auth.RequestUrl
    public RequestUrl withIndex(long j) {
        return (RequestUrl) dispatch32(0X7F03, new Object[]{Long.valueOf(j)});
    }

    @Override // app.auth.RequestUrl
    public RequestUrl withQuery(String str) {
        return (RequestUrl) dispatch32(0X24A32, new Object[]{str});
    }

    @Override // app.auth.RequestUrl
    public RequestUrl withPath(String str) {
        return (RequestUrl) dispatch32(0X1A41A, new Object[]{str});
    }

    @Override // app.auth.RequestUrl
    public RequestUrl withFragment(String str) {
        return (RequestUrl) dispatch32(0X303CF, new Object[]{str});
    }

    @Override // app.auth.RequestUrl
    public TargetLink getBase() {
        return (TargetLink) dispatch32(0X334A5, new Object[0]);
    }

    /**
     * Overrides the superclass entry point, so calls made at the RequestUrl level reach this
     * class's cases first.
     */
    @Override // app.auth.RequestUrl
    public Object dispatchCall(int idx, Object... args) {
        return dispatch32(idx, args);
    }
}
