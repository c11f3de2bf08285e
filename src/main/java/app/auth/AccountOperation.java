/*
 * Holds an operation id and an account as a value object, and construction rejects a null for
 * either one. Each public member (id, getAccount, hashCode, equals, toString) sends a fixed code
 * to dispatch. There, the remainder of that code modulo a divisor from KeyProvider selects the
 * case that does the work. Equality and hashing use only the two fields. equals accepts any
 * Dependency and compares through its id() and getAccount(). Selectors with no case here go to the
 * superclass dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

abstract class AccountOperation
extends Dependency {
    private final String operationId;
    private final Account account;

    /**
     * Both arguments are required. Rejecting nulls here lets equals, hashCode and toString
     * dereference the fields without their own checks.
     */
    AccountOperation(String operationId, Account account) {
        if (operationId == null) {
            // StringCodec produces the exception message from an encoded literal and a key derived
            // from KeyProvider.
            String message = StringCodec.decode("", (short)(KeyProvider.nextInt() ^ 0xFFFFFB52));
            throw new NullPointerException(message);
        }
        this.operationId = operationId;
        if (account != null) {
            this.account = account;
            return;
        }
        // For a null account the message is decoded one character at a time. Each code point is
        // classified by SymbolKind, shifted using the two keys and its index, and mapped back into
        // buf.
        short _t_2 = (short)(RandomSource4.nextRandomInt() ^ 0xFFFFF91C);
        short _t_3 = (short)(RandomSource4.nextRandomInt() ^ 0xFFFFD0E7);
        int[] buf = new int[12];
        CharCodeReader reader = new CharCodeReader("");
        int _i = 0;
        while (reader.hasNext()) {
            int newChar = reader.nextChar();
            SymbolKind _sym = SymbolKind.forCode(newChar);
            buf[_i] = _sym.mapValue(_sym.valueOffset(newChar) - (_t_2 + _i) + _t_3);
            ++_i;
        }
        // Only the first _i decoded characters form the message, since buf can be longer than the
        // decoded text.
        throw new NullPointerException(new String(buf, 0, _i));
    }

    @Override
    public String id() {
        return (String)this.dispatch(203764, new Object[0]);
    }

    @Override
    public Account getAccount() {
        return (Account)this.dispatch(230093, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(173737, new Object[0]);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)this.dispatch(23056, other);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(229781, new Object[0]);
    }

    // Selector-based dispatch for the members of this class.
    private Object dispatchImpl(int code, Object ... args) {
        // KeyProvider supplies the divisor on every call, so the case that runs depends on both
        // the passed code and that key.
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            case 547: {
                // Comparing with itself returns true at once, before any field is read.
                object = args[0];
                if (object == this) {
                    object = true;
                    return object;
                }
                boolean equal = false;
                // Any Dependency, not only this class, is equal when both its id and its account
                // match. Other types and null give false.
                if (object instanceof Dependency) {
                    Dependency dep = (Dependency)object;
                    equal = this.operationId.equals(dep.id());
                    if (equal) {
                        equal = this.account.equals(dep.getAccount());
                    }
                }
                object = equal;
                return object;
            }
            case 1168: {
                // XORs the id hash with 0xF4243 (1000003), multiplies by 1000003, then XORs in the
                // account hash. Int overflow wraps silently. For an id hashing to 0, the first
                // step gives 1000003.
                object = this.operationId.hashCode() ^ 0xF4243;
                object = ((Integer)object * 1000003 ^ this.account.hashCode());
                return object;
            }
            case 1: {
                object = this.account;
                return object;
            }
            case 1183: {
                object = this.operationId;
                return object;
            }
            case 2190: {
                // Builds the text as a decoded prefix, the operation id, a decoded separator, the
                // account and a decoded closing fragment, in that order.
                StringBuilder builder = new StringBuilder();
                short _t_4 = (short)(RandomSource3.nextInt3() ^ 0x722A);
                int[] buf = new int[25];
                CharCodeReader reader = new CharCodeReader("");
                int _i = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind _sym = SymbolKind.forCode(newChar);
                    buf[_i] = _sym.mapValue(_t_4 + _t_4 + _t_4 + _i + _sym.valueOffset(newChar));
                    ++_i;
                }
                StringBuilder builder2 = builder.append(new String(buf, 0, _i)).append(this.operationId);
                short _t_6 = (short)(EntropySource.computeIntValue() ^ 0xFFFFBD84);
                buf = new int[10];
                reader = new CharCodeReader("");
                _i = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind _sym = SymbolKind.forCode(newChar);
                    buf[_i] = _sym.mapValue((_t_6 ^ _i) + _sym.valueOffset(newChar));
                    ++_i;
                }
                object = builder2.append(new String(buf, 0, _i)).append(this.account)
                        .append(TextCodec.decode("", (short)(RandomSource2.nextInt2() ^ 0x6126))).toString();
                return object;
            }
        }
        // When no case here matches, the computed selector, not the raw code, is forwarded.
        return super.dispatch(selector, args);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return this.dispatchImpl(code, args);
    }
}
