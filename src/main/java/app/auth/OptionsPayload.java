/*
 * Abstract Extension value holding a facet id (stored in type), a failIfUnknown flag and optional
 * data. The constructor sets these and rejects a null facet id. The getters, equals, hashCode and
 * toString all route their work through handle with a fixed code. handle reduces that code to pick
 * the answer, and it passes remainders it does not handle to Extension.invoke. The Gson names
 * fail_if_unknown and data are attached to the flag and data getters.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class OptionsPayload extends Extension {
    /**
     * May be null; equals treats two nulls as a match, and hashCode counts null as 0.
     */
    private final String data;
    private final boolean failIfUnknown;
    /**
     * Never null after construction, because the constructor throws first.
     */
    private final String type;

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(35561, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(31180);
    }

    @Override
    public String toString() {
        return (String) handle(177260);
    }

    /**
     * failIfUnknown and data are stored as given, and data may be null. Only facetId is checked.
     */
    OptionsPayload(String facetId, boolean failIfUnknown, String data) {
        if (facetId == null) {
            // Decodes the exception message.
            short key = (short) (KeySeedSource.nextInt() ^ 16135);
            short step = (short) (KeySeedSource.nextInt() ^ 13877);
            int[] codePoints = new int[7];
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                // Each code point is shifted back by a term mixing its position i with both
                // runtime-derived shorts, so the same input character maps differently at each
                // position.
                codePoints[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (i * step ^ key));
                i++;
            }
            // Only the first i filled entries form the exception message.
            throw new NullPointerException(new String(codePoints, 0, i));
        }
        this.type = facetId;
        this.failIfUnknown = failIfUnknown;
        this.data = data;
    }

    @Override
    public String getFacetId() {
        return (String) handle(192580);
    }

    @Override
    @SerializedName("fail_if_unknown")
    public boolean isFailIfUnknown() {
        return (Boolean) handle(185076);
    }

    @Override
    @SerializedName("data")
    public String getData() {
        return (String) handle(245102);
    }

    /**
     * The method code is reduced modulo a value derived from MersenneTwister.nextInt() XOR a
     * constant. The remainder selects hash, string, field or equality work.
     */
    private Object handle(int method, Object... args) {
        int index = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {
            case 1168:
                Object obj = this.type;
                // Combines facet id, flag and data, multiplying by 1000003 between steps. The flag
                // contributes 1231 for true or 1237 for false, matching Boolean.hashCode, and null
                // data contributes 0. For example, a false flag XORs 1237 into the middle term.
                int hashCode = ((obj.hashCode() ^ 1000003) * 1000003) ^ (this.failIfUnknown ? 1231 : 1237);
                int i = hashCode * 1000003;
                String str = this.data;
                return i ^ (str == null ? 0 : str.hashCode());
            case 2190:
                // Places runtime-built separators around the three field values. String
                // concatenation prints a null data as "null".
                return SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 4977), (short) (RandomSource3.nextInt3() ^ 18746)) + this.type + LabelDecoder.decode("", (short) (MaskSeedSource.nextInt() ^ 7879)) + this.failIfUnknown + DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 18290), (short) (RandomSource.nextInt() ^ 19588)) + this.data + SecurityChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 52823));
            case 3:
                return this.type;
            case 4:
                return this.data;
            default:
                switch (index) {
                    case 547:
                        Object other = args[0];
                        boolean match = false;
                        // Equality holds for any Extension, not only OptionsPayload, whose facet
                        // id, flag and data all match. A null argument fails instanceof, so the
                        // result is false.
                        if (other == this) {
                            match = true;
                        } else if (other instanceof Extension) {
                            Extension apiResponse = (Extension) other;
                            if (this.type.equals(apiResponse.getFacetId()) && this.failIfUnknown == apiResponse.isFailIfUnknown()) {
                                String ownData = this.data;
                                String data = apiResponse.getData();
                                if (ownData == null ? data == null : ownData.equals(data)) {
                                    match = true;
                                }
                            }
                        }
                        return Boolean.valueOf(match);
                    case 2:
                        return Boolean.valueOf(this.failIfUnknown);
                    default:
                        // Unhandled remainders go to the superclass with the already reduced
                        // index, not the original code.
                        return super.invoke(index, args);
                }
        }
    }

    @Override
    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }
}
