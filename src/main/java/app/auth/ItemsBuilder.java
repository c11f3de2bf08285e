/*
 * Builder that collects a list of DisplayCharacteristics and an optional name, then produces an
 * ItemRecordJson through toResult. All three operations go through one dispatcher that reduces a
 * fixed code to a remainder and falls back to BuilderBase.dispatch for unhandled ones. The list is
 * required: withItems rejects null with NullPointerException, and toResult throws
 * IllegalStateException when no list was set. So withItems must be called before toResult, while
 * the name may stay null.
 */
package app.auth;

import java.util.List;

class ItemsBuilder extends BuilderBase {
    /**
     * Optional name passed to the result; it is null unless withName was called.
     */
    private String messageTemplate;
    /**
     * Required item list; it is null until withItems stores a non-null list.
     */
    private List<DisplayCharacteristics> receipt;

    @Override
    public BuilderBase withItems(List<DisplayCharacteristics> receipt) {
        return (BuilderBase) dispatchItems(27514, receipt);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchItems(action, args);
    }

    @Override
    public BuilderBase withName(String messageTemplate) {
        return (BuilderBase) dispatchItems(22511, messageTemplate);
    }

    @Override
    public InitialAuthRequest toResult() {
        return (InitialAuthRequest) dispatchItems(172570);
    }

    private Object dispatchItems(int action, Object... args) {
        // The action code is reduced to select the operation.
        int reduced = action % (DispatchKey.value() ^ 0xf15ead13);
        Object result;
        switch (reduced) {
            // Result branch: it refuses to build without a list.
            case 1:
                if (this.receipt == null) {
                    // The exception message is assembled from two segments. Each character is
                    // mapped back through SymbolKind using a running index and key-derived
                    // offsets.
                    StringBuilder builder = new StringBuilder();
                    short s = (short) (TextKey.value() ^ 0x1af5);
                    short s1 = (short) (TextKey.value() ^ 0x4c4c);
                    int[] chars = new int[28];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int i = 0;
                    // Decode the message text character by character.
                    while (charCodeReader.hasNext()) {
                        int next = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(next);
                        chars[i] = forCode.mapValue(forCode.valueOffset(next) - (s + i) - s1);
                        i++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, i));
                    short s2 = (short) (OffsetKey.value() ^ 0x1b48);
                    int[] chars2 = new int[13];
                    CharCodeReader charCodeReader2 = new CharCodeReader("");
                    int j = 0;
                    while (charCodeReader2.hasNext()) {
                        int next = charCodeReader2.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(next);
                        chars2[j] = forCode.mapValue(forCode.valueOffset(next) - (s2 + s2 + j));
                        j++;
                    }
                    String message = builder1.append(new String(chars2, 0, j)).toString();
                    throw new IllegalStateException(message);
                }
                List<DisplayCharacteristics> list = this.receipt;
                // The stored list is passed into the result together with the name, which may be
                // null.
                result = new ItemRecordJson(list, this.messageTemplate);
                break;
            case 2:
                // Name setter: it accepts null and returns this for chaining.
                this.messageTemplate = (String) args[0];
                result = this;
                break;
            case 3:
                List list2 = (List) args[0];
                // A null list is rejected here, so the null check in the result branch fires only
                // when withItems was never called.
                if (list2 == null) {
                    short s = (short) (DispatchKey.value() ^ 0xffff8688);
                    short s1 = (short) (DispatchKey.value() ^ 0xffffb28e);
                    int[] chars = new int[17];
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    int i = 0;
                    while (charCodeReader.hasNext()) {
                        int next = charCodeReader.nextChar();
                        SymbolKind forCode = SymbolKind.forCode(next);
                        // Each character's offset mixes in a KeyTable entry chosen by the index
                        // modulo the table length, so the table is reused cyclically past its end.
                        chars[i] = forCode.mapValue(forCode.valueOffset(next)
                                - (KeyTable.table[i % KeyTable.table.length] ^ i * s1 + s));
                        i++;
                    }
                    throw new NullPointerException(new String(chars, 0, i));
                }
                this.receipt = list2;
                result = this;
                break;
            default:
                // Unhandled remainders are passed up as the already reduced code, not the original
                // one.
                return super.dispatch(reduced, args);
        }
        return result;
    }
}
