/*
 * Mutable builder for an ASM operation result. Callers set a status code and a list of Extension
 * stages, may optionally set an AuthResult and an SdkMarker, then call getResponse() to obtain an
 * AsmStatusResult holding all four. Every method routes a numeric code through invoke, which
 * reduces it modulo a value from MersenneTwister.nextInt() and runs the matching case; unmatched
 * indices go to ResponseBuilder's invoke. Setters return the builder itself so calls can be
 * chained, and calling a setter again overwrites the earlier value.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

import java.util.List;

final class RequestBuilder18 extends ResponseBuilder {
    /**
     * Required before getResponse(); kept as passed, without being copied here.
     */
    private List<Extension> stages;
    private AsmStatusCode statusCode;
    /**
     * Optional; stays null unless withRequestInternal supplies a value.
     */
    private AuthResult policy;
    private SdkMarker client;

    @Override
    public ResponseBuilder withStatus(AsmStatusCode statusCode) {
        return (ResponseBuilder) invoke(32520, statusCode);
    }

    @Override
    public ResponseBuilder withSignatures(List<Extension> stages) {
        return (ResponseBuilder) invoke(100043, stages);
    }

    @Override
    ResponseBuilder withRequestInternal(AuthResult policy) {
        return (ResponseBuilder) invoke(240100, policy);
    }

    @Override
    ResponseBuilder withBody(SdkMarker client) {
        return (ResponseBuilder) invoke(205087, client);
    }

    @Override
    public AsmOperationBase getResponse() {
        return (AsmOperationBase) invoke(107545);
    }

    @Override
    public Object invoke(int method, Object... args) {
        int index = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {

            //withStatus(AsmStatusCode statusCode)
            case 7: {
                // A null status is rejected at once with NullPointerException, rather than
                // surfacing later in getResponse(). The exception message is decoded from a coded
                // source.
                AsmStatusCode statusCode = (AsmStatusCode) args[0];

                if (statusCode == null) {
                    short key = (short) (ZetaSeed.value() ^ 0x2483);
                    int[] codes = new int[15];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[count] = kind.mapValue(key + count + kind.valueOffset(code));
                        count++;
                    }
                    String message = new String(codes, 0, count);
                    throw new NullPointerException(message);
                }
                this.statusCode = statusCode;

                return this;
            }
            //withSignatures(List<Extension> stages)
            case 3: {
                List<Extension> stages = (List) args[0];

                // Same immediate null rejection as for the status code, with a message from a
                // different decoder.
                if (stages == null) {
                    String message = BetaDecoder.decodeWithKeys("", (short) (EtaSeed.value() ^ 0xfffff8e1),
                            (short) (EtaSeed.value() ^ 0xffffd054));
                    throw new NullPointerException(message);
                }
                this.stages = stages;

                return this;
            }
            //withRequestInternal(AuthResult policy)
            case 4: {
                AuthResult policy = (AuthResult) args[0];

                // No null check here: policy and client are optional and may be set to null.
                this.policy = policy;

                return this;
            }
            //withBody(SdkMarker client)
            case 5: {
                SdkMarker client = (SdkMarker) args[0];

                this.client = client;

                return this;
            }

            //getResponse()
            case 2:

                // Both required values are checked together so one exception can report every
                // missing one. With neither set, the message carries the status label followed by
                // the stages label.
                if (statusCode == null || stages == null) {
                    StringBuilder missing = new StringBuilder();
                    if (statusCode == null) {
                        short base = (short) (EpsilonSeed.value() ^ 0xffffc1c0);
                        short step = (short) (EpsilonSeed.value() ^ 0xffffae40);
                        int[] codes = new int[11];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            // Label decoding subtracts the position times step, xored with base,
                            // from each code's offset.
                            codes[count] = kind.mapValue(kind.valueOffset(code) - (count * step ^ base));
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    if (stages == null) {
                        short first = (short) (BetaSeed.value() ^ 0x4462);
                        short second = (short) (BetaSeed.value() ^ 0xa17);
                        int[] codes = new int[11];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[count] = kind.mapValue(first + count + kind.valueOffset(code) + second);
                            count++;
                        }
                        missing.append(new String(codes, 0, count));
                    }
                    // A decoded prefix comes first, followed by the collected labels for the
                    // missing values.
                    String message = AlphaDecoder.decode("", (short) (DeltaSeed.value() ^ 0x45f7)) + missing;
                    throw new IllegalStateException(message);
                }

                // client and policy may still be null at this point; only statusCode and stages
                // are guaranteed to be set.
                return new AsmStatusResult(statusCode, stages, client, policy);
        }

        return super.invoke(index, args);
    }
}
