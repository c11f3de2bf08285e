/*
 * Immutable value holding a required Integer request id and two optional strings, exposed through
 * AuthResponse's getters, with value-based equals, hashCode and toString. Each public method
 * forwards a fixed key to dispatchInstance, which selects a field or computation from the key's
 * remainder modulo a MersenneTwister-derived value. Remainders it does not handle go to
 * AuthResponse.invoke. Equality accepts any AuthResponse and compares through its getters, so it
 * is not limited to this class.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class UafRequestValue extends AuthResponse {
    /**
     * Never null, because the constructor rejects null first; this lets equals and hashCode call
     * methods on it without checks.
     */
    private final Integer requestId;
    private final String channelBinding;
    private final String uafRequest;

    /**
     * Only num is checked: str and str2 may be null and are stored as given.
     */
    UafRequestValue(Integer num, String str, String str2) {
        if (num == null) {
            short seed = (short) (EntropySource.getInt2() ^ 0xffff87f1);
            int[] units = new int[15];
            CodeUnitReader reader = new CodeUnitReader("");
            int i = 0;
            while (reader.hasNext()) {
                int unit = reader.nextUnit();
                CharCodec codec = CharCodec.forUnit(unit);
                units[i] = codec.encode(seed + seed + seed + i + codec.decode(unit));
                i++;
            }
            throw new NullPointerException(new String(units, 0, i));
        }
        this.requestId = num;
        this.channelBinding = str;
        this.uafRequest = str2;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        switch (intm) {
            case 2:
                return this.channelBinding;
            case 3:
                return this.requestId;
            case 4:
                // Builds a new KeyRequestDraft around this instance on every call.
                return new KeyRequestDraft(this);
            case 5:
                return this.uafRequest;
            case 547:
                Object obj = objArr[0];
                // The identity short-cut returns true without comparing any fields.
                if (obj == this) {
                    return true;
                }
                boolean equal = false;
                if (obj instanceof AuthResponse) {
                    AuthResponse authResponse = (AuthResponse) obj;
                    // All three pairs must match, and two null strings count as equal. The id is
                    // compared with equals, so equal Integer values outside the boxing cache still
                    // match.
                    if (this.requestId.equals(authResponse.getStatusCode())) {
                        String str = this.channelBinding;
                        if (str == null ? authResponse.getMessage() == null : str.equals(authResponse.getMessage())) {
                            String str2 = this.uafRequest;
                            String uafRequest = authResponse.getUafRequest();
                            if (str2 == null ? uafRequest == null : str2.equals(uafRequest)) {
                                equal = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                // Combines the fields by multiplying by 1000003 and XOR-ing, and a null string
                // adds 0. With both strings null the result is 1000003 * (idHash ^ 1000003) *
                // 1000003, wrapping on int overflow.
                int hashCode = (((1000003 * (this.requestId.hashCode() ^ 1000003)) ^ (this.channelBinding == null ? 0 : this.channelBinding.hashCode())) * 1000003) ^ (this.uafRequest != null ? this.uafRequest.hashCode() : 0);
                return Integer.valueOf(hashCode);
            case 2190:
                // Interleaves helper-produced fragments with the three field values; a null field
                // is appended as the text null.
                StringBuilder sb = new StringBuilder();
                short seed = (short) (EntropySource.getInt2() ^ 0xffff85ae);
                int[] units = new int[32];
                CodeUnitReader reader = new CodeUnitReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int unit = reader.nextUnit();
                    CharCodec codec = CharCodec.forUnit(unit);
                    units[n] = codec.encode((seed ^ n) + codec.decode(unit));
                    n++;
                }
                StringBuilder append = sb.append(new String(units, 0, n)).append(this.requestId).append(ActionExecutionOutput2.startsWith("", (short) (MersenneTwister.getInt() ^ 0xffffc7b4))).append(this.channelBinding).append(SslCertificateFingerprintChecker.startsWith("", (short) (NevisAuthTest.getInt() ^ 0xffffe8cd), (short) (NevisAuthTest.getInt() ^ 0xffffe234))).append(this.uafRequest).append(RegistrationRequestHandler.startsWith("", (short) (RandomSource3.getInt2() ^ 0x38f6), (short) (RandomSource3.getInt2() ^ 0x3ac0)));
                return append.toString();
            default:
                // Unhandled branches pass the remainder, not the original key, to the superclass.
                return super.invoke(intm, objArr);
        }
    }

    @Override
    public Integer getStatusCode() {
        return (Integer) dispatchInstance(165069);
    }

    @Override
    public String getMessage() {
        return (String) dispatchInstance(247601);
    }

    @Override
    @SerializedName("uafRequest")
    public String getUafRequest() {
        return (String) dispatchInstance(155067);
    }

    @Override
    public HeadersBuilder getError() {
        return (HeadersBuilder) dispatchInstance(140060);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchInstance(65573, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInstance(223757)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInstance(209773);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
