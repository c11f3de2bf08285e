/*
 * Holds an immutable pair of lists, one of FacetSet entries and one of AuthenticatorMetadata
 * fields, and rejects null for either in the constructor. The three getters read the fields
 * directly. toString, equals, hashCode and dispatch go through the private handle, which picks a
 * branch by the remainder of an integer key against a divisor read from the static Settings.
 * Equality accepts any JsonModel whose getEntries and getFields results equal these lists.
 */
package app.auth;

import java.util.List;

abstract class AccountTokenData extends JsonModel {

    private final List<FacetSet> accounts;
    private final List<AuthenticatorMetadata> tokens;

    AccountTokenData(final List<FacetSet> accounts, final List<AuthenticatorMetadata> tokens) {
        // A null accounts list throws NullPointerException before any field is set. Its message is
        // assembled code point by code point through CharMapper, with a shift derived from
        // RandomSource2. The tokens check below uses the same pattern, so no partly built object
        // ever escapes.
        if (accounts == null) {
            short shift = (short) (RandomSource2.nextInt2() ^ 0x3018);
            int[] codePoints = new int[13];
            CodePointReader messageReader = new CodePointReader("");
            int count = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + count));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        this.accounts = accounts;
        if (tokens == null) {
            short shift = (short) (MixSource.getValue() ^ 0x7381);
            int[] codePoints = new int[15];
            CodePointReader messageReader = new CodePointReader("");
            int count = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = mapper.fromOffset((shift ^ count) + mapper.toOffset(codePoint));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        this.tokens = tokens;
    }

    @Override
    public List<FacetSet> getEntries() {
        return accounts;
    }

    @Override
    public List<AuthenticatorMetadata> getFields() {
        return tokens;
    }

    @Override
    public ItemRecordBuilder getSettings() {
        // Each call returns a new ListBuilder wrapping this instance, so builders are never shared
        // between callers.
        return new ListBuilder(this);
    }

// Selects the member by the remainder of the key.
private Object handle(int key, Object... args) {
// The divisor is recomputed from Settings.getInt() on every call, so Settings must be set first. A
// zero divisor throws ArithmeticException. Because Java's remainder takes the sign of the
// dividend, the positive keys used here always give a non-negative remainder.
switch (key % (Settings.getInt() ^ 0xf15ead13)) {
case 1: {
return accounts;
}
case 547: {
Object o = args[0];
if (o == this) {
return true;
}
if (o instanceof JsonModel) {
JsonModel that = (JsonModel) o;
// Only the two lists are compared, through the other object's getters, so the concrete class of
// the other JsonModel does not matter.
return this.accounts.equals(that.getEntries()) && this.tokens.equals(that.getFields());
}
return false;
}
case 1168: {
// 0xf4243 equals the multiplier 1000003, and int overflow wraps. For two empty lists each hashCode
// is 1, giving (1 ^ 1000003) * 1000003 = 1000005000006, which wraps to -722379962 and becomes
// -722379961 after XOR with 1.
return (accounts.hashCode() ^ 0xf4243) * 1000003 ^ tokens.hashCode();
}
case 2: {
return tokens;
}
case 3: {
return new ListBuilder(this);
}
case 2190: {
// The text is three run-time decoded labels placed around the two lists, each list rendered by its
// own toString.
return SdkInitializer.decodeString("", (short) (OffsetSource.getValue() ^ 0x6ed4), (short) (OffsetSource.getValue() ^ 0x2d55))
        + accounts
        + StringConcatenationFactory1.decodeString("", (short) (SeedState.getKey() ^ 0xffffa82a), (short) (SeedState.getKey() ^ 0xffffaed4))
        + tokens
        + Problem.decode("", (short) (OffsetSource.getValue() ^ 0x69ca), (short) (OffsetSource.getValue() ^ 0x272c));
}
}
// A remainder matching no case yields null. The equals and hashCode wrappers unbox this result, so
// they rely on their fixed keys reaching a case.
return null;
}

        @Override
        public String toString() {
            return (String) handle(114735);
        }
   

    @Override
    public boolean equals(Object o) {
        return (boolean) handle(55569, o);
    }
    
    @Override
    public int hashCode() {
        return (int) handle(118715);
    }
    
    @Override
    public Object dispatch(int i, Object... objects) {
        // Exposes handle to any caller-supplied key, with no check beyond the switch.
        return handle(i, objects);
    }

}
