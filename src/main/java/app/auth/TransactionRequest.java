/*
 * Immutable transaction value made of a header, a reference string, a list of
 * DisplayCharacteristics and a JsonModel action, all required non-null. The getters, the builder
 * accessor and the equals, hashCode and toString methods each forward a selector to dispatch,
 * whose remainder against a run-time divisor selects the branch. Equality and hashing use all four
 * fields in a fixed order.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class TransactionRequest extends TransactionResponse {
    private final OperationHeader config;
    private final String reference;
    private final List<DisplayCharacteristics> transactions;
    private final JsonModel action;

    TransactionRequest(
            OperationHeader config,
            String reference,
            List<DisplayCharacteristics> transactions,
            JsonModel action
    ) {
        // The fields are checked in declaration order. The first null one throws, and the fields
        // after it are not checked.
        if (config == null) throw new NullPointerException(DeviceIntegrityChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffda05)));
        this.config = config;
        if (reference == null) throw new NullPointerException(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 0x2504)));
        this.reference = reference;
        if (transactions == null) throw new NullPointerException(DeviceChecks.decode("", (short) (SeedState.getKey() ^ 0x3dc7)));
        // The list is stored by reference, not copied. Later changes made through the caller's
        // list show up in getTransactions, equals and hashCode.
        this.transactions = transactions;
        if (action == null) throw new NullPointerException(ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffeadc)));
        this.action = action;
    }

    // Routes a selector to the matching accessor or Object method.
    private Object dispatch(int i, Object... args) {
        Object obj;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                obj = reference;
                break;
            case 2:
                obj = action;
                break;
            case 3:
                // Each call creates a new builder seeded from this instance. The value itself is
                // never changed.
                obj = new TransactionResponseBuilderImpl(this);
                break;
            case 4:
                obj = transactions;
                break;
            case 547: {
                Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    // Any TransactionResponse counts as a possible match and is compared through
                    // its four getters. Another implementation with equal values is therefore
                    // equal.
                    if (other instanceof TransactionResponse) {
                        TransactionResponse response = (TransactionResponse) other;
                        if (!config.equals(response.getConfig()) || !reference.equals(response.getReference())
                                || !transactions.equals(response.getTransactions()) || !action.equals(response.getAction())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                obj = equal;
                break;
            }
            case 1168:
                // The hash combines config, reference, transactions and action in that order. It
                // starts from config's hash XOR 1000003, then for each further field multiplies by
                // 1000003 and XORs in that field's hash, with int overflow wrapping.
                obj = (((config.hashCode() ^ 0xf4243) * 1000003 ^ reference.hashCode()) * 1000003
                        ^ transactions.hashCode()) * 1000003 ^ action.hashCode();
                break;
            case 2190: {
                // Decoded labels come before each of the four fields, which appear through their
                // own toString.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("",
                                (short) (PcgRandom.getInt() ^ 0x7acc), (short) (PcgRandom.getInt() ^ 0x3ca8)))
                        .append(config)
                        .append(LabelDecoder.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0x5226))).append(reference)
                        .append(NameDecoder.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0x4ad3), (short) (RandomSource3.nextInt3() ^ 0x749c)))
                        .append(transactions)
                        .append(FieldDecoder.decode("",
                                (short) (RandomSource.nextInt() ^ 0x47d4), (short) (RandomSource.nextInt() ^ 0x6a05)))
                        .append(action);
                // Decode the closing part of the text.
                short key = (short) (RandomSource3.nextInt3() ^ 0xb7a);
                short offsetKey = (short) (RandomSource3.nextInt3() ^ 0x11be);
                // The closing part fits in a one-slot buffer, so it is at most one code point
                // long.
                int[] codePoints = new int[1];
                CharCodeReader reader = new CharCodeReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codePoints[length] = kind.mapValue(key + length + kind.valueOffset(code) + offsetKey);
                    length++;
                }
                obj = builder.append(new String(codePoints, 0, length)).toString();
                break;
            }
            case 2408:
                obj = config;
                break;
            default:
                // An unmatched remainder gives null. The equals and hashCode wrappers would then
                // unbox null and throw a NullPointerException.
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(43064, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(68695);
    }

    @Override
    public String toString() {
        return (String) dispatch(72218);
    }

    @Override
    public TransactionResponseBuilder getMetadata() {
        return (TransactionResponseBuilder) dispatch(115049);
    }

    @Override
    public OperationHeader getConfig() {
        return (OperationHeader) dispatch(152468);
    }

    @Override
    @SerializedName("transaction")
    public List<DisplayCharacteristics> getTransactions() {
        return (List) dispatch(50024);
    }

    @Override
    public String getReference() {
        return (String) dispatch(37516);
    }

    @Override
    public JsonModel getAction() {
        return (JsonModel) dispatch(57525);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
