/*
 * An immutable error value that holds a non-null description and a non-null Optional cause,
 * exposed through the HardwareInitializationError accessors. Every public method passes a fixed
 * selector to dispatchImpl. dispatchImpl reduces the selector modulo a value derived from
 * RandomSource and switches on the remainder to return a field, compare, hash or format. The
 * constructor throws NullPointerException for either null argument, and the final fields are set
 * only there.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientError4 extends HardwareInitializationError {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * All behaviour goes through this switch. The branch is chosen by i modulo
     * (RandomSource.nextInt() ^ 0xf15ead13), so a caller's selector matters only through that
     * remainder. A remainder with no case returns null.
     */
    private Object dispatchImpl(int i, Object... objArr) {
        Object obj;
        boolean z = false;
        switch (i % (RandomSource.nextInt() ^ 0xf15ead13)) {
            case 547:
                Object obj2 = objArr[0];
                // Equality holds for the same instance, or for any HardwareInitializationError
                // whose description() and cause() equal this one's. That means an instance of
                // another subclass can also compare equal.
                if (obj2 != this) {
                    if (obj2 instanceof HardwareInitializationError) {
                        MobileAuthenticationClientError other = (HardwareInitializationError) obj2;
                        if (this.description.equals(other.description()) && this.cause.equals(other.cause())) {
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
                obj = Boolean.valueOf(z);
                break;
            case 1168:
                // The two field hashes are mixed in the multiply-xor pattern. For description hash
                // h and cause hash c the result is ((h ^ 1000003) * 1000003) ^ c, with int
                // overflow wrapping silently.
                obj = Integer.valueOf(((this.description.hashCode() ^ 1000003) * 1000003) ^ this.cause.hashCode());
                break;
            case 2190:
                // The text is built in this order: a generated prefix, the description, a
                // generated separator, the cause, and a generated suffix. Each generated piece
                // comes from a CharCodeReader loop that shifts every char code by two keys and its
                // index, then maps it back through SymbolKind.
                StringBuilder sb = new StringBuilder();
                short random = (short) (SeedState.getKey() ^ 19946);
                short random2 = (short) (SeedState.getKey() ^ 11298);
                int[] iArr = new int[33];
                CharCodeReader reader = new CharCodeReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(nextChar);
                    // The loop writes into a fixed 33-slot array without a bounds check. If the
                    // reader yields more codes than that, ArrayIndexOutOfBoundsException is
                    // thrown.
                    iArr[i2] = kind.mapValue((kind.valueOffset(nextChar) + random) + i2 + random2);
                    i2++;
                }
                sb.append(new String(iArr, 0, i2));
                sb.append(this.description);
                short random3 = (short) (EntropySource.random() ^ -3163);
                int[] iArr2 = new int[8];
                CharCodeReader reader2 = new CharCodeReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    SymbolKind kind2 = SymbolKind.forCode(nextChar2);
                    iArr2[i3] = kind2.mapValue((kind2.valueOffset(nextChar2) + random3) + random3 + i3);
                    i3++;
                }
                sb.append(new String(iArr2, 0, i3));
                sb.append(this.cause);
                sb.append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource2.nextInt2() ^ 29220), (short) (RandomSource2.nextInt2() ^ 21695)));
                obj = sb.toString();
                break;
            case 283:
                obj = this.cause;
                break;
            case 460:
                obj = this.description;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    AuthClientError4(String str, Optional<Exception> optional) {
        // A null description is rejected before any field is assigned, so no partly built instance
        // escapes.
        if (str == null) {
            throw new NullPointerException(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 10072), (short) (RandomSource2.nextInt2() ^ 12999)));
        }
        this.description = str;
        // A non-null Optional is stored as given. A null one falls through to the message-building
        // loop and always ends in NullPointerException, so callers must pass an Optional, never
        // null.
        if (optional != null) {
            this.cause = optional;
            return;
        }
        short random = (short) (PcgRandom.getInt() ^ 3179);
        short random2 = (short) (PcgRandom.getInt() ^ 4569);
        int[] iArr = new int[10];
        CharCodeReader reader = new CharCodeReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(nextChar);
            // Each char code is reduced by a KeyTable entry, cycled by index, combined with two
            // PcgRandom-derived keys. The result is mapped back to a code point for the exception
            // message.
            iArr[i] = kind.mapValue(kind.valueOffset(nextChar) - (KeyTable.values[i % KeyTable.values.length] ^ i * random2 + random));
            i++;
        }
        throw new NullPointerException(new String(iArr, 0, i));
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) dispatchImpl(32796, new Object[0]);
    }

    @Override
    public String description() {
        return (String) dispatchImpl(42977, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchImpl(178118, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(248767, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(249789, new Object[0]);
    }

    /**
     * Exposes dispatchImpl unchanged, so any selector can reach any branch, including the null
     * default.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
