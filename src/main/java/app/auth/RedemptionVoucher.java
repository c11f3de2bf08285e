/*
 * Immutable out-of-band data with a required code, a required redeem URI and optional data. The
 * constructor rejects a null code or URI with a NullPointerException whose message is built
 * character by character. Getters, equals, hashCode and toString pass selectors to route, which
 * reduces them modulo a divisor from SeedState.getKey() and hands unmatched remainders to the
 * parent's invoke.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

abstract class RedemptionVoucher extends OutOfBandData {

    private final String code;
    private final URI redeemUrl;
    private final String data;

    RedemptionVoucher(String code, URI redeemUrl, String data) {
        // The code is checked first, so when both code and URI are null the exception concerns the
        // code and the URI is never examined.
        if (code == null) {
            short n = (short) (RandomSource.nextInt() ^ 0x6d5a);
            short n1 = (short) (RandomSource.nextInt() ^ 0x6098);
            CharCodeReader reader = new CharCodeReader("");
            int[] chars = new int[10];
            int count = 0;
            while (reader.hasNext()) {
                int c1 = reader.nextChar();
                CharProvider ch2 = CharProvider.forCode(c1);
                chars[count] = ch2.mapValue(n + count + ch2.valueOffset(c1) - n1);
                count++;
            }
            String s = new String(chars, 0, count);
            throw new NullPointerException(s);
        }
        this.code = code;

        // data is not checked, so it may be null; equals, hashCode and toString each handle that
        // case.
        if (redeemUrl == null) {
            short n = (short) (RandomSource.nextInt() ^ 0x1979);
            short n1 = (short) (RandomSource.nextInt() ^ 0x5141);
            CharCodeReader reader = new CharCodeReader("");
            int[] chars = new int[14];
            int count = 0;
            while (reader.hasNext()) {
                int c1 = reader.nextChar();
                CharProvider ch2 = CharProvider.forCode(c1);
                int c2 = ch2.valueOffset(c1);
                chars[count] = ch2.mapValue((KeyTable.key[count % KeyTable.key.length] ^ n + n + count * n1) + c2);
                count++;
            }
            String s = new String(chars, 0, count);
            throw new NullPointerException(s);
        }
        this.redeemUrl = redeemUrl;
        this.data = data;
    }

    private Object route(int i, Object... os) {
        int i1 = i % (SeedState.getKey() ^ 0xf15ead13);
        switch (i1) {
            case 2:
                return data;
            case 3:
                return redeemUrl;
            case 4:
                return code;
            // Compares against any OutOfBandData through its getters, so another subclass holding
            // the same three values is equal; a null data matches only a null data.
            case 547: {
                Object o = os[0];
                if (o == this) {
                    return true;
                }
                if (o instanceof OutOfBandData) {
                    OutOfBandData that = (OutOfBandData) o;
                    return (this.code.equals(that.getCode()))
                            && (this.redeemUrl.equals(that.getRedeemUrl()))
                            && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
                }
                return false;
            }
            // Multiplies by 1000003 and XORs in each field hash in the order code, URI, data, with
            // 0 for null data; a code hash of 97 gives 999970 after the first step.
            case 1168: {
                int h = 1;
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= redeemUrl.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                return h;
            }
            // String concatenation writes a null data as the text null.
            case 2190:
                return "" +
                        LabelDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffc4c7)) +
                        code +
                        SymbolMapper.decode("", (short) (RandomSource.nextInt() ^ 0x4439)) +
                        redeemUrl +
                        MessageDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1df7)) +
                        data +
                        FormatDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffe576));
            default:
                // The remainder, already reduced, is passed to OutOfBandData.invoke.
                return super.invoke(i1, os);
        }
    }

    @Override
    @SerializedName("redeem_url")
    public URI getRedeemUrl() {
        // Unlike the other getters, this one passes the small selector 3 directly.
        return (URI) route(3);
    }

    @Override
    public String getCode() {
        return (String) route(10008);
    }

    @Override
    @SerializedName("data")
    public String getData() {
        return (String) route(75032);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) route(240643, o);
    }

    @Override
    public int hashCode() {
        return (Integer) route(153729);
    }

    @Override
    public String toString() {
        return (String) route(112234);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return route(i, os);
    }
}
