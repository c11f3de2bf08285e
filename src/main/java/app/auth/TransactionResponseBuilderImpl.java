package app.auth;

import java.util.List;

class TransactionResponseBuilderImpl extends TransactionResponseBuilder {
    private OperationHeader contextField;
    private String nameField;
    private List<DisplayCharacteristics> listField;
    private JsonModel sessionField;

    TransactionResponseBuilderImpl() {
    }

    TransactionResponseBuilderImpl(final TransactionResponse response) {
        contextField = response.getConfig();
        nameField = response.getReference();
        listField = response.getTransactions();
        sessionField = response.getAction();
    }

    // Each setter rejects null with a message that is decoded in place; build() reports every missing value.
    private Object dispatchImpl(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 3: {
                final OperationHeader policy = (OperationHeader) args[0];
                if (policy == null) {
                    final short seed = (short) (SaltSource.nextInt() ^ 0x754f);
                    final short offset = (short) (SaltSource.nextInt() ^ 0x4ea7);
                    final int[] chars = new int[11];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[index] = codec.fromValue(seed + index + codec.toValue(codePoint) - offset);
                        index++;
                    }
                    throw new NullPointerException(new String(chars, 0, index));
                }
                contextField = policy;
                return this;
            }
            case 1:
                if (contextField == null || nameField == null || listField == null || sessionField == null) {
                    final StringBuilder missingSb = new StringBuilder();
                    if (contextField == null) {
                        final short seed = (short) (ProbeUtils.getInt() ^ 0x1fdc);
                        final int[] chars = new int[7];
                        final CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            final int codePoint = iterator.next();
                            final GlyphCodec codec = GlyphCodec.of(codePoint);
                            chars[index] = codec.fromValue(seed + index + codec.toValue(codePoint));
                            index++;
                        }
                        missingSb.append(new String(chars, 0, index));
                    }
                    if (nameField == null) {
                        missingSb.append(ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x1215)));
                    }
                    if (listField == null) {
                        missingSb.append(Diagnostics2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0x2ea5)));
                    }
                    if (sessionField == null) {
                        final short seed = (short) (SeedSource.nextInt() ^ 0xffff98d1);
                        final int[] chars = new int[7];
                        final CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            final int codePoint = iterator.next();
                            final GlyphCodec codec = GlyphCodec.of(codePoint);
                            chars[index] = codec.fromValue(codec.toValue(codePoint) - (seed + index));
                            index++;
                        }
                        missingSb.append(new String(chars, 0, index));
                    }
                    throw new IllegalStateException(StringObfuscator.decode("",
                            (short) (RandomSource.nextInt() ^ 0x4b46), (short) (RandomSource.nextInt() ^ 0xf8b)) + missingSb);
                }
                return new AuthSession(contextField, nameField, listField, sessionField);
            case 2: {
                final String username = (String) args[0];
                if (username == null) {
                    final short seed = (short) (RandomSource.nextInt() ^ 0x195);
                    final short factor = (short) (RandomSource.nextInt() ^ 0x5265);
                    final int[] chars = new int[14];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        final int value = codec.toValue(codePoint);
                        chars[index] = codec.fromValue((DecodeTable.KEY[index % DecodeTable.KEY.length] ^ seed + seed + index * factor) + value);
                        index++;
                    }
                    throw new NullPointerException(new String(chars, 0, index));
                }
                nameField = username;
                return this;
            }
            case 4: {
                final JsonModel kind = (JsonModel) args[0];
                if (kind == null) {
                    final short seed = (short) (Heartbeat.nextInt() ^ 0xffffd7c5);
                    final int[] chars = new int[11];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[index] = codec.fromValue(codec.toValue(codePoint)
                                - (DecodeTable.KEY[index % DecodeTable.KEY.length] ^ seed + index));
                        index++;
                    }
                    throw new NullPointerException(new String(chars, 0, index));
                }
                sessionField = kind;
                return this;
            }
            case 5: {
                final List<DisplayCharacteristics> authenticators = (List<DisplayCharacteristics>) args[0];
                if (authenticators == null) {
                    final short seed = (short) (Heartbeat.nextInt() ^ 0xffffd547);
                    final int[] chars = new int[17];
                    final CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        final int codePoint = iterator.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[index] = codec.fromValue(codec.toValue(codePoint) - (seed ^ index));
                        index++;
                    }
                    throw new NullPointerException(new String(chars, 0, index));
                }
                listField = authenticators;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public TransactionResponseBuilder setPolicy(final OperationHeader policy) {
        return (TransactionResponseBuilder) dispatch(0x17341, policy);
    }

    @Override
    public TransactionResponseBuilder setAuthenticators(final List<DisplayCharacteristics> authenticators) {
        return (TransactionResponseBuilder) dispatch(0x35bbd, authenticators);
    }

    @Override
    public TransactionResponse build() {
        return (TransactionResponse) dispatch(0x1a418);
    }

    @Override
    public TransactionResponseBuilder setUsername(final String username) {
        return (TransactionResponseBuilder) dispatch(0x1cb2d, username);
    }

    @Override
    public TransactionResponseBuilder setKind(final JsonModel kind) {
        return (TransactionResponseBuilder) dispatch(0x22ce1, kind);
    }

    @Override
    public Object dispatch(final int i, final Object... objectArray) {
        return dispatchImpl(i, objectArray);
    }

}
