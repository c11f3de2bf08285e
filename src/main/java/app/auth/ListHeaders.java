/*
 * Immutable request-header value that wraps a non-null list of strings and exposes it as
 * namesAndValues. Equality and hashing depend only on that list. The overrides and dispatch all go
 * through one selector-based handle method, which picks a branch by the remainder against a key
 * computed per call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.util.List;

final class ListHeaders extends RequestSigner {
    private final List<String> names;

    // Selector-based dispatch shared by equals, hashCode, namesAndValues and toString.
    private Object handle(int i, Object... args) {
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        boolean equal;
        switch (i % key) {
            case 547:
                Object other = args[0];
                equal = false;
                if (other == this) {
                    equal = true;
                } else if (other instanceof RequestSigner) {
                    RequestHeaders requestHeaders = (RequestSigner) other;
                    // Compares the list with the other object's namesAndValues, so this object
                    // equals any RequestSigner that exposes an equal list; List.equals compares
                    // elements pairwise in order.
                    equal = this.names.equals(requestHeaders.namesAndValues());
                }
                return equal;
            case 1168:
                // The list hash is XORed with 1000003; for example, an empty list, whose
                // List.hashCode is 1, gives 1 ^ 1000003 = 1000002.
                return Integer.valueOf(this.names.hashCode() ^ 1000003);
            case 1464:
                // The stored list itself is returned, so callers share it with this object.
                return this.names;
            case 2190:
                // The toString branch builds a prefix in a 37-slot buffer, appends the list's own
                // toString, then adds a suffix label from LabelDecoder.
                StringBuilder builder = new StringBuilder();
                short computeIntValue = (short) (RandomSource2.nextInt2() ^ 0x2ec9);
                int[] codes = new int[37];
                CharCodeReader codeReader = new CharCodeReader("");
                int length = 0;
                while (codeReader.hasNext()) {
                    int nextChar = codeReader.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar);
                    codes[length] = forCode2.mapValue(computeIntValue + computeIntValue + length + forCode2.valueOffset(nextChar));
                    length++;
                }
                return builder.append(new String(codes, 0, length)).append(this.names).append(LabelDecoder.decodeWith("", (short) (SeedState.getKey() ^ 0x97d), (short) (SeedState.getKey() ^ 0x2acf))).toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(178118, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(106210, new Object[0])).intValue();
    }

    @Override
    public List<String> namesAndValues() {
        return (List) handle(83997, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handle(184763, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * A null list is rejected with NullPointerException; a non-null list is stored without
     * copying, so later changes by the caller show through namesAndValues, equals and hashCode.
     */
    ListHeaders(List<String> list) {
        if (list == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 28236), (short) (SeedState.getKey() ^ 23064)));
        }
        this.names = list;
    }
}
