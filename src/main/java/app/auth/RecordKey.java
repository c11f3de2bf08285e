/*
 * Value wrapper around a single non-null AuthResult, exposed through getError, with equality,
 * hashing and text form taken from it alone. Dispatch handles four remainders and passes any other
 * remainder to the superclass invoke.
 */
package app.auth;

final class RecordKey extends AuthOutcome {
    private final AuthResult key;

    RecordKey(AuthResult authResult) {
        // A null result is refused with a NullPointerException carrying a decoded message, so key
        // is never null afterwards.
        if (authResult != null) {
            this.key = authResult;
            return;
        }
        // Decodes the exception message
        short mask = (short) (RandomSource2.nextInt2() ^ 0x4a92);
        short step = (short) (RandomSource2.nextInt2() ^ 0x5cd);
        int[] codePoints = new int[31];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // The offset changes with the index: index times step, xored with the mask, is
            // subtracted from each mapped value.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ mask));
            index++;
        }
        throw new NullPointerException(new String(codePoints, 0, index));
    }

    private Object dispatch(int i, Object... objArr) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt == 1) {
            return this.key;
        }
        if (nextInt != 547) {
            if (nextInt != 1168) {
                if (nextInt != 2190) {
                    return super.invoke(nextInt, objArr);
                }
                // The text form is a decoded prefix, then the key's own text, then a decoded
                // suffix.
                StringBuilder builder = new StringBuilder()
                        .append(KeyedDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff8ba8), (short) (RandomSource4.nextRandomInt() ^ 0xffffbb99)))
                        .append(this.key);
                // Decodes the suffix of the string form
                short mask = (short) (KeySource.nextInt() ^ 0xffffe0ad);
                // The buffer holds a single code point, so the decoded suffix must fit in one.
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    codePoints[index] = mapper.fromValue(mask + mask + index + mapper.toValue(codePoint));
                    index++;
                }
                return builder.append(new String(codePoints, 0, index)).toString();
            }
            // Uses the same xor with 1000003 as ItemSet, so equal keys give equal hashes.
            return Integer.valueOf(this.key.hashCode() ^ 1000003);
        } else if (objArr[0] == this) {
            return Boolean.TRUE;
        } else {
            // Any AuthOutcome is compared through getError, so a different subclass wrapping an
            // equal key is equal; null fails instanceof and gives false.
            return Boolean.valueOf((objArr[0] instanceof AuthOutcome) && this.key.equals(((AuthOutcome) objArr[0]).getError()));
        }
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        return ((Boolean) dispatch(115593, obj)).booleanValue();
    }

    @Override
    public AuthResult getError() {
        return (AuthResult) dispatch(7504, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(183741, new Object[0])).intValue();
    }

    @Override
    public java.lang.String toString() {
        return (String) dispatch(39705, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
