/*
 * Collects an int limit, an Endpoint and RequestOptions, then produces a ResultKey once all three
 * are set. The setters and getResponse pass an integer code to dispatch, which picks the branch.
 * An int cannot be null, so whether the limit was given is tracked by bit 0 of latched. The two
 * object fields count as set when non-null. A build with anything missing throws
 * IllegalStateException that lists every missing part.
 */
package app.auth;

final class RequestBuilder26 extends OperationBuilder5 {
    /**
     * Only bit 0 is ever set, and the build check requires latched to equal exactly 1.
     */
    private byte latched;
    private Endpoint endpoint;
    private RequestOptions requestOptions;
    /**
     * This value is meaningful only when bit 0 of latched is set.
     */
    private int limitVal;


    // Runs the operation selected by the given code.
    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 1: {
                Endpoint endpoint = (Endpoint)objectArray[0];
                // A null endpoint is rejected when it is set, so the build step sees null only if
                // the endpoint was never supplied.
                if (endpoint == null) {
                    short n2 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF9D5D);
                    short n3 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFED39);
                    int[] codes = new int[23];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int n4 = 0;
                    while (charCodeReader.hasNext()) {
                        int n5 = charCodeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(n5);
                        codes[n4] = symbolKind.mapValue(symbolKind.valueOffset(n5) - (n2 + n4) + n3);
                        ++n4;
                    }
                    String string2 = new String(codes, 0, n4);
                    throw new NullPointerException(string2);
                }
                this.endpoint = endpoint;
                return this;
            }
            case 2: {
                this.limitVal = (Integer)objectArray[0];
                // The OR keeps the bit set if withLimit is called again, and the latest value
                // wins.
                this.latched = (byte)(this.latched | 1);
                return this;
            }
            case 3: {
                // A ResultKey is returned only when the limit bit is set and both objects are
                // present.
                if (this.latched == 1 && this.endpoint != null && this.requestOptions != null) {
                    return new ResultKey(this.limitVal, this.endpoint, this.requestOptions);
                }
                // Otherwise a message fragment is appended for each missing property. For example,
                // with only the endpoint set, the limit and options fragments are both appended.
                StringBuilder stringBuilder = new StringBuilder();
                if ((this.latched & 1) == 0) {
                    stringBuilder.append(EnvironmentUtil.decodeStringWithShift("", (short) (RandomSource.nextInt() ^ 0x39CF)));
                }
                if (this.endpoint == null) {
                    stringBuilder.append(AudioProcessor.decodeString("", (short) (RandomSource.nextInt() ^ 0x4868)));
                }
                if (this.requestOptions == null) {
                    short n10 = (short) (PcgRandom.getInt() ^ 0x659B);
                    int[] codes = new int[24];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int n8 = 0;
                    while (charCodeReader.hasNext()) {
                        int n9 = charCodeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(n9);
                        codes[n8] = symbolKind.mapValue((n10 ^ n8) + symbolKind.valueOffset(n9));
                        ++n8;
                    }
                    stringBuilder.append(new String(codes, 0, n8));
                }
                // The final message is a generated prefix followed by the list of missing parts.
                StringBuilder stringBuilder4 = new StringBuilder();
                short tmp7 = (short) (SeedState.getKey() ^ 0x6CC3);
                int[] tmp8 = new int[28];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int n11 = 0;
                while (charCodeReader.hasNext()) {
                    int n12 = charCodeReader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(n12);
                    tmp8[n11] = symbolKind.mapValue(symbolKind.valueOffset(n12) - (tmp7 + n11));
                    ++n11;
                }
                String string2 = new String(tmp8, 0, n11);
                String string3 = stringBuilder4.append(string2).append((Object)stringBuilder).toString();
                throw new IllegalStateException(string3);
            }
            case 4: {
                RequestOptions requestOptions = (RequestOptions)objectArray[0];
                // Null options are rejected here, just as a null endpoint is in case 1.
                if (requestOptions == null) {
                    int n13 = SeedState.getKey() ^ 0x60E0;
                    int n14 = SeedState.getKey() ^ 0x46E9;
                    String string4 = Diagnostics2.decodeString("", (short) n13, (short) n14);
                    throw new NullPointerException(string4);
                }
                this.requestOptions = requestOptions;
                return this;
            }
        }
    }

    @Override
    public OperationBuilder5 withLimit(int n) {
        // n is boxed into an Integer, which case 2 unboxes again.
        return (OperationBuilder5) this.dispatch(190078, n);
    }

    @Override
    public AbstractPayload2 getResponse() {
        return (AbstractPayload2) this.dispatch(17510);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public OperationBuilder5 send(RequestOptions requestOptions) {
        return (OperationBuilder5) this.dispatch(172573, requestOptions);
    }

    @Override
    public OperationBuilder5 withOption(Endpoint endpoint) {
        return (OperationBuilder5) this.dispatch(77532, endpoint);
    }
}
