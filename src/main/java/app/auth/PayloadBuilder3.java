/*
 * Collects four byte arrays, an EncodedMessage and a TokenDecoder, then builds a
 * KeyMaterialBundle2 from them. Each public setter passes a fixed code to the private dispatch,
 * where the case is the code modulo MersenneTwister.nextInt() xor a constant. Setters reject null
 * with NullPointerException and return this for chaining. The build case requires all six values
 * and throws IllegalStateException listing each one that is missing. setMessage and setHeader
 * share one path, so both fill the same field.
 */
package app.auth;

final class PayloadBuilder3 extends RequestBuilder11 {

    /**
     * Each of the six fields below starts null and must be set before building. A later setter
     * call replaces the earlier value.
     */
    private byte[] firstBytes;
    private byte[] secondBytes;
    private byte[] thirdBytes;
    private byte[] fourthBytes;
    /**
     * Filled by both setHeader and setMessage.
     */
    private EncodedMessage source;
    private TokenDecoder handler;

    // Routes an operation code to the setter or build step it stands for.
    private Object dispatch(int opcode, Object... args) {
        Object result = null;

        // There is no default branch: an unmatched remainder yields null, which the public setters
        // then return.
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                // args[0] carries the value. The byte-array setters wrap it in a one-element
                // array, so this cast reads the array itself.
                byte[] first = (byte[]) args[0];
                if (first == null) {
                    throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (RandomSource.nextInt() ^ 0x5873), (short) (RandomSource.nextInt() ^ 0x529f)));
                }
                this.firstBytes = first;
                result = this;
                break;
            }
            case 2: {
                EncodedMessage headerSink = (EncodedMessage) args[0];
                if (headerSink == null) {
                    throw new NullPointerException(ErrorMessages.decodeStringWithOffset("", (short) (RandomSource4.nextRandomInt() ^ 0xffffa35b), (short) (RandomSource4.nextRandomInt() ^ 0xffffc930)));
                }
                this.source = headerSink;
                result = this;
                break;
            }
            case 3: {
                // All six required values are checked together so that one exception reports every
                // missing value.
                if (this.firstBytes == null || this.secondBytes == null || this.thirdBytes == null || this.source == null || this.handler == null || this.fourthBytes == null) {
                    // Collects one label per missing field, in the order first, second, third,
                    // source, handler, fourth. Each label comes from a helper method or an inline
                    // SymbolKind loop.
                    StringBuilder missingBuilder = new StringBuilder();
                    if (this.firstBytes == null) {
                        short key = (short) (SeedState.getKey() ^ 0xcc3);
                        // The fixed buffer caps this label at five characters. The other inline
                        // loops likewise size their arrays to their labels.
                        int[] codes = new int[5];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[index] = kind.mapValue(kind.valueOffset(code) - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
                            index++;
                        }
                        missingBuilder.append(new String(codes, 0, index));
                    }
                    if (this.secondBytes == null) missingBuilder.append(DeviceChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9ae1)));
                    if (this.thirdBytes == null) {
                        short key = (short) (PcgRandom.getInt() ^ 0x52c7);
                        int[] codes = new int[6];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            int offset = kind.valueOffset(code);
                            codes[index] = kind.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + offset);
                            index++;
                        }
                        missingBuilder.append(new String(codes, 0, index));
                    }
                    if (this.source == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xffffbcf9);
                        int[] codes = new int[14];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + key + index));
                            index++;
                        }
                        missingBuilder.append(new String(codes, 0, index));
                    }
                    if (this.handler == null) missingBuilder.append(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x50a7), (short) (SeedState.getKey() ^ 0x9c7)));
                    if (this.fourthBytes == null) missingBuilder.append(HostFileReader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x503)));
                    // The message is a prefix from EnvironmentProbe.decodeString followed by the
                    // concatenated labels.
                    throw new IllegalStateException(EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x5385), (short) (PcgRandom.getInt() ^ 0x1a12)) + missingBuilder);
                }
                // Values go to the constructor in the order first, second, third, source, handler,
                // fourth.
                byte[] first = this.firstBytes;
                byte[] second = this.secondBytes;
                byte[] third = this.thirdBytes;
                EncodedMessage headerSink = this.source;
                TokenDecoder tlsFilter = this.handler;
                byte[] fourth = this.fourthBytes;
                result = new KeyMaterialBundle2(first, second, third, headerSink, tlsFilter, fourth);
                break;
            }
            case 4: {
                TokenDecoder tlsFilter2 = (TokenDecoder) args[0];
                // A non-null decoder is stored and the builder returned. Null falls through,
                // builds a message and throws NullPointerException.
                if (tlsFilter2 != null) {
                    this.handler = tlsFilter2;
                    result = this;
                    break;
                }
                short key = (short) (RandomSource3.nextInt3() ^ 0x3c50);
                short step = (short) (RandomSource3.nextInt3() ^ 0x19ae);
                int[] codes = new int[13];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Each message character is mapped through SymbolKind from a value that mixes
                    // the index, a step and a key drawn from RandomSource3.
                    codes[index] = kind.mapValue(kind.valueOffset(code) - (index * step ^ key));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new NullPointerException(message);
            }
            case 5: {
                byte[] secondBytes = (byte[]) args[0];
                if (secondBytes == null) {
                    throw new NullPointerException(SecurityChecks2.decodeString("", (short) (PcgRandom.getInt() ^ 0x68d3), (short) (PcgRandom.getInt() ^ 0x53da)));
                }
                this.secondBytes = secondBytes;
                result = this;
                break;
            }
            case 6: {
                byte[] third = (byte[]) args[0];
                // Same pattern as the handler case: store a non-null value, otherwise throw with a
                // message built inline.
                if (third != null) {
                    this.thirdBytes = third;
                    result = this;
                    break;
                }
                short key = (short) (RandomSource2.nextInt2() ^ 0x62db);
                int[] codes = new int[10];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes[index] = kind.mapValue(key + key + index + kind.valueOffset(code));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new NullPointerException(message);
            }
            case 7: {
                byte[] fourthBytes = (byte[]) args[0];
                if (fourthBytes == null) {
                    throw new NullPointerException(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource3.nextInt3() ^ 0x3e2c), (short) (RandomSource3.nextInt3() ^ 0x44b4)));
                }
                this.fourthBytes = fourthBytes;
                result = this;
                break;
            }
        }
        return result;
    }

    @Override
    public RequestBuilder11 setPayload(byte[] bytes) {
        // Wrapping the array in Object[] makes it the single element of args, which matches the
        // args[0] read in each setter case.
        return (RequestBuilder11) dispatch(15011, new Object[]{bytes});
    }

    @Override
    public RequestBuilder11 setDigest(byte[] bytes) {
        return (RequestBuilder11) dispatch(95045, new Object[]{bytes});
    }

    @Override
    public RequestBuilder7 getReader() {
        return (RequestBuilder7) dispatch(77534);
    }

    @Override
    public RequestBuilder11 setSettings(TokenDecoder handler) {
        return (RequestBuilder11) dispatch(147563, handler);
    }

    /**
     * Public entry to the same switch, passing the args through unchanged.
     */
    @Override
    public Object dispatchSwitch(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public RequestBuilder11 setSignature(byte[] bytes) {
        return (RequestBuilder11) dispatch(182574, new Object[]{bytes});
    }

    @Override
    public RequestBuilder11 setHeader(EncodedMessage headerSink) {
        return (RequestBuilder11) dispatch(180074, headerSink);
    }

    @Override
    public RequestBuilder11 setMessage(EncodedMessage message) {
        // Delegates to setHeader, so message and header are one field and the later call wins.
        return setHeader(message);
    }

    /**
     * Stores through the same switch as the other byte-array setters. Which field it fills depends
     * on the case selected.
     */
    @Override
    public RequestBuilder11 setNonce(byte[] bytes) {
        return (RequestBuilder11) dispatch(10010, new Object[]{bytes});
    }
}
