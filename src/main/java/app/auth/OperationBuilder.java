/*
 * Collects an authentication key, a user name and optional display options, then builds a
 * KeyedRecord from them. The setters and the build method all call dispatch5 with fixed codes.
 * Each code is reduced modulo a run-time value, and branches this class does not handle fall
 * through to the parent's dispatch. The key and the user name must be set before building; the
 * options may stay null. Each setter returns this, so calls can be chained.
 */
package app.auth;

// Inheritance: OperationBuilder -> OperationResultBuilder
class OperationBuilder extends OperationResultBuilder {
    /**
     * Optional, with no null check anywhere, so it may be null at build time.
     */
    private DisplayPngCharacteristicsDescriptor options;
    private String userName;
    /**
     * Required before build, and the setter rejects null.
     */
    private EntryKey authKey;

    private Object dispatch5(int op, Object... args) {
        int reduced = op % (KeyProvider.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 1:
                // Checks both required fields together so that the exception names every missing
                // field, not just the first one found.
                if (this.authKey == null || this.userName == null) {
                    StringBuilder sb = new StringBuilder();
                    // Each missing field appends its own decoded name. For example, when only the
                    // user name is unset, only the second piece is appended.
                    if (this.authKey == null) {
                        short seed = (short) (MarkerRegistry.nextInt() ^ 0xffff9ce4);
                        int[] codePoints = new int[12];
                        CharStream chars = new CharStream("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int c = chars.next();
                            CharCodec codec = CharCodec.of(c);
                            codePoints[count] = codec.encode(codec.decode(c) - (KeyTable.values[count % KeyTable.values.length] ^ seed + count));
                            count++;
                        }
                        sb.append(new String(codePoints, 0, count));
                    }
                    if (this.userName == null) {
                        short seed = (short) (Capability.getId() ^ 0x74b4);
                        int[] codePoints = new int[8];
                        CharStream chars = new CharStream("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int c = chars.next();
                            CharCodec codec = CharCodec.of(c);
                            codePoints[count] = codec.encode(codec.decode(c) - (seed ^ count));
                            count++;
                        }
                        sb.append(new String(codePoints, 0, count));
                    }
                    // The message is a decoded prefix followed by the collected field names.
                    throw new IllegalStateException(LabelDecoder.decode("", (short) (MarkerRegistry.nextInt() ^ 0xfffff5b7)) + sb);
                }
                // Fields are not cleared afterwards, so calling build again without changes gives
                // a record with the same values.
                return new KeyedRecord(this.authKey, this.userName, this.options);
            case 3:
                String name = (String) args[0];
                // A null name is rejected here, so the missing-field check in build fires only
                // when this setter was never called.
                if (name == null) {
                    short seed = (short) (Capability.getId() ^ 0x5e5e);
                    int[] codePoints = new int[12];
                    CharStream chars = new CharStream("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int c = chars.next();
                        CharCodec codec = CharCodec.of(c);
                        codePoints[count] = codec.encode(codec.decode(c) - (seed + seed + seed + count));
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                this.userName = name;
                return this;
            case 4:
                EntryKey entryKey = (EntryKey) args[0];
                // A null key is rejected at set time, for the same reason as the name.
                if (entryKey == null) {
                    throw new NullPointerException(TextDecoder.decode("", (short) (KeyProvider.nextInt() ^ 0xfffffbab), (short) (KeyProvider.nextInt() ^ 0xffffdca3)));
                }
                this.authKey = entryKey;
                return this;
            case 6:
                // There is no null check here, so passing null clears options that were set
                // earlier.
                this.options = (DisplayPngCharacteristicsDescriptor) args[0];
                return this;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public OperationResultBuilder setIdentifier(String entrySchemeName) {
        return (OperationResultBuilder) dispatch5(112548, entrySchemeName);
    }

    @Override
    public OperationResultBuilder setMode(EntryKey entryFlowType) {
        return (OperationResultBuilder) dispatch5(2505, entryFlowType);
    }

    @Override
    public OperationResultBuilder setFilter(DisplayPngCharacteristicsDescriptor entryOptions) {
        return (OperationResultBuilder) dispatch5(17513, entryOptions);
    }

    /**
     * Overrides the parent's dispatch, so calls made through the parent type reach this builder's
     * branches first.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return dispatch5(op, args);
    }

    @Override
    DisplayCharacteristics buildInternal() {
        return (DisplayCharacteristics) dispatch5(100041);
    }
}
