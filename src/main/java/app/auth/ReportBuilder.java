/*
 * Mutable builder for a CheckResult, implemented as an AuthChallenge. The setters and build each
 * pass a fixed opcode to invoke, which reduces it modulo a value derived from
 * MersenneTwister.nextInt and switches on the remainder; unmatched remainders go to the parent's
 * dispatch. The header and item list are required, while count and options may stay null. The
 * second constructor seeds all four from an existing CheckResult so it can be changed and rebuilt.
 */
package app.auth;

import java.util.List;

final class ReportBuilder extends AuthChallengeConfig {

    /**
     * Required by build; the case 7 setter rejects null.
     */
    private BindingKey2 header;
    private List<Extension> items;
    /**
     * Passed to AuthChallenge unchanged, so null is allowed for count and for options.
     */
    private Integer count;
    private ResultMarker options;

    @SuppressWarnings("unchecked")
    private Object invoke(int opCode, Object... args) {
        int op = opCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 2:
                // Checks both required fields before constructing and collects a fragment for each
                // missing one, header's first, so the exception reports every absent field at
                // once.
                if (header == null || items == null) {
                    StringBuilder missing = new StringBuilder();
                    if (header == null) {
                        short headerBase = (short) (RandomSource3.nextInt3() ^ 0x2069);
                        short headerShift = (short) (RandomSource3.nextInt3() ^ 0x4746);
                        // The capacity of 12 bounds the header fragment; the items and message
                        // arrays below are capped at 11 and 28.
                        int[] headerCodes = new int[12];
                        CharCodeReader headerReader = new CharCodeReader("");
                        int headerLength = 0;
                        while (headerReader.hasNext()) {
                            int ch = headerReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(ch);
                            headerCodes[headerLength] = kind.mapValue(headerBase + headerLength + kind.valueOffset(ch) - headerShift);
                            headerLength++;
                        }
                        missing.append(new String(headerCodes, 0, headerLength));
                    }
                    if (items == null) {
                        short itemsBase = (short) (PcgRandom.getInt() ^ 0x3be8);
                        int[] itemsCodes = new int[11];
                        CharCodeReader itemsReader = new CharCodeReader("");
                        int itemsLength = 0;
                        while (itemsReader.hasNext()) {
                            int ch = itemsReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(ch);
                            itemsCodes[itemsLength] = kind.mapValue(kind.valueOffset(ch)
                                    - (KeyTable.KEYS[itemsLength % KeyTable.KEYS.length] ^ itemsBase + itemsLength));
                            itemsLength++;
                        }
                        missing.append(new String(itemsCodes, 0, itemsLength));
                    }
                    StringBuilder message = new StringBuilder();
                    short messageBase = (short) (PcgRandom.getInt() ^ 0x30f3);
                    int[] messageCodes = new int[28];
                    CharCodeReader messageReader = new CharCodeReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int ch = messageReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(ch);
                        messageCodes[messageLength] = kind.mapValue(kind.valueOffset(ch) - (messageBase ^ messageLength));
                        messageLength++;
                    }
                    // The final message is the fixed text followed by the collected missing-field
                    // fragments.
                    String text = message.append(new String(messageCodes, 0, messageLength)).append((Object) missing).toString();
                    throw new IllegalStateException(text);
                }
                return new AuthChallenge(header, items, count, options);
            case 3: {
                List<Extension> value = (List<Extension>) args[0];
                // A null list is rejected at set time, so build can fail on items only if this
                // setter was never called or the copy source had none.
                if (value == null) {
                    String text = MessageDecoder.decodeString("", (short) (SeedSource.nextInt() ^ 0xffffda6c));
                    throw new NullPointerException(text);
                }
                items = value;
                return this;
            }
            case 4:
                options = (ResultMarker) args[0];
                return this;
            case 5:
                // Unlike items and header, count and options accept null without a check.
                count = (Integer) args[0];
                return this;
            case 7: {
                BindingKey2 value = (BindingKey2) args[0];
                if (value == null) {
                    short key = (short) (RandomSource.nextInt() ^ 0x3054);
                    int[] codes = new int[16];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(ch);
                        codes[length] = kind.mapValue(kind.valueOffset(ch) - (key + key + key + length));
                        length++;
                    }
                    String text = new String(codes, 0, length);
                    throw new NullPointerException(text);
                }
                header = value;
                return this;
            }
            default:
                // Forwards the reduced remainder, not the original opcode, to
                // AuthChallengeConfig.dispatch.
                return super.dispatch(op, args);
        }
    }


ReportBuilder() {}

/**
 * Copies the four values from src without checks, so a source with a null header or item list
 * still fails later in build.
 */
ReportBuilder(CheckResult src) {
  this.header = src.getPolicyInfo();
  this.items = src.getItems();
  this.count = src.computeCode();
  this.options = src.computeStatus();
}

@Override
public AuthChallengeConfig withSource(BindingKey2 value) {
    return ((AuthChallengeConfig) invoke(165073, value)); 
}


@Override
public AuthChallengeConfig withItems(List<Extension> value) {
    return ((AuthChallengeConfig) invoke(165069, value)); 
}


@Override
public CheckResult build() {
    return ((CheckResult) invoke(95040));
}

@Override
AuthChallengeConfig withCode(Integer value) { return ((AuthChallengeConfig) invoke(5007, value)); }

@Override
AuthChallengeConfig withDescriptor(ResultMarker value) { return ((AuthChallengeConfig) invoke(100044, value)); }

@Override
public Object dispatch(int opCode, Object... args) {
    return invoke(opCode, args);
}

}
