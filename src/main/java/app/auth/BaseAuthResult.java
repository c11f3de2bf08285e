/*
 * Holds an OperationHeader and a list of ChannelKeyInfo and gives OperationModel value semantics
 * over them. equals, hashCode, toString and the two getters each pass a fixed integer selector to
 * one private process method. process picks a branch from that selector reduced by a key read at
 * run time. The constructor is the only place the two fields are set, and it rejects null for
 * either, so every branch can dereference them without checks. invoke exposes the same process
 * entry to callers that hold a raw selector.
 */
package app.auth;

import java.util.List;

abstract class BaseAuthResult extends OperationModel
{
    private final OperationHeader source;
    private final List<ChannelKeyInfo> items;
    
    /**
     * Both arguments must be non-null. The list is kept by reference, so later changes the caller
     * makes to it show up in getItems, equals and hashCode.
     */
    BaseAuthResult(final OperationHeader source, final List<ChannelKeyInfo> items) {
        if (source == null) {
            // The message for a null source is built one character at a time: each code from
            // CharCodeReader is classified by SymbolKind and mapped using its position and two
            // shorts derived from SeedState.getKey().
            final short key = (short)(SeedState.getKey() ^ 0x5D9D);
            final short step = (short)(SeedState.getKey() ^ 0x466E);
            final int[] codes = new int[11];
            final CharCodeReader charCodeReader = new CharCodeReader("");
            int length = 0;
            while (charCodeReader.hasNext()) {
                final int nextChar = charCodeReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(nextChar);
                codes[length] = kind.mapValue((length * step ^ key) + kind.valueOffset(nextChar));
                ++length;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.source = source;
        // This check runs after the source check, so when both arguments are null the source
        // message is the one thrown.
        if (items == null) {
            // Uses the same per-character mapping, here keyed by a single short from
            // MersenneTwister.nextInt() plus the character's position.
            final short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFEE2F);
            final int[] codes = new int[19];
            final CharCodeReader charCodeReader = new CharCodeReader("");
            int length = 0;
            while (charCodeReader.hasNext()) {
                final int nextChar = charCodeReader.nextChar();
                final SymbolKind kind = SymbolKind.forCode(nextChar);
                codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + length));
                ++length;
            }
            throw new NullPointerException(new String(codes, 0, length));
        }
        this.items = items;
    }
    
    @Override
    public int hashCode() {
        // The selector is fixed. If it no longer reduces to the hash branch, process returns null
        // and unboxing it to int throws NullPointerException.
        return (int)this.process(63693, new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.process(62214, new Object[0]);
    }
    
    // The selector is reduced modulo a runtime key to pick the operation.
    private Object process(final int selector, final Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 547: {
                // Equality accepts any OperationModel, not only this class, and compares through
                // the other object's getConfig and getItems. Another implementation with equal
                // parts therefore counts as equal.
                final Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    if (other instanceof OperationModel) {
                        final OperationModel operationModel = (OperationModel)other;
                        if (!this.source.equals(operationModel.getConfig()) || !this.items.equals(operationModel.getItems())) {
                            equal = false;
                        }
                    }
                    else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1168: {
                // Mixes the two hashes with multiplier 1000003 in wrapping int arithmetic. With
                // both hashes 0: (0 ^ 1000003) * 1000003 = 1000006000009, which wraps to
                // -721379959, and XOR with 0 leaves -721379959.
                return (this.source.hashCode() ^ 1000003) * 1000003 ^ this.items.hashCode();
            }
            case 2190: {
                // The text is a generated lead-in, the source, a generated separator, the items
                // and a generated closing piece. Each generated piece comes from its own keyed
                // per-character loop; the first also mixes in MaskTable.masks, indexed by position
                // modulo the table length.
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(RandomSource2.nextInt2() ^ 0x23BB);
                final short step = (short)(RandomSource2.nextInt2() ^ 0x6FE1);
                final int[] codes = new int[25];
                final CharCodeReader charCodeReader = new CharCodeReader("");
                int length = 0;
                while (charCodeReader.hasNext()) {
                    final int nextChar = charCodeReader.nextChar();
                    final SymbolKind kind = SymbolKind.forCode(nextChar);
                    final int offset = kind.valueOffset(nextChar);
                    codes[length] = kind.mapValue((MaskTable.masks[length % MaskTable.masks.length] ^ key + key + length * step) + offset);
                    ++length;
                }
                final StringBuilder sb1 = sb.append(new String(codes, 0, length)).append(this.source);
                final short key2 = (short)(MersenneTwister.nextInt() ^ 0xFFFF9D05);
                final short step2 = (short)(MersenneTwister.nextInt() ^ 0xFFFFD2B3);
                final int[] codes2 = new int[17];
                final CharCodeReader charCodeReader2 = new CharCodeReader("");
                int length2 = 0;
                while (charCodeReader2.hasNext()) {
                    final int nextChar = charCodeReader2.nextChar();
                    final SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes2[length2] = kind.mapValue(key2 + length2 + kind.valueOffset(nextChar) - step2);
                    ++length2;
                }
                final StringBuilder sb2 = sb1.append(new String(codes2, 0, length2)).append(this.items);
                final short key3 = (short)(SeedState.getKey() ^ 0x75B1);
                final int[] codes3 = new int[1];
                final CharCodeReader charCodeReader3 = new CharCodeReader("");
                int length3 = 0;
                while (charCodeReader3.hasNext()) {
                    final int nextChar = charCodeReader3.nextChar();
                    final SymbolKind kind = SymbolKind.forCode(nextChar);
                    codes3[length3] = kind.mapValue(kind.valueOffset(nextChar)
                            - (MaskTable.masks[length3 % MaskTable.masks.length] ^ key3 + length3));
                    ++length3;
                }
                return sb2.append(new String(codes3, 0, length3)).toString();
            }
            case 2408: {
                return this.source;
            }
            case 1: {
                return this.items;
            }
            default: {
                // Unmatched selectors return null. equals and hashCode then throw
                // NullPointerException on unboxing, while toString and the getters just return
                // null.
                return null;
            }
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        // The argument goes into a one-element array because the equality branch reads the other
        // object from args[0].
        return (boolean)this.process(75577, new Object[] { o });
    }
    
    @Override
    public OperationHeader getConfig() {
        return (OperationHeader)this.process(62432, new Object[0]);
    }
    
    @Override
    public List<ChannelKeyInfo> getItems() {
        return (List<ChannelKeyInfo>)this.process(50021, new Object[0]);
    }
    
    @Override
    public Object invoke(final int selector, final Object... args) {
        // Passes the selector through unchanged, so outside callers must use values that reduce to
        // the same branches as the fixed selectors above.
        return this.process(selector, args);
    }
}
