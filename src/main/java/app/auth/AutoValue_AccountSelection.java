/*
 * Holds an immutable selection context made of accounts, authenticators, optional transaction
 * confirmation bytes and a policy filter, and rejects any null component at construction. Each
 * accessor, and each of the equals, hashCode and toString overrides, passes a fixed code to one
 * private dispatch method. That method reduces the code by a key computed at run time and picks a
 * switch case. invoke offers the same routing to callers that hold only the base type, and codes
 * that match no case go on, already reduced, to the base class's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Set;

final class AutoValue_AccountSelection extends AccountSelectionContextBase {

    private final Set<Account> accountSet;

    private final Set<Authenticator> authenticatorSet;

    private final Optional<byte[]> confirmationData;

    private final Transformer<StringPair2, Boolean> filter;

    /**
     * Checks each argument before storing it, in parameter order, so the first null argument
     * decides which exception is thrown and the object never becomes usable; the exception message
     * is decoded at run time.
     */
    AutoValue_AccountSelection(Set<Account> accountSet, Set<Authenticator> authenticatorSet, Optional<byte[]> confirmationData, Transformer<StringPair2, Boolean> filter) {
        if (accountSet == null) {
            throw new NullPointerException(MessageDecoder.decode("",
                    (short) (MersenneTwister.nextInt() ^ 0x726c)));
        }
        this.accountSet = accountSet;
        if (authenticatorSet == null) {
            throw new NullPointerException(NameDecoder.decode("",
                    (short) (EntropySource.computeIntValue() ^ 0xffffc9c3)));
        }
        this.authenticatorSet = authenticatorSet;
        if (confirmationData == null) {
            throw new NullPointerException(LabelDecoder.decode("",
                    (short) (MersenneTwister.nextInt() ^ 0x5c4)));
        }
        this.confirmationData = confirmationData;
        if (filter == null) {
            throw new NullPointerException(TokenDecoder.decode("",
                    (short) (EntropySource.computeIntValue() ^ 0xffff8334), (short) (EntropySource.computeIntValue() ^ 0xffff8312)));
        }
        this.filter = filter;
    }

    @java.lang.Override
    public Set<Account> accounts() {
        return (Set<Account>)dispatch(62642);
    }

    @java.lang.Override
    public Set<Authenticator> authenticators() {
        return (Set<Authenticator>)dispatch(72738);
    }

    @java.lang.Override
    public boolean equals(Object o) {
        return (Boolean)dispatch(123096, o);
    }

    @java.lang.Override
    public int hashCode() {
        return (Integer)dispatch(156230);
    }

    @java.lang.Override
    public String toString() {
        return (String)dispatch(242286);
    }

    @java.lang.Override
    public Optional<byte[]> transactionConfirmationData() {
        return (Optional<byte[]>)dispatch(202280);
    }

    @java.lang.Override
    Transformer<StringPair2, Boolean> policyChecker() {
        return (Transformer<StringPair2, Boolean>)dispatch(15007);
    }

    @java.lang.Override
    public java.lang.Object invoke(int _problematicMangledName, java.lang.Object... _parameters) {
        return dispatch(_problematicMangledName, _parameters);
    }

    // Routes each call by its code reduced modulo the runtime key; unknown codes go to the base class.
    private Object dispatch(int _problematicMangledName, Object... _parameters) {
        // Java's remainder keeps the sign of the dividend, so the positive codes used by this
        // class's own methods give a non-negative remainder, which is then matched against the
        // cases below.
        int code = _problematicMangledName % (RandomSource.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 1168: {
                // Combines the four field hashes in constructor order: start at 1, multiply by
                // 1000003, then XOR in the next hash, with int overflow wrapping. For example, the
                // first step gives 1 * 1000003 = 1000003 before the account set's hash is XORed
                // in, and each later field repeats the multiply-then-XOR, so swapping two fields'
                // values changes the result.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= this.accountSet.hashCode();
                h$ *= 1000003;
                h$ ^= this.authenticatorSet.hashCode();
                h$ *= 1000003;
                h$ ^= this.confirmationData.hashCode();
                h$ *= 1000003;
                h$ ^= this.filter.hashCode();
                return h$;
            }
            case 1: {
                return this.filter;
            }
            case 117: {
                return this.accountSet;
            }
            case 547: {
                // Accepts any AccountSelectionContextBase, not just this class, and compares
                // through the other object's accessors. Another subclass holding equal sets,
                // confirmation data and filter therefore counts as equal, and the checks
                // short-circuit in the same field order the hash uses.
                Object object = _parameters[0];
                if (object == this) {
                    return true;
                }
                if (object instanceof AccountSelectionContextBase) {
                    AccountSelectionContextBase that = (AccountSelectionContextBase) object;
                    return (this.accountSet.equals(that.accounts()))
                            && (this.authenticatorSet.equals(that.authenticators()))
                            && (this.confirmationData.equals(that.transactionConfirmationData()))
                            && (this.filter.equals(that.policyChecker()));
                }
                return false;
            }
            case 2200: {
                return this.confirmationData;
            }
            case 209: {
                return this.authenticatorSet;
            }
            case 2190: {
                // Alternates decoded labels with each field's own toString, in constructor order,
                // and ends with a decoded closing label.
                StringBuilder sb = new StringBuilder();
                sb.append(DeviceIntegrityChecks.decode("", (short)(PcgRandom.getInt() ^ 29818)));
                sb.append(this.accountSet);
                sb.append(ProbeUtils.decodeString("", (short)(RandomSource2.nextInt2() ^ 12647), (short)(RandomSource2.nextInt2() ^ 11125)));
                sb.append(this.authenticatorSet);
                sb.append(HostFileReader.decodeString("", (short)(EntropySource.computeIntValue() ^ 39613)));
                sb.append(this.confirmationData);
                sb.append(EnvironmentProbe.decodeString("", (short)(EntropySource.computeIntValue() ^ 55108), (short)(EntropySource.computeIntValue() ^ 53971)));
                sb.append(this.filter);
                sb.append(SecurityUtils.decodeString("", (short)(RandomSource3.nextInt3() ^ 30947), (short)(RandomSource3.nextInt3() ^ 4444)));
                return sb.toString();
            }
            default:
                // Hands the base class the reduced code, not the one the caller passed, so base
                // cases are matched against the remainder.
                return super.invoke(code, _parameters);
        }
    }

}
