/*
 * Builder step that holds a required list of ProtocolSettings and wraps it in an ItemListPayload.
 * withSteps and resolve pass fixed ids to build, whose switch picks a case from the id's
 * remainder. One case rejects a null list, stores it and returns this. The other throws
 * IllegalStateException when no list is stored and otherwise wraps it.
 */
package app.auth;

import java.util.List;

class ItemSetBuilder extends OperationStep {
    private List<ProtocolSettings> items;

    // Dispatches on the remainder of the call id.
    private Object build(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // withSteps must have stored a non-null list first. The stored list is handed to
                // ItemListPayload as held.
                if (this.items == null) {
                    StringBuilder sb = new StringBuilder();
                    short seed = (short) (RandomSource2.nextInt2() ^ 0x563c);
                    int[] chars = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        chars[count] = mapper.fromIndex(seed + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count)).append(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x45)));
                    throw new IllegalStateException(sb.toString());
                }
                return new ItemListPayload(this.items);
            case 2:
                List<ProtocolSettings> items = (List<ProtocolSettings>)args[0];
                if (items == null) {
                    throw new NullPointerException(ZipScanner.decodeLabel("", (short) (PcgRandom.getInt() ^ 0x5606)));
                }
                this.items = items;
                return this;
            default:
                return null;
        }
    }

    @Override
    public OperationStep withSteps(List<ProtocolSettings> items) {
        return (OperationStep)build(150062, items);
    }

    /**
     * Forwards any id to build. Unmatched remainders return null.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return build(id, args);
    }

    @Override
    public JsonModel2 resolve() {
        return (JsonModel2)build(87536);
    }
}
