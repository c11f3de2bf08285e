/*
 * Holds an AccountRegistry value that pairs a set of Account objects with a set of SessionContext
 * objects. The constructor stores both sets and rejects null for either. Every public member
 * passes a fixed key to dispatch94, which reduces it by a value from RandomSource2 and picks a
 * branch that returns one of the sets, a hash, an equality result or a text form. Keys with no
 * branch here are handed to AccountRegistry's dispatch3.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

import java.util.Set;

final class AccountSnapshot extends AccountRegistry {
    private final Set<Account> accounts;
    private final Set<SessionContext> policies;

    /**
     * Both sets are stored as passed, not copied, so later changes the caller makes to them show
     * up in equals, hashCode and toString.
     */
    AccountSnapshot(Set<Account> accounts, Set<SessionContext> policies) {
        if (accounts != null) {
            this.accounts = accounts;
            if (policies != null) {
                this.policies = policies;
                return;
            }
            throw new NullPointerException(DeviceChecks.decode("", (short) (SeedSource.getSeed() ^ 0x6ff5)));
        }
        // Decodes the exception message inline.
        short seed = (short) (RandomSource4.nextInt4() ^ 0xffffed9b);
        // The array holds at most 23 code points, and count records how many the reader actually
        // supplied.
        int[] chars = new int[23];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int count = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(nextChar);
            int offset = kind.valueOffset(nextChar);
            // Because + binds tighter than ^, the table entry is XORed with seed + seed + count
            // and the kind's offset is added afterwards; count % KEYS.length wraps around the
            // table when the message is longer than it.
            chars[count] = kind.mapValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + seed + count) + offset);
            count++;
        }
        throw new NullPointerException(new String(chars, 0, count));
    }

    private Object dispatch94(int i, Object... args) {
        // The branch depends on i modulo this runtime value, not on i itself, so each key passed
        // by a public member must reduce to one of the case labels below.
        int selector = i % (RandomSource2.nextInt2() ^ 0xf15ead13);
        boolean equal = true;
        switch (selector) {
            case 1:
                return this.policies;
            case 547:
                Object obj = args[0];
                if (obj != this) {
                    if (obj instanceof AccountRegistry) {
                        AccountRegistry other = (AccountRegistry) obj;
                        // Compares through the other object's accessors rather than its fields, so
                        // any AccountRegistry whose two sets are equal to these counts as equal;
                        // null fails the instanceof test and gives false.
                        if (!this.accounts.equals(other.registeredAccounts()) || !this.policies.equals(other.getAccounts())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return Boolean.valueOf(equal);
            case 1168:
                // 0xf4243 is 1000003, so both factors use the same multiplier; with two empty
                // sets, whose hash is 0, 1000003 * 1000003 overflows int to -721379959, and XOR
                // with 0 leaves -721379959.
                return Integer.valueOf(((this.accounts.hashCode() ^ 0xf4243) * 1000003) ^ this.policies.hashCode());
            case 1891:
                return this.accounts;
            case 2190:
                // The text is a computed prefix, the accounts set, a computed separator, the
                // policies set and a suffix of at most one character.
                StringBuilder sb = new StringBuilder();
                sb.append(DeviceIntegrityChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x1f84)));
                sb.append(this.accounts);
                short key = (short) (SeedState.getKey() ^ 0x54);
                short key2 = (short) (SeedState.getKey() ^ 0x653b);
                int[] chars = new int[10];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int count = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    // Each code point is the kind's offset minus (key + position) minus key2.
                    chars[count] = kind.mapValue(kind.valueOffset(nextChar) - (key + count) - key2);
                    count++;
                }
                sb.append(new String(chars, 0, count));
                sb.append(this.policies);
                short seed = (short) (EntropySource.computeIntValue() ^ 0xffffa94a);
                int[] suffixChars = new int[1];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int suffixCount = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind kind2 = SymbolKind.forCode(nextChar2);
                    suffixChars[suffixCount] = kind2.mapValue(kind2.valueOffset(nextChar2) - (seed + seed + suffixCount));
                    suffixCount++;
                }
                sb.append(new String(suffixChars, 0, suffixCount));
                return sb.toString();
            default:
                // Passes the already reduced selector, not i, to the parent.
                return super.dispatch3(selector, args);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch94(23056, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch94(36182, new Object[0])).intValue();
    }

    @Override
    public Set<Account> registeredAccounts() {
        return (Set) dispatch94(234484, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch94(49709, new Object[0]);
    }

    @Override
    public Set<SessionContext> getAccounts() {
        return (Set) dispatch94(55023, new Object[0]);
    }

    @Override
    public Object dispatch3(int i, Object... args) {
        return dispatch94(i, args);
    }
}
