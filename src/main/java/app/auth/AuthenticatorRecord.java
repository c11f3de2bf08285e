/*
 * Holds a key id, an account and an AAID as an immutable value with equality, hashing and a text
 * form. Every public method routes a fixed code through dispatchBody, which switches on the code's
 * remainder modulo a MersenneTwister-derived value. As a result, the accessor, equals, hashCode
 * and toString logic all live in that one switch. Any unmatched remainder yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

final class AuthenticatorRecord extends MissingAuthenticatorHandler {
    private final String keyId;

    private final Account account;

    private final String aaid;

    /**
     * Stores the values without checks. Only AuthenticatorBuilder guarantees they are non-null,
     * and the equals and hashCode branches call methods on all three fields.
     */
    AuthenticatorRecord(String keyId, Account account, String aaid) {
        this.keyId = keyId;
        this.account = account;
        this.aaid = aaid;
    }

    private Object dispatchBody(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);

        switch (cmd) {
            case 2190:
                // The text is built from a decoded piece, the key id, a decoded piece, the account
                // through its own toString, a decoded piece, the AAID, and a final decoded piece.
                // The three decoding loops differ only in how the key is mixed with the position.
                StringBuilder sb = new StringBuilder();
                String keyFmt = SecurityChecks.decodeStringWithOffset("", (short)(PcgRandom.getInt() ^ 0x178d), (short)(PcgRandom.getInt() ^ 0x2d31));
                sb.append(keyFmt);
                sb.append(keyId);

                // Decodes embedded strings code point by code point.
                short key = (short) (RandomSource2.nextInt2() ^ 0x6948);
                int[] chars = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
                    count++;
                }
                sb.append(new String(chars, 0, count)).append(account);

                short accKey = (short) (EntropySource.computeIntValue() ^ 0xffffa361);
                int[] accChars = new int[7];
                CodePointReader accReader = new CodePointReader("");
                int accCount = 0;
                while (accReader.hasNext()) {
                    int codePoint = accReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    accChars[accCount] = codec.fromValue(codec.toValue(codePoint) - (accKey ^ accCount));
                    accCount++;
                }
                sb.append(new String(accChars, 0, accCount)).append(aaid);

                short aaidKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffffeac);
                int[] aaidChars = new int[1];
                CodePointReader aaidReader = new CodePointReader("");
                int aaidCount = 0;
                while (aaidReader.hasNext()) {
                    int codePoint = aaidReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    aaidChars[aaidCount] = codec.fromValue((KeyTable.KEYS[aaidCount % KeyTable.KEYS.length] ^ aaidKey + aaidKey + aaidCount) + value);
                    aaidCount++;
                }
                sb.append(new String(aaidChars, 0, aaidCount));

                return sb.toString();

            case 547:
                Object o = args[0];
                // Equal means the same object, or any MissingAuthenticatorHandler whose keyId(),
                // account() and aaid() all equal these fields. A null or other type gives false
                // because the instanceof test fails.
                return (o == this) || ((o instanceof MissingAuthenticatorHandler) && keyId.equals(((MissingAuthenticatorHandler) o).keyId()) && account.equals(((MissingAuthenticatorHandler) o).account()) && aaid.equals(((MissingAuthenticatorHandler) o).aaid()));

            case 1367:
                return keyId;

            case 1168:
                // Mixes the three field hashes with the multiplier 1000003 in the same field order
                // that equals compares, so equal records hash alike. Integer overflow simply
                // wraps.
                int h = keyId.hashCode() ^ 1000003;
                h = (h * 1000003) ^ account.hashCode();
                h = (h * 1000003) ^ aaid.hashCode();
                return h;

            case 105:
                return aaid;

            case 115:
                return account;

            default:
                return null;
        }
    }

    @Override
    public String aaid() {
        return (String) dispatchBody(32618);
    }

    @Override
    public Account account() {
        return (Account) dispatchBody(75145);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatchBody(228138, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchBody(201248);
    }

    @Override
    public String keyId() {
        return (String) dispatchBody(121415);
    }

    @Override
    public String toString() {
        return (String) dispatchBody(182262);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchBody(code, args);
    }
}
