/*
 * Abstract builder for an out-of-band payload that checks the assembled state before returning it.
 * Subclasses supply the setters and buildState. build, withPayload and withBody go through
 * dispatch, where a code's remainder modulo a divisor derived from KeyProvider selects either
 * validation or a setter. Validation requires exactly one of a payload or a label, and ties each
 * to a content type: a payload must be JSON and a label must be JOSE. Failures throw
 * IllegalArgumentException. Selectors with no case return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;

public abstract class OutOfBandRequestBuilder3 {
    public abstract OutOfBandRequestBuilder3 setContentType(ContentType contentType);

    /**
     * Returns the snapshot that build then checks; the snapshot is not yet validated.
     */
    abstract OutOfBandPayload3 buildState();

    // Selector-based dispatch for the members of this builder.
    private Object dispatch(int code, Object... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object result;
        switch (selector) {
            case 2: {
                OutOfBandPayload3 snapshot = this.buildState();
                result = snapshot;
                // Rejects a state that has neither a payload nor a label.
                if (!(snapshot.getPayloadOptional().isPresent() || snapshot.getLabel().isPresent())) {
                    short _t_0 = (short)(RandomSource2.nextInt2() ^ 0xBDB);
                    short _t_1 = (short)(RandomSource2.nextInt2() ^ 0x11AB);
                    int[] buf = new int[43];
                    CharCodeReader reader = new CharCodeReader("");
                    int _i = 0;
                    while (reader.hasNext()) {
                        int newChar = reader.nextChar();
                        SymbolKind _sym = SymbolKind.forCode(newChar);
                        buf[_i] = _sym.mapValue((_i * _t_1 ^ _t_0) + _sym.valueOffset(newChar));
                        ++_i;
                    }
                    throw new IllegalArgumentException(new String(buf, 0, _i));
                }
                // Having both is rejected too, so past this point exactly one of them is present.
                if (snapshot.getPayloadOptional().isPresent() && snapshot.getLabel().isPresent()) {
                    String message = TextDecoder.decode("", (short)(RandomSource2.nextInt2() ^ 0x16F4),
                            (short)(RandomSource2.nextInt2() ^ 0x3FAB));
                    throw new IllegalArgumentException(message);
                }
                boolean has_payload = snapshot.getPayloadOptional().isPresent();
                String errSuffix;
                {
                    // The shared message tail is decoded here, before it is known whether either
                    // content-type check fails.
                    short _t_4 = (short)(RandomSource.nextInt() ^ 0x34ED);
                    short _t_5 = (short)(RandomSource.nextInt() ^ 0x4E4D);
                    int[] buf = new int[27];
                    CharCodeReader reader = new CharCodeReader("");
                    int _i = 0;
                    while (reader.hasNext()) {
                        int newChar = reader.nextChar();
                        SymbolKind _sym = SymbolKind.forCode(newChar);
                        buf[_i] = _sym.mapValue(_t_4 + _i + _sym.valueOffset(newChar) - _t_5);
                        ++_i;
                    }
                    errSuffix = new String(buf, 0, _i);
                }
                if (has_payload) {
                    // Example: a payload with content type JOSE fails here, and the message names
                    // JSON, the required type, followed by the shared tail.
                    if (!ContentType.JSON.equals(snapshot.getContentType())) {
                        StringBuilder builder = new StringBuilder();
                        short _t_6 = (short)(RandomSource4.nextRandomInt() ^ 0xFFFF998D);
                        int[] buf = new int[13];
                        CharCodeReader reader = new CharCodeReader("");
                        int _i = 0;
                        while (reader.hasNext()) {
                            int newChar = reader.nextChar();
                            SymbolKind _sym = SymbolKind.forCode(newChar);
                            // By Java precedence the key is the KeyTable entry XOR (_t_6 + _i),
                            // and the result is subtracted from the code point's offset.
                            buf[_i] = _sym.mapValue(_sym.valueOffset(newChar) - (KeyTable.keys[_i % KeyTable.keys.length] ^ _t_6 + _i));
                            ++_i;
                        }
                        throw new IllegalArgumentException(builder.append(new String(buf, 0, _i)).append(ContentType.JSON).append(errSuffix).toString());
                    }
                }
                // Reached only with a label and no payload, and that label's content type must be
                // JOSE. For example, a label with JSON throws, and the message names JOSE.
                if (snapshot.getLabel().isPresent() && !ContentType.JOSE.equals(snapshot.getContentType())) {
                    StringBuilder builder = new StringBuilder();
                    short _t_7 = (short)(PcgRandom.getInt() ^ 0xE1C);
                    int[] buf = new int[23];
                    CharCodeReader reader = new CharCodeReader("");
                    int _i = 0;
                    while (reader.hasNext()) {
                        int newChar = reader.nextChar();
                        SymbolKind _sym = SymbolKind.forCode(newChar);
                        buf[_i] = _sym.mapValue(_sym.valueOffset(newChar) - (_t_7 ^ _i));
                        ++_i;
                    }
                    throw new IllegalArgumentException(builder.append(new String(buf, 0, _i)).append(ContentType.JOSE).append(errSuffix).toString());
                }
                // A snapshot that passes every check leaves the switch and is returned as the
                // result.
                break;
            }
            case 4: {
                // Delegates to the subclass setter, which returns the builder for chaining.
                result = this.setPayload((OutOfBandData)args[0]);
                break;
            }
            case 5: {
                result = this.setPayloadText((String)args[0]);
                break;
            }
            // Unknown selectors yield null rather than throwing.
            default: {
                return null;
            }
        }
        return result;
    }

    public OutOfBandPayload3 build() {
        return (OutOfBandPayload3)this.dispatch(185076, new Object[0]);
    }

    public OutOfBandRequestBuilder3 withPayload(OutOfBandData spec) {
        return (OutOfBandRequestBuilder3)this.dispatch(62529, spec);
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }

    public OutOfBandRequestBuilder3 withBody(String text) {
        return (OutOfBandRequestBuilder3)this.dispatch(140061, text);
    }

    public abstract OutOfBandRequestBuilder3 setUrl(String url);

    public abstract OutOfBandRequestBuilder3 setPayload(OutOfBandData spec);

    public abstract OutOfBandRequestBuilder3 setPayloadText(String payload);
}
