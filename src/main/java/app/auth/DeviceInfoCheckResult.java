/*
 * Holds the device-information mismatches and check errors from one device check and implements
 * the accessors plus equals, hashCode and toString. Each public method sends a fixed key and its
 * arguments into one private switch. That switch reduces the key by a divisor derived at runtime,
 * and the remainder picks the case body. A remainder that matches no case yields null, and equals
 * and hashCode unbox the result, so they depend on their keys reaching a case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

import java.util.Set;

final class DeviceInfoCheckResult extends CheckResultBase {
    /**
     * Kept exactly as passed to the constructor, with no copy, and used by equals, hashCode and
     * toString.
     */
    private final Set<DeviceInformationMismatch> mismatchSet;
    private final Set<DeviceInformationCheckError> errorSet;

    DeviceInfoCheckResult(final Set<DeviceInformationMismatch> mismatches,
                          final Set<DeviceInformationCheckError> errors) {
        // Null sets are accepted here, but the hash and equality case bodies call methods on both
        // sets.
        this.mismatchSet = mismatches;
        this.errorSet = errors;
    }

    @Override
    public Set<DeviceInformationCheckError> errors() {
        return (Set<DeviceInformationCheckError>) dispatch(188127);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(210631, obj);
    }

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                // This is true for the same instance or for any CheckResultBase whose mismatches()
                // and errors() equal these sets. The cast assumes that every CheckResultBase
                // passed here is a DeviceInformationCheckResult.
                return (args[0] == this || ((args[0] instanceof CheckResultBase) && mismatchSet.equals(((DeviceInformationCheckResult) args[0]).mismatches()) && errorSet.equals(((DeviceInformationCheckResult) args[0]).errors()))) ? true : false;
            case 552:
                return errorSet;
            case 1168:
                // The mismatch hash is XORed with 1000003, multiplied by 1000003 and XORed with
                // the error hash. For example, with both hashes at 0 the result is 1000003 ×
                // 1000003, which wraps in int arithmetic to -721379959.
                return (((mismatchSet.hashCode() ^ 1000003) * 1000003) ^ errorSet.hashCode());
            case 1444:
                return mismatchSet;
            case 2190:
                // The text is built as fixed prefix, mismatch set, fixed separator, error set and
                // fixed suffix. Each fixed piece is rebuilt one character at a time.
                StringBuilder sb = new StringBuilder();
                // Decode the embedded string parts of the text.
                short prefixKey = (short) (KeestStorage.nextInt2() ^ 0x12fa);
                // The buffer holds 47 entries, and the loop writes one entry for each code point
                // it reads, so longer input would overflow it.
                int[] prefixChars = new int[47];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each output code point is built from the input value plus a key-table entry
                    // chosen by position, mixed with a runtime key and the position itself.
                    prefixChars[prefixLength] = mapper.fromValue((KeyTable.key[prefixLength % KeyTable.key.length] ^ prefixKey + prefixKey + prefixLength) + value);
                    prefixLength++;
                }
                sb.append(new String(prefixChars, 0, prefixLength)).append(this.mismatchSet);
                short separatorKey = (short) (MersenneTwister.nextInt() ^ 0xffffabc1);
                int[] separatorChars = new int[9];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    separatorChars[separatorLength] = mapper.fromValue(mapper.toValue(codePoint) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                sb.append(new String(separatorChars, 0, separatorLength)).append(this.errorSet);
                short suffixShift = (short) (BuiltInSource.nextInt() ^ 0x1035);
                short suffixOffset = (short) (BuiltInSource.nextInt() ^ 0x7b25);
                int[] suffixChars = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    suffixChars[suffixLength] = mapper.fromValue(mapper.toValue(codePoint) - (suffixShift + suffixLength) - suffixOffset);
                    suffixLength++;
                }
                return sb.append(new String(suffixChars, 0, suffixLength)).toString();
        }
        // Any remainder that matches no case ends here, including the keys of the public methods
        // if they miss.
        return null;
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(1168);
    }

    @Override
    public Set<DeviceInformationMismatch> mismatches() {
        return (Set<DeviceInformationMismatch>) dispatch(136498);
    }

    @Override
    public String toString() {
        return (String) dispatch(74719);
    }

    /**
     * Exposes the same switch to callers, who may pass any key and arguments.
     */
    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
