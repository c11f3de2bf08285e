/*
 * Holds an immutable selection context of an account, a set of authenticators, transaction
 * confirmation data and a transformer from String to Optional<Boolean>. The constructor rejects a
 * null for any of the four, and the accessors hand back the stored references. equals and hashCode
 * use all four values, and equals compares against any AbstractSelectionContext through its
 * accessor methods. toString joins decoded separator strings with the field values. dispatch
 * offers the same operations behind integer codes and passes codes it does not handle to the
 * superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Set;

final class AccountAuthorization extends AbstractSelectionContext {
    private final Account account;
    private final Set<Authenticator> authenticators;
    private final Optional<byte[]> transactionConfirmationData;
    private final Transformer<String, Optional<Boolean>> policyResults;

    AccountAuthorization(Account account, Set<Authenticator> authenticators, Optional<byte[]> transactionConfirmationData, Transformer<String, Optional<Boolean>> policyResults) {
        // The arguments are checked in parameter order, so only the first null one is reported and
        // no instance is created; each message comes from a decoder call.
        if (account == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decodeWith("",
                    (short) (RandomSource3.nextInt3() ^ 0x756e), (short) (RandomSource3.nextInt3() ^ 0x3b0c)));
        }
        this.account = account;
        if (authenticators == null) {
            throw new NullPointerException(LabelDecoder.decode("",
                    (short) (PcgRandom.getInt() ^ 0x5a80)));
        }
        this.authenticators = authenticators;
        if (transactionConfirmationData == null) {
            throw new NullPointerException(TextDecoder.decode("",
                    (short) (SeedState.getKey() ^ 0x78a1), (short) (SeedState.getKey() ^ 0x6bf4)));
        }
        this.transactionConfirmationData = transactionConfirmationData;
        if (policyResults == null) {
            throw new NullPointerException(MessageDecoder.decode("",
                    (short) (SeedState.getKey() ^ 0x39bb), (short) (SeedState.getKey() ^ 0x7fc5)));
        }
        this.policyResults = policyResults;
    }

    @Override
    public Set<Authenticator> authenticators() {
        return authenticators;
    }

    @Override
    public Account account() {
        return account;
    }

    @Override
    Transformer<String, Optional<Boolean>> getPolicyResults() {
        return policyResults;
    }

    @Override
    public Optional<byte[]> transactionConfirmationData() {
        return transactionConfirmationData;
    }

    @Override
    public String toString() {
        // The description begins with a decoded prefix, then the account, then a second decoded
        // piece, then the authenticators.
        StringBuilder builder = new StringBuilder()
                .append(SecurityChecks.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff824f)))
                .append(account)
                .append(ProbeUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8392)))
                .append(authenticators);
        // decode the separators one code point at a time
        short key = (short) (SeedState.getKey() ^ 0x27ac);
        // The separator can hold at most 30 code points, because each decoded code point is
        // written into this fixed array.
        int[] chars = new int[30];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point becomes a numeric value, is shifted by the key XOR its position and
            // is mapped back; position 0 adds key, position 1 adds key^1, so equal input
            // characters can decode differently.
            chars[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
            length++;
        }
        builder.append(new String(chars, 0, length)).append(transactionConfirmationData);
        short tailKey = (short) (RandomSource3.nextInt3() ^ 0x4ae7);
        int[] tailChars = new int[27];
        CodePointReader tailReader = new CodePointReader("");
        int tailLength = 0;
        while (tailReader.hasNext()) {
            int codePoint = tailReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // This loop subtracts key plus position instead: position 0 subtracts tailKey,
            // position 1 subtracts tailKey+1, with room for 27 code points.
            tailChars[tailLength] = mapper.fromValue(mapper.toValue(codePoint) - (tailKey + tailLength));
            tailLength++;
        }
        // A closing decoded piece follows policyResults, so the field values always appear in
        // declaration order.
        return builder.append(new String(tailChars, 0, tailLength)).append(policyResults)
                .append(Diagnostics2.decodeString("", (short) (RandomSource.nextInt() ^ 0x41ff), (short) (RandomSource.nextInt() ^ 0x1272)))
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AbstractSelectionContext can compare equal, not only this class, because the
        // comparison goes through accessors; whether the reverse holds depends on the other
        // class's equals.
        if (!(o instanceof AbstractSelectionContext)) {
            return false;
        }
        AbstractSelectionContext another = (AbstractSelectionContext) o;
        return account.equals(another.account())
                && authenticators.equals(another.authenticators())
                && transactionConfirmationData.equals(another.transactionConfirmationData())
                && policyResults.equals(another.getPolicyResults());
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field multiplies h by 1000003 and then XORs in that field's hash.
        // int overflow wraps silently, and the field order changes the result. The four fields
        // match those in equals, which keeps the two consistent.
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= authenticators.hashCode();
        h *= 1000003;
        h ^= transactionConfirmationData.hashCode();
        h *= 1000003;
        h ^= policyResults.hashCode();
        return h;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Java's % keeps the sign of op, so a negative op gives a remainder of zero or below; a
        // divisor of zero throws ArithmeticException.
        int code = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 115:
                return account;
            case 209:
                return authenticators;
            // This repeats hashCode step for step, so any change to one must be made in the other.
            case 1168:
                int h = 1;
                h *= 1000003;
                h ^= account.hashCode();
                h *= 1000003;
                h ^= authenticators.hashCode();
                h *= 1000003;
                h ^= transactionConfirmationData.hashCode();
                h *= 1000003;
                h ^= policyResults.hashCode();
                return h;
            case 1:
                return policyResults;
            case 2200:
                return transactionConfirmationData;
            case 547:
                // The compared object is read from args[0]; calling with no arguments throws
                // ArrayIndexOutOfBoundsException.
                Object o = args[0];
                if (o == this) {
                    return true;
                }
                if (o instanceof AbstractSelectionContext) {
                    AbstractSelectionContext another = (AbstractSelectionContext) o;
                    return (account.equals(another.account())
                            && authenticators.equals(another.authenticators())
                            && transactionConfirmationData.equals(another.transactionConfirmationData())
                            && policyResults.equals(another.getPolicyResults()));
                }
                return false;
            case 2190:
                return toString();
        }
        // The superclass receives the already reduced code, not the original op.
        return super.dispatch(code, args);
    }
}
