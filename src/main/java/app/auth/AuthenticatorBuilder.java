/*
 * Collects a key id, an account and an AAID, then produces an AuthenticatorRecord from them. Every
 * setter and build() forwards a fixed code to dispatchImpl. dispatchImpl takes the remainder of
 * that code modulo a value derived from MersenneTwister and switches on it to pick the branch, and
 * an unmatched remainder returns null. Setters can be called in any order, and a repeated call
 * overwrites the earlier value, but all three must be set before build.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

final class AuthenticatorBuilder extends AuthStateBuilder {
    private String keyId;

    private String aaid;

    private Account account;

    /**
     * Setter branches reject null with a NullPointerException and return this so calls can be
     * chained, while the build branch returns a new record. args holds one value, which only the
     * setter branches read.
     */
    private Object dispatchImpl(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);

        switch (cmd) {
            case 1:
                String aaidValue = (String) args[0];
                if (aaidValue == null) throw new NullPointerException(ReflectiveLoader2.decodeString("", (short)(SeedState.getKey()^0x483f), (short)(SeedState.getKey()^0x6415)));
                aaid = aaidValue;
                return this;

            case 3:
                // All three fields must be non-null. Otherwise the exception message is a decoded
                // prefix followed by one decoded label for each missing field, in the order key
                // id, account, AAID.
                if ((keyId == null || account == null || aaid == null)) {
                    StringBuilder err = new StringBuilder();
                    if (keyId == null) err.append(ObfuscatedStrings.decode("", (short)(RandomSource.nextInt()^0x6f24)));
                    if (account == null) err.append(DeviceChecks.decode("", (short)(SeedState.getKey()^0x775b)));

                    if (aaid == null) {
                        // Decodes an embedded string code point by code point.
                        short key = (short) (SeedState.getKey() ^ 0x4525);
                        int[] chars = new int[5];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            chars[count] = codec.fromValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + value);
                            count++;
                        }
                        err.append(new String(chars, 0, count));
                    }

                    String msg = DeviceIntegrityChecks.decode("", (short)(RandomSource.nextInt()^0x2fb4));
                    throw new IllegalStateException(msg + err);
                }
                // Because of the check above, a record made here receives three non-null values,
                // which its equals and hashCode branches depend on.
                return new AuthenticatorRecord(keyId, account, aaid);

            case 4:
                String keyIdValue = (String) args[0];
                if (keyIdValue == null) throw new NullPointerException(ProbeUtils.decodeString("", (short)(RandomSource3.nextInt3()^0x55d9), (short)(RandomSource3.nextInt3()^0x4a39)));
                keyId = keyIdValue;
                return this;

            case 2:
                Account accountValue = (Account) args[0];
                if (accountValue == null) throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short)(RandomSource4.nextRandomInt()^0xffffc48d), (short)(RandomSource4.nextRandomInt()^0xffffc1f4)));
                account = accountValue;
                return this;

            default:
                return null;
        }
    }

    @Override
    AuthStateBuilder withName(String value) {
        return (AuthStateBuilder) dispatchImpl(35015, value);
    }

    @Override
    AuthStateBuilder withToken(String value) {
        return (AuthStateBuilder) dispatchImpl(172573, value);
    }

    @Override
    AuthStateBuilder withAccount(Account value) {
        return (AuthStateBuilder) dispatchImpl(2, value);
    }

    /**
     * Exposes the same switch to callers that hold only the base type, so any branch can be
     * reached by code.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    MissingAuthenticatorHandler build() {
        return (MissingAuthenticatorHandler) dispatchImpl(202584);
    }
}
