/*
 * Builder for a KeyedValueImpl step: withLabel sets the required subject, setActive stores the
 * mandatory value and sets bit 1 of flags, and resolveImpl stores an optional label. getState
 * builds the result only after both the subject and the mandatory value have been supplied;
 * otherwise it throws IllegalStateException, naming what is missing.
 */
package app.auth;

final class LabelledBuilder extends AuthStepBase {

    private String subject;
    private boolean critical;
    private byte flags;
    private String label;

    @Override
    public AuthStepBase withLabel(String subject) {
        // A null subject is rejected at once with a NullPointerException whose message is
        // assembled from the code points of a literal.
        if (subject == null) {
            // Decode the exception message
            short mask = (short) (DisplayOp.getSeed() ^ 0xffffc677);
            int[] codePoints = new int[7];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint)
                    - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ mask + count));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        } else {
            this.subject = subject;
        }
        return this;
    }

    @Override
    public AuthStepBase setActive(boolean mandatory) {
        critical = mandatory;
        flags |= 1;
        return this;
    }

    @Override
    AuthStepBase resolveImpl(String name) {
        label = name;
        return this;
    }

    @Override
    public AuthenticationResult getState() {
        // flags equals 1 only once setActive has run, since nothing else writes flags; label may
        // still be null because resolveImpl is optional.
        if (!(flags == 1) || !(subject != null)) {
            StringBuilder msgBuilder = new StringBuilder();
            if (!(subject != null)) {
                msgBuilder.append(Diagnostics2.decodeString("", (short) (DecoyMap.nextInt() ^ 0xffff8143),
                    (short) (DecoyMap.nextInt() ^ 0xffff8b48)));
            }
            if (!((flags & 1) != 0)) {
                msgBuilder.append(ReflectiveLoader2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x76c8), (short) (RandomSource2.nextInt2() ^ 0x2554)));
            }
            throw new IllegalStateException(RepositoryProvider.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5226),
                (short) (RandomSource3.nextInt3() ^ 0x5e9d)) + msgBuilder);
        }
        return new KeyedValueImpl(subject, critical, label);
    }
}
