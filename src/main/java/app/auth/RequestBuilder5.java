/*
 * Builder that collects a required AuthResult and an optional SignedPayload, then combines them
 * into a BoundPair. withPolicy, applyOption and build pass fixed keys to buildImpl, which picks a
 * case from the key modulo a value derived from MersenneTwister.nextInt(); selectors it does not
 * handle go to the superclass dispatcher. withPolicy must run before build, because build throws
 * IllegalStateException while no request is set. The setters return this so calls can be chained.
 */
package app.auth;

final class RequestBuilder5 extends OptionBuilder {
    private AuthResult request;
    private SignedPayload callback;

    private Object buildImpl(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(selector) {
            case 2:
                AuthResult result = (AuthResult)args[0];
                // A null result is rejected at once with a NullPointerException, so request is set
                // only to non-null values.
                if (result == null) {
                    String message = DeviceIntegrityChecks.decode("", (short)(RandomSource2.nextInt2() ^ 9008));
                    throw new NullPointerException(message);
                }

                this.request = result;
                return this;
            case 3:
                // Only the request is required; callback may still be null and is passed into the
                // pair as it stands.
                if (this.request != null) {
                    return new BoundPair(this.request, this.callback);
                }

                StringBuilder builder = new StringBuilder();
                short base = (short)(RandomSource.nextInt() ^ 0x5568);
                short offset = (short)(RandomSource.nextInt() ^ 5278);
                int[] codePoints = new int[28];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;

                while(reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Each code point is shifted down by base plus its index and then by offset;
                    // for the first character that is base + offset.
                    codePoints[count] = kind.mapValue(kind.valueOffset(code) - (base + count) - offset);
                    ++count;
                }

                String message = builder.append(new String(codePoints, 0, count)).append(HostFileReader.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xffffa543))).toString();
                throw new IllegalStateException(message);
            case 4:
                // No null check here, so a null payload clears any callback set earlier.
                this.callback = (SignedPayload)args[0];
                return this;
            default:
                // Passes on the reduced selector, not the original key, to the superclass
                // dispatcher.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public OptionBuilder withPolicy(AuthResult result) {
        return (OptionBuilder)this.buildImpl(82535, result);
    }

    @Override
    public AuthResult3 build() {
        return (AuthResult3)this.buildImpl(150063);
    }

    @Override
    OptionBuilder applyOption(SignedPayload payload) {
        return (OptionBuilder)this.buildImpl(225094, payload);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.buildImpl(key, args);
    }
}
