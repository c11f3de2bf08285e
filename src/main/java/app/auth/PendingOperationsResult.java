/*
 * Holds the pending out-of-band operations and the errors reported with them, and returns both
 * sets as stored. equals, hashCode and toString each delegate to route, which picks a branch from
 * the opcode's selector. Equality is checked against any EmptyPendingResult through its two
 * accessors, so an instance of another subclass with equal sets compares equal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;

import java.util.Set;

final class PendingOperationsResult extends EmptyPendingResult {
    /**
     * The constructor stores the sets and the accessors return the same references, so later
     * changes to them show through this object.
     */
    private final Set<PendingOutOfBandOperation> operations;

    private final Set<PendingOutOfBandOperationsError> errors;

    PendingOperationsResult(final Set<PendingOutOfBandOperation> operations, final Set<PendingOutOfBandOperationsError> errors) {
        this.operations = operations;
        this.errors = errors;
    }

    @Override
    public Set<PendingOutOfBandOperation> operations() {
        return operations;
    }

    @Override
    public Set<PendingOutOfBandOperationsError> errors() {
        return errors;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) route(73076, o);
    }

    @Override
    public int hashCode() {
        return (Integer) route(141224);
    }

    @Override
    public String toString() {
        return (String) route(9693);
    }

    public Object invoke(int i, Object... objArr) {
        return route(i, objArr);
    }

    private Object route(int i, Object... objArr) {
        Object obj;
        boolean z = false;
        switch (i % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 547:
                obj = objArr[0];
                // Same object gives true. Otherwise the argument must be an EmptyPendingResult
                // whose operations and errors are both equal; null fails the instanceof test and
                // gives false.
                if (!(obj == this || (obj instanceof EmptyPendingResult
                        && this.operations.equals(((EmptyPendingResult) obj).operations())
                        && this.errors.equals(((EmptyPendingResult) obj).errors()))))
                    z = false;
                else
                    z = true;
                obj = z;
                break;
            // Cases 552 and 1692 return the raw sets, the same ones errors() and operations()
            // return.
            case 552:
                obj = this.errors;
                break;
            case 1168:
                // With two empty sets both hashes are 0, giving 1000003 * 1000003. That overflows
                // int and wraps to -721379959. Because * binds tighter than ^, the errors hash is
                // applied after the multiply.
                obj = (((this.operations.hashCode() ^ 1000003)
                        * 1000003
                        ^ this.errors.hashCode()));
                break;
            case 1692:
                obj = this.operations;
                break;
            case 2190:
                // Builds the text from a leading piece, the operations set, a separator, the
                // errors set and a closing piece. Each fixed piece is produced at call time from
                // key shorts, and each set is rendered by its own toString.
                StringBuilder stringBuilder = new StringBuilder();
                short s = (short) (SeedSource.nextSeed() ^ 29037), s2 = (short) (SeedSource.nextSeed() ^ 24944);
                int[] iArr = new int[51];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                    iArr[i2] = symbolKind
                            .mapValue(
                                    s + i2 + symbolKind.valueOffset(nextChar) - s2);
                    i2++;
                }
                stringBuilder = stringBuilder.append(new String(iArr, 0, i2));
                stringBuilder = stringBuilder.append(this.operations);
                stringBuilder = stringBuilder.append(ObfuscatedStrings.decode("", (short) (RandomSource.nextInt() ^ 3715)));
                stringBuilder = stringBuilder.append(this.errors);
                stringBuilder = stringBuilder.append(DeviceChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ -31798)));
                obj = stringBuilder
                        .toString();
                break;
            default:
                obj = null;
        }
        return obj;
    }
}
