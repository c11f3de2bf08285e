package app.auth;

final class RequestBuilder14 extends AbstractKeyDecoder {
    private AuthResult context;
    private ServiceBase result;
    private byte[] payload;

    private Object dispatch60(int op, Object... args) {
                int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (selector != 2) {
                    if (selector == 3) {
                        if (this.context != null) {
                            return new OutOfBandPayload2(this.context, this.payload, this.result);
                        }
                        StringBuilder sb = new StringBuilder();
                        short key = (short) (SeedState.getKey() ^ 0x234e);
                        short key2 = (short) (SeedState.getKey() ^ 0x2c7c);
                        int[] buffer = new int[28];
                        CharCodeReader reader = new CharCodeReader("");
                        int i = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            int hi = kind.valueOffset(nextChar);
                            buffer[i] = kind.mapValue((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ (key + key + i * key2)) + hi);
                            i++;
                        }
                        sb.append(new String(buffer, 0, i));
                        sb.append(SecurityChecks.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x6f00), (short) (PcgRandom.getInt() ^ 0x2e01)));
                        throw new IllegalStateException(sb.toString());
                    } else if (selector == 4) {
                        ServiceBase result2 = (ServiceBase) args[0];
                        this.result = result2;
                        return this;
                    } else if (selector != 5) {
                        return super.dispatch(selector, args);
                    } else {
                        byte[] bytes = (byte[]) args[0];
                        this.payload = bytes;
                        return this;
                    }
                } else if (args[0] != null) {
                    this.context = (AuthResult) args[0];
                    return this;
                } else {
                    short key3 = (short) (SeedState.getKey() ^ 0xae9);
                    short key4 = (short) (SeedState.getKey() ^ 0x19da);
                    int[] buffer2 = new int[31];
                    CharCodeReader reader2 = new CharCodeReader("");
                    int i2 = 0;
                    while (reader2.hasNext()) {
                        int nextChar2 = reader2.nextChar();
                        SymbolKind kind2 = SymbolKind.forCode(nextChar2);
                        buffer2[i2] = kind2.mapValue(((key4 * i2) ^ key3) + kind2.valueOffset(nextChar2));
                        i2++;
                    }
                    throw new NullPointerException(new String(buffer2, 0, i2));
                }
    }

    @Override // app.auth.AbstractKeyDecoder
    public Object dispatch(int op, Object... args) {
        return dispatch60(op, args);
    }

    @Override // app.auth.AbstractKeyDecoder
    AbstractKeyDecoder createFromService(ServiceBase result2) {
        return (AbstractKeyDecoder) dispatch60(182577, result2);
    }

    @Override // app.auth.AbstractKeyDecoder
    public AbstractKeyDecoder withResult(AuthResult authResult) {
        return (AbstractKeyDecoder) dispatch60(207585, authResult);
    }

    @Override // app.auth.AbstractKeyDecoder
    AbstractKeyDecoder parseBytes(byte[] bytes) {
        return (AbstractKeyDecoder) dispatch60(70033, bytes);
    }

    @Override // app.auth.AbstractKeyDecoder
    public AuthenticatorResponse getFormat() {
        return (AuthenticatorResponse) dispatch60(225093, new Object[0]);
    }
}
