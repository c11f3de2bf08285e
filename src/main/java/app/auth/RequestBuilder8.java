/*
 * Collects an attestation kind, an endpoint string and an extension list, then builds an AuthData
 * from them. Every setter and build pass a fixed code to one dispatcher, whose remainder picks the
 * case: 1 stores the endpoint, 2 the attestation kind, 4 the list, and 3 builds. Setters reject
 * null with NullPointerException and return this for chaining. Build needs all three fields set
 * and otherwise throws IllegalStateException naming each missing one. Fields persist after a
 * build, so one builder can produce several AuthData objects.
 */
package app.auth;

import java.util.List;

class RequestBuilder8 extends SessionBuilder3 {
    /**
     * Stays null until a setter stores it; build checks all three fields for null.
     */
    private AttestationKind config;
    private String endpoint;
    private List<Extension> headers;

    // Runs the operation selected by the remainder of the code.
    private Object execute(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        // The nested ifs test the remainder for 1, 2, 3 and then 4. Any other value returns null
        // without changing state.
        if (op != 1) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        return null;
                    }
                    List<Extension> list = (List) args[0];
                    // Rejecting a null list means headers can be null only before the first
                    // successful call.
                    if (list == null) {
                        throw new NullPointerException(ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFFF42)));
                    }
                    this.headers = list;
                } else if (this.config == null || this.endpoint == null || this.headers == null) {
                    // Collects the names of the missing values for the message.
                    StringBuilder sb = new StringBuilder();
                    // Pieces are appended in a fixed order: config, then endpoint, then headers.
                    // With only the endpoint missing, the message holds just its piece after the
                    // common leading text.
                    if (this.config == null) {
                        short key = (short) (PcgRandom.getInt() ^ 0x33A5);
                        int[] codes = new int[16];
                        CharCodeReader reader = new CharCodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (key + key + n));
                            n++;
                        }
                        sb.append(new String(codes, 0, n));
                    }
                    if (this.endpoint == null) {
                        short key = (short) (RandomSource.nextInt() ^ 0x784);
                        short step = (short) (RandomSource.nextInt() ^ 0x7FEA);
                        int[] codes = new int[10];
                        CharCodeReader reader = new CharCodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            // This loop also folds in KeyTable.values, indexed by n modulo the
                            // table length, so that part of the shift repeats with the table's
                            // size.
                            codes[n] = codec.encode(codec.decode(ch)
                                    - (KeyTable.values[n % KeyTable.values.length] ^ n * step + key));
                            n++;
                        }
                        sb.append(new String(codes, 0, n));
                    }
                    if (this.headers == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xFFFFE9EA);
                        short step = (short) (MersenneTwister.nextInt() ^ 0xFFFFD9B2);
                        int[] codes = new int[11];
                        CharCodeReader reader = new CharCodeReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.encode(codec.decode(ch) - (n * step ^ key));
                            n++;
                        }
                        sb.append(new String(codes, 0, n));
                    }
                    short key = (short) (PcgRandom.getInt() ^ 0x6C9C);
                    short offset = (short) (PcgRandom.getInt() ^ 0x5CC9);
                    int[] codes = new int[28];
                    CharCodeReader reader = new CharCodeReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[n] = codec.encode(key + n + codec.decode(ch) + offset);
                        n++;
                    }
                    // The leading text comes first and the names of the missing fields follow. No
                    // state was changed, so the caller may set the fields and call build again.
                    throw new IllegalStateException(new StringBuilder().append(new String(codes, 0, n)).append(sb).toString());
                } else {
                    // Passes the stored references as they are; this class does not copy the list.
                    return new AuthData(this.config, this.endpoint, this.headers);
                }
            } else if (((AttestationKind) args[0]) == null) {
                // Rejects a null attestation kind before anything is stored, with a message of its
                // own.
                short key = (short) (SeedState.getKey() ^ 0x5668);
                short offset = (short) (SeedState.getKey() ^ 0x475D);
                int[] codes = new int[20];
                CharCodeReader reader = new CharCodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode(codec.decode(ch) - (key + n) - offset);
                    n++;
                }
                throw new NullPointerException(new String(codes, 0, n));
            } else {
                // A repeated call replaces the previous kind, so the last value set wins.
                this.config = (AttestationKind) args[0];
            }
        } else if (((String) args[0]) == null) {
            short key = (short) (MersenneTwister.nextInt() ^ 0xFFFFD998);
            int[] codes = new int[14];
            CharCodeReader reader = new CharCodeReader("");
            int n = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                codes[n] = codec.encode(codec.decode(ch) - (key + key + key + n));
                n++;
            }
            throw new NullPointerException(new String(codes, 0, n));
        } else {
            // A later call overwrites the earlier endpoint.
            this.endpoint = (String) args[0];
        }
        // Every successful setter reaches this line, returning the same builder for chaining.
        return this;
    }

    @Override
    public SessionBuilder3 setName(String str) {
        return (SessionBuilder3) execute(237596, str);
    }

    @Override
    public SessionBuilder3 setItems(List<Extension> list) {
        return (SessionBuilder3) execute(210088, list);
    }

    @Override
    public ApplicationInfo2 build() {
        return (ApplicationInfo2) execute(92540);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return execute(code, args);
    }

    @Override
    public SessionBuilder3 setOptions(AttestationKind attestationKind) {
        return (SessionBuilder3) execute(22511, attestationKind);
    }

    /**
     * Returns null and stores nothing, so chaining another call onto its result throws
     * NullPointerException.
     */
    public RequestBuilder8 withSubject(String p0) {
        return null;
    }
    /**
     * Also returns null without touching the builder's state.
     */
    public Object withScopes(List<String> p0) {
        return null;
    }
}
