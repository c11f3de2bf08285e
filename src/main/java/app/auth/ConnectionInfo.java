/*
 * Immutable value object holding three strings and an AuthFactor. Its accessors, equals, hashCode
 * and toString all go through dispatchImpl, chosen by the remainder of a selector taken modulo a
 * KeySource-derived value. Equality and hashing cover all four fields, so two instances work as
 * the same map key exactly when every field matches.
 */
package app.auth;

final class ConnectionInfo extends SdkComponent {
    private final String alias;
    private final String secret;
    private final String label;
    private final AuthFactor policy;

    /**
     * No argument is checked; equals and hashCode call methods on every field, so callers must
     * pass non-null values.
     */
    ConnectionInfo(String str, String str2, String str3, AuthFactor authFactor) {
        this.alias = str;
        this.secret = str2;
        this.label = str3;
        this.policy = authFactor;
    }

    /**
     * Remainders 1 to 4 return single fields, 547 is equality, 1168 the hash and 2190 the text
     * form; anything else gives null.
     */
    private Object dispatchImpl(int i, Object... objArr) {
        Object obj;
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt == 1) {
            obj = this.alias;
        } else if (nextInt == 2) {
            obj = this.policy;
        } else if (nextInt == 3) {
            obj = this.label;
        } else if (nextInt != 4) {
            if (nextInt != 547) {
                if (nextInt != 1168) {
                    if (nextInt != 2190) {
                        return null;
                    }
                    // Interleaves decoded separators with all four fields in a fixed order, secret
                    // included, so the string shows every stored value.
                    obj = StringCipher.decode("", (short) (RandomSource2.nextInt2() ^ 0x11b2)) + this.alias
                            + StringMask.decode("", (short) (RandomSource2.nextInt2() ^ 0x4171)) + this.secret
                            + TextCipher.decode("", (short) (KeySource.nextInt() ^ 0xffffc823)) + this.label
                            + CharCipher.decode("", (short) (NoiseSource.nextInt() ^ 0x6cb7)) + this.policy
                            + PairCipher.decode("", (short) (SaltSource.nextInt() ^ 0x5489),
                            (short) (SaltSource.nextInt() ^ 0x113b));
                } else {
                    // Folds the four field hashes in order: xor with 1000003, multiply by 1000003,
                    // xor the next hash, multiply again. int overflow wraps silently, and changing
                    // the order changes every hash.
                    obj = Integer.valueOf((((((this.alias.hashCode() ^ 1000003) * 1000003) ^ this.secret.hashCode()) * 1000003) ^ this.label.hashCode()) * 1000003 ^ this.policy.hashCode());
                }
            } else if (objArr[0] != this) {
                // A null argument fails instanceof and so compares unequal rather than throwing.
                if (!(objArr[0] instanceof SdkComponent)) {
                    obj = Boolean.FALSE;
                    return obj;
                }
                SdkComponent sdkComponent = (SdkComponent) objArr[0];
                // Compares against the other object's accessors by position: alias to getLocale,
                // secret to getDeviceId, label to getUsername, policy to getCredentials. Changing
                // this pairing would make equal objects compare unequal.
                if (this.alias.equals(sdkComponent.getLocale()) && this.secret.equals(sdkComponent.getDeviceId()) && this.label.equals(sdkComponent.getUsername()) && this.policy.equals(sdkComponent.getCredentials())) {
                    obj = Boolean.TRUE;
                    return obj;
                }
                obj = Boolean.FALSE;
                return obj;
            } else {
                // Identity short-circuits before any field comparison.
                obj = Boolean.TRUE;
                return obj;
            }
        } else {
            obj = this.secret;
        }
        return obj;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return ((Boolean) dispatchImpl(193124, obj)).booleanValue();
    }

    @Override
    public AuthFactor getCredentials() {
        return (AuthFactor) dispatchImpl(207585, new Object[0]);
    }

    @Override
    public String getDeviceId() {
        return (String) dispatchImpl(5006, new Object[0]);
    }

    @Override
    public String getLocale() {
        return (String) dispatchImpl(122550, new Object[0]);
    }

    @Override
    public String getUsername() {
        return (String) dispatchImpl(225093, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(26178, new Object[0])).intValue();
    }

    @Override
    public java.lang.String toString() {
        return (String) dispatchImpl(64715, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
