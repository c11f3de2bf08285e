/*
 * Holds a UAF server message as an immutable value: a status code, a list of additional tokens and
 * four optional strings (description, location, post data and new UAF request). The constructor
 * rejects a null status code or a null token list. Every accessor, and also equals, hashCode and
 * toString, passes a fixed code to one private dispatch method and casts the result to its own
 * return type. Dispatch reduces that code modulo a value computed at run time and picks a branch.
 * Codes it does not handle go to the parent's invoke, so the parent and this class share one
 * dispatch chain.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Inheritance: AbstractUafMessage -> ServerMessageBase
abstract class AbstractUafMessage extends ServerMessageBase {
    /**
     * Required token list. The constructor guarantees it is non-null, so equals and hashCode use
     * it without null checks.
     */
    private final List<AdditionalToken> entries;
    /**
     * This field and the next three are optional and may be null; equals, hashCode and toString
     * each handle null for them explicitly.
     */
    private final String description;
    private final String location;
    private final String postData;
    private final String newUafRequest;
    /**
     * Required, and non-null once construction succeeds.
     */
    private final UafStatusCode statusCode;

    AbstractUafMessage(UafStatusCode statusCode, List<AdditionalToken> entries, String description, String location, String postData, String newUafRequest) {
        super();
        // The status code is checked first, so when it is null the token list is never examined
        // and control goes to the throwing code at the end.
        if (statusCode != null) {
            this.statusCode = statusCode;
            // With both required values present, all six fields are assigned and the constructor
            // returns. A null list instead throws a NullPointerException whose message comes from
            // ArgFormatter.
            if (entries != null) {
                this.entries = entries;
                this.description = description;
                this.location = location;
                this.postData = postData;
                this.newUafRequest = newUafRequest;
                return;
            }
            throw new NullPointerException(ArgFormatter.decodeWith("", (short) (ConstantProvider.getInt() ^ 0x414a), (short) (ConstantProvider.getInt() ^ 0x15b4)));
        }
        // Reached only when statusCode is null. It builds the exception message by shifting each
        // code point from the CharStream by the seed plus its position, then throws.
        short seed = (short) (Codes.nextInt() ^ 0x424e);
        // The buffer holds at most 15 characters, and count limits the String to the filled
        // prefix.
        int[] codePoints = new int[15];
        CharStream chars = new CharStream("");
        int count = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CharCodec codec = CharCodec.of(c);
            codePoints[count] = codec.encode(seed + count + codec.decode(c));
            count++;
        }
        throw new NullPointerException(new String(codePoints, 0, count));
    }

    private Object dispatch(int op, Object... args) {
        // The divisor comes from KeyProvider.nextInt(), so the case that a caller's fixed code
        // reaches is settled at run time, not by the literal alone.
        int reduced = op % (KeyProvider.nextInt() ^ 0xf15ead13);
        switch (reduced) {
            case 3:
                return this.description;
            case 4:
                return this.location;
            case 5:
                return this.newUafRequest;
            case 6:
                return this.postData;
            case 1:
                return this.entries;
            case 10:
                return this.statusCode;
            case 1168:
                // Folds the fields in the order status, entries, description, location, postData,
                // newUafRequest, using XOR and then multiplication by 1000003 at each step. A null
                // optional string contributes 0 but still takes its multiply step, so the position
                // of each field still changes the hash.
                return ((((((this.statusCode.hashCode() ^ 1000003) * 1000003 ^ this.entries.hashCode()) * 1000003 ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003 ^ (this.location == null ? 0 : this.location.hashCode())) * 1000003 ^ (this.postData == null ? 0 : this.postData.hashCode())) * 1000003) ^ (this.newUafRequest == null ? 0 : this.newUafRequest.hashCode());
            case 2190:
                // Builds the text form by appending each field after its own decoded label, in the
                // same order hashCode uses. StringBuilder.append prints null fields as "null".
                StringBuilder sb = new StringBuilder();
                short seed1 = (short) (KeyProvider.nextInt() ^ 0xffff8fb6);
                int[] codePoints1 = new int[26];
                CharStream chars1 = new CharStream("");
                int count1 = 0;
                while (chars1.hasNext()) {
                    int c = chars1.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints1[count1] = codec.encode(seed1 + seed1 + seed1 + count1 + codec.decode(c));
                    count1++;
                }
                sb.append(new String(codePoints1, 0, count1)).append(this.statusCode);
                short seed2 = (short) (ConstantSourceH.computeIntValue() ^ 0xfffffc66);
                int[] codePoints2 = new int[19];
                CharStream chars2 = new CharStream("");
                int count2 = 0;
                while (chars2.hasNext()) {
                    int c = chars2.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints2[count2] = codec.encode((seed2 ^ count2) + codec.decode(c));
                    count2++;
                }
                sb.append(new String(codePoints2, 0, count2)).append(this.entries);
                short seed3 = (short) (MarkerRegistry.nextInt() ^ 0xffff8b95);
                int[] codePoints3 = new int[22];
                CharStream chars3 = new CharStream("");
                int count3 = 0;
                while (chars3.hasNext()) {
                    int c = chars3.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints3[count3] = codec.encode(codec.decode(c) - (seed3 + count3));
                    count3++;
                }
                sb.append(new String(codePoints3, 0, count3)).append(this.description);
                short seed4 = (short) (ConstantProvider.getInt() ^ 0x596);
                short step4 = (short) (ConstantProvider.getInt() ^ 0x662e);
                int[] codePoints4 = new int[19];
                CharStream chars4 = new CharStream("");
                int count4 = 0;
                while (chars4.hasNext()) {
                    int c = chars4.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints4[count4] = codec.encode((count4 * step4 ^ seed4) + codec.decode(c));
                    count4++;
                }
                sb.append(new String(codePoints4, 0, count4)).append(this.location);
                short seed5 = (short) (ConstantProvider.getInt() ^ 0x11e6);
                short step5 = (short) (ConstantProvider.getInt() ^ 0x162c);
                int[] codePoints5 = new int[19];
                CharStream chars5 = new CharStream("");
                int count5 = 0;
                while (chars5.hasNext()) {
                    int c = chars5.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.decode(c);
                    codePoints5[count5] = codec.encode((KeyTable.values[count5 % KeyTable.values.length] ^ seed5 + seed5 + count5 * step5) + value);
                    count5++;
                }
                sb.append(new String(codePoints5, 0, count5)).append(this.postData);
                short seed6 = (short) (Capability.getId() ^ 0x84b);
                short offset6 = (short) (Capability.getId() ^ 0x61b6);
                int[] codePoints6 = new int[24];
                CharStream chars6 = new CharStream("");
                int count6 = 0;
                while (chars6.hasNext()) {
                    int c = chars6.next();
                    CharCodec codec = CharCodec.of(c);
                    codePoints6[count6] = codec.encode(seed6 + count6 + codec.decode(c) - offset6);
                    count6++;
                }
                return sb.append(new String(codePoints6, 0, count6)).append(this.newUafRequest)
                        .append(MapUtil.decode("", (short) (Codes.nextInt() ^ 0x7eb8))).toString();
            case 547:
                boolean equals = false;
                // Compares against any ServerMessageBase through its accessors, not only this
                // class. A message of another subclass with equal field values therefore counts as
                // equal. Optional strings match when both are null or when equals agrees. A null
                // argument fails instanceof and yields false.
                if ((args[0] == this) || ((args[0] instanceof ServerMessageBase) && this.statusCode.equals(((ServerMessageBase) args[0]).statusCode()) && this.entries.equals(((ServerMessageBase) args[0]).entries()) && (this.description == null ? ((ServerMessageBase) args[0]).description() == null : this.description.equals(((ServerMessageBase) args[0]).description())) && (this.location == null ? ((ServerMessageBase) args[0]).location() == null : this.location.equals(((ServerMessageBase) args[0]).location())) && (this.postData == null ? ((ServerMessageBase) args[0]).postData() == null : this.postData.equals(((ServerMessageBase) args[0]).postData())) && (this.newUafRequest == null ? ((ServerMessageBase) args[0]).newUafRequest() == null : this.newUafRequest.equals(((ServerMessageBase) args[0]).newUafRequest())))) {
                    equals = true;
                }
                return equals;
            default:
                // The already reduced code, not the original, is handed to the parent's invoke.
                return super.invoke(reduced, args);
        }
    }

    @Override
    public boolean equals(Object otherObject) {
        return (boolean) dispatch(25557, otherObject);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(158731);
    }

    @Override
    public String toString() {
        return (String) dispatch(207272);
    }

    @Override
    public Object invoke(int marker, Object... args) {
        return dispatch(marker, args);
    }

    @Override
    public UafStatusCode statusCode() {
        return (UafStatusCode) dispatch(80042);
    }

    @Override
    public List<AdditionalToken> entries() {
        return (List<AdditionalToken>) dispatch(37516);
    }

    /**
     * SerializedName gives each optional string accessor its JSON key for Gson.
     */
    @Override
    @SerializedName("description")
    String description() {
        return (String) dispatch(72532);
    }

    @Override
    @SerializedName("newUafRequest")
    String newUafRequest() {
        return (String) dispatch(100045);
    }

    @Override
    @SerializedName("postData")
    String postData() {
        return (String) dispatch(47525);
    }

    @Override
    @SerializedName("location")
    String location() {
        return (String) dispatch(140060);
    }
}
