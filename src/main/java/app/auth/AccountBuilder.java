/*
 * Builds an AccountContext from a name and an Account. Two dispatch branches each store one
 * non-null value and return this, so calls can chain. A third branch builds the context. It needs
 * both values set first; otherwise it throws IllegalStateException naming each missing part. The
 * three public methods send fixed selectors through dispatch to dispatchImpl, and the remainder of
 * each selector picks the branch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

class AccountBuilder extends AccountBuilder2 {
    /**
     * Set only by the account branch, which refuses null, so this is either unset or non-null.
     */
    private Account account;
    /**
     * Set only by the name branch, which refuses null, so this is either unset or non-null.
     */
    private String identifier;

    /** Routes a selector to the member it stands for. */
    private Object dispatchImpl(int selector, Object... args) {
        // The selector is reduced modulo a divisor derived from DispatchKey, and the remainder
        // picks the case. A remainder that matches no case returns null.
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1: {
                Account account = (Account) args[0];
                if (account == null) {
                    throw new NullPointerException(NameCipher.decode("", (short) (CharMask.value() ^ 0xffffd79e)));
                }
                this.account = account;
                return this;
            }
            case 2: {
                // Both values must already be stored; if either is still null, control goes to the
                // error branch below.
                if (this.identifier != null && this.account != null) {
                    return new AccountContext(this.identifier, this.account);
                } else {
                    // Collects one decoded text part for each missing value, so the message names
                    // both when neither has been set.
                    StringBuilder sb = new StringBuilder();
                    if (this.identifier == null) {
                        sb.append(EmulatorDetector.decode("", (short) (TextMask.value() ^ 0x794a), (short) (TextMask.value() ^ 0x6853)));
                    }

                    if (this.account == null) {
                        // Each code point is shifted back by count*step XOR base, so the shift
                        // changes with position: position 0 subtracts base, position 1 subtracts
                        // step XOR base.
                        short base = (short) (CharMask.value() ^ 0xffffab71);
                        short step = (short) (CharMask.value() ^ 0xffffb4d4);
                        // The buffer holds up to eight decoded characters, and count records how
                        // many were filled.
                        int[] chars = new int[8];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CharCodec codec = CharCodec.of(code);
                            chars[count] = codec.toChar(codec.toCode(code) - (count * step ^ base));
                            count++;
                        }
                        sb.append(new String(chars, 0, count));
                    }

                    // This branch always ends here, throwing a decoded prefix followed by the
                    // collected missing-part text.
                    throw new IllegalStateException(App9.decode("", (short) (CodeMask.value() ^ 0x70be), (short) (CodeMask.value() ^ 0x3fb0)) + sb);
                }
            }
            case 3: {
                String name = (String) args[0];
                if (name == null) {
                    short key = (short) (OffsetMask.value() ^ 0xffffa750);
                    int[] chars = new int[7];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        // The shift for position n is key+key+n, so each character moves one step
                        // further than the one before it.
                        chars[count] = codec.toChar(key + key + count + codec.toCode(code));
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                }
                this.identifier = name;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public Dependency build() {
        // The cast is applied to whatever the chosen branch returns, and null from an unmatched
        // remainder passes the cast unchanged.
        return (Dependency) dispatch(47521);
    }

    @Override
    public AccountBuilder2 withAccount(Account account) {
        return (AccountBuilder2) dispatch(230093, account);
    }

    @Override
    public AccountBuilder2 withName(String name) {
        return (AccountBuilder2) dispatch(25013, name);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
