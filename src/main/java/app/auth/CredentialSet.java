/*
 * Immutable pair of sets, one of HashPair (held in scopes) and one of SessionContext (held in
 * ids), implementing PermissionSet. The constructor requires both sets to be non-null and throws a
 * NullPointerException otherwise. equals, hashCode, toString and both getters pass fixed codes to
 * handle. handle selects a case by the remainder modulo a divisor derived from
 * MersenneTwister.nextInt(). The sets are stored as passed, without copying.
 */
package app.auth;

import java.util.Set;

final class CredentialSet extends PermissionSet {
    private final Set<SessionContext> ids;
    private final Set<HashPair> scopes;

    CredentialSet(Set<HashPair> set, Set<SessionContext> set2) {
        if (set == null) {
            // The HashPair set is checked first, so when both are null the message reports this
            // argument.
            throw new NullPointerException(MixedDecoder.decodeOneKey("", (short) (PcgRandom.getInt() ^ 0xb86)));
        }
        this.scopes = set;
        if (set2 != null) {
            this.ids = set2;
            return;
        }
        short nextInt = (short) (RandomSource4.nextRandomInt() ^ 0xffffd2de);
        short nextInt2 = (short) (RandomSource4.nextRandomInt() ^ 0xffffbdbc);
        int i2 = 0;
        int[] decoded2 = new int[23];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        while (charCodeReader2.hasNext()) {
            int nextChar2 = charCodeReader2.nextChar();
            ReferenceType forCode2 = ReferenceType.forCode(nextChar2);
            // Builds the null-argument message character by character, keyed by two values from
            // RandomSource4 and the index; the buffer holds 23 characters.
            decoded2[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (nextInt + i2) + nextInt2);
            i2++;
        }
        throw new NullPointerException(new String(decoded2, 0, i2));
    }

    private Object handle(int i, Object... args) {
        Object valueOf;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.scopes;
            case 2:
                return this.ids;
            case 547:
                Object other = args[0];
                if (other == this) {
                    valueOf = true;
                } else {
                    // The HashPair set is compared with the other's getPermissions() and the
                    // SessionContext set with its getScopes(), the pairing that matches their
                    // element types. Any PermissionSet can therefore be equal when both sets
                    // match.
                    valueOf = Boolean.valueOf(other instanceof PermissionSet) && this.scopes.equals(((PermissionSet) other).getPermissions()) && this.ids.equals(((PermissionSet) other).getScopes());
                }
                return valueOf;
            case 1168:
                // Same wrapping int scheme as the error classes: the first hash is XORed with
                // 1000003, multiplied by 1000003, and XORed with the second set's hash.
                return Integer.valueOf(((this.scopes.hashCode() ^ 1000003) * 1000003) ^ this.ids.hashCode());
            case 2190:
                short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffffc61c);
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                int[] decoded = new int[56];
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    ReferenceType forCode = ReferenceType.forCode(nextChar);
                    decoded[i2] = forCode.mapValue(nextInt + nextInt + nextInt + i2 + forCode.valueOffset(nextChar));
                    i2++;
                }
                // Output is a mapped prefix, the HashPair set, a separator label, the
                // SessionContext set, and a closing label, each set shown through its own
                // toString.
                return new StringBuilder().append(new String(decoded, 0, i2)).append(this.scopes).append(ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x4a3d))).append(this.ids).append(SecurityChecks2.decodeWithKey("", (short) (RandomSource.nextInt() ^ 23853))).toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(98086, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(181240, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(162254, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Returns the SessionContext set held in ids, reached through handle.
     */
    @Override
    public Set<SessionContext> getScopes() {
        return (Set) handle(2503, new Object[0]);
    }

    /**
     * Returns the HashPair set held in scopes, reached through handle.
     */
    @Override
    public Set<HashPair> getPermissions() {
        return (Set) handle(200081, new Object[0]);
    }
}
