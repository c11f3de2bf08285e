/*
 * Immutable FIDO error with a description, an error code and an optional cause exception. The
 * accessors, equals, hashCode, toString and computeCause each pass a code to the private dispatch.
 * Its remainder modulo a divisor derived from KeyProvider picks the case that reads a field or
 * computes the result. Equality is defined against any DeviceLockError through its description(),
 * errorCode() and computeCause(), so other implementations of that type compare by value with this
 * one. Selectors with no case go to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoErrorImpl4
extends DeviceLockError {
    private final String description;
    private final FidoErrorCode errorCode;
    /**
     * May be null. equals and hashCode handle a null cause explicitly.
     */
    private final Exception cause;

    @Override
    public String description() {
        return (String)this.dispatch(190536, new Object[0]);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode)this.dispatch(165617, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatch(213753, new Object[0]);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)this.dispatch(180619, other);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(117236, new Object[0]);
    }

    // Selector-based dispatch for the members of this class.
    private Object dispatch(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            case 460: {
                object = this.description;
                return object;
            }
            case 547: {
                object = args[0];
                if (object == this) {
                    object = true;
                    return object;
                }
                boolean equal = false;
                // Objects of other classes, and null, compare unequal.
                if (object instanceof DeviceLockError) {
                    DeviceLockError r2 = (DeviceLockError)object;
                    equal = this.description.equals(r2.description());
                    if (equal) {
                        equal = this.errorCode.equals(r2.errorCode());
                    }
                    // Causes are compared only after description and code already match. Two null
                    // causes count as equal; a null against a non-null does not.
                    if (equal) {
                        Exception cause = this.cause;
                        Exception cause2 = r2.computeCause();
                        if (cause == null ? cause2 != null : !cause.equals(cause2)) {
                            equal = false;
                        }
                    }
                }
                object = equal;
                return object;
            }
            case 551: {
                object = this.errorCode;
                return object;
            }
            case 1: {
                object = this.cause;
                return object;
            }
            case 1168: {
                // Extends the same multiply-by-1000003-and-XOR scheme to the cause, with a null
                // cause contributing 0. Equal objects with null causes therefore hash alike.
                object = this.description.hashCode() ^ 0xF4243;
                object = ((Integer)object * 1000003 ^ this.errorCode.hashCode());
                object = ((Integer)object * 1000003 ^ (this.cause != null ? this.cause.hashCode() : 0));
                return object;
            }
            case 2190: {
                // The text joins four decoded fragments with the description, the error code and
                // the cause, in that order. Each fragment uses its own key arithmetic over the
                // CharCodeReader code points.
                StringBuilder builder = new StringBuilder();
                short key0 = (short)(KeyProvider.nextInt() ^ 0xFFFFE9FE);
                short key1 = (short)(KeyProvider.nextInt() ^ 0xFFFFCCB5);
                // Each buffer is sized as an upper bound for its fragment. Only the filled prefix
                // of length index becomes a String.
                int[] buf = new int[((char)37)];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind symbol = SymbolKind.forCode(newChar);
                    buf[index] = symbol.mapValue(symbol.valueOffset(newChar) - (key0 + index) + key1);
                    ++index;
                }
                String string = new String(buf, 0, index);
                StringBuilder builder2 = builder.append(string).append(this.description);
                short key2 = (short)(KeyProvider.nextInt() ^ 0xFFFF833E);
                buf = new int[((char)12)];
                reader = new CharCodeReader("");
                index = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind symbol = SymbolKind.forCode(newChar);
                    buf[index] = symbol.mapValue(key2 + index + symbol.valueOffset(newChar));
                    ++index;
                }
                string = new String(buf, 0, index);
                StringBuilder builder3 = builder2.append(string).append(this.errorCode);
                short key3 = (short)(RandomSource3.nextInt3() ^ 0xBA1);
                buf = new int[((char)16)];
                reader = new CharCodeReader("");
                index = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind symbol = SymbolKind.forCode(newChar);
                    buf[index] = symbol.mapValue(key3 + key3 + key3 + index + symbol.valueOffset(newChar));
                    ++index;
                }
                string = new String(buf, 0, index);
                // StringBuilder.append writes "null" for an absent cause, so toString also works
                // for errors without a cause.
                StringBuilder builder4 = builder3.append(string).append(this.cause);
                short key4 = (short)(RandomSource3.nextInt3() ^ 0x5E93);
                buf = new int[((char)1)];
                reader = new CharCodeReader("");
                index = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind symbol = SymbolKind.forCode(newChar);
                    buf[index] = symbol.mapValue((key4 ^ index) + symbol.valueOffset(newChar));
                    ++index;
                }
                string = new String(buf, 0, index);
                object = builder4.append(string).toString();
                return object;
            }
        }
        return super.invoke(selector, args);
    }

    /**
     * Stores the values as given, with no null checks. equals and hashCode dereference description
     * and errorCode directly.
     */
    FidoErrorImpl4(String description, FidoErrorCode errorCode, Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public Object invoke(int code, Object ... args) {
        return this.dispatch(code, args);
    }

    /**
     * Package-private access to the cause, read from the other operand inside equals.
     */
    @Override
    Exception computeCause() {
        return (Exception)this.dispatch(125051, new Object[0]);
    }
}
