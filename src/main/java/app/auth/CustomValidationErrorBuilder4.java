/*
 * A mutable builder for a PIN enrollment custom validation error that collects a required
 * description and an optional exception cause. The setter methods store a value and return the
 * builder for chaining, and build() or createResult() produce a DescribedFailure from the stored
 * fields. Every public method goes through dispatch2, and dispatch2 hands any remainder it does
 * not match to the superclass's dispatch2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;

final class CustomValidationErrorBuilder4 extends CustomValidationErrorBuilderBase {

    /**
     * Null until a description is set. Building while it is still null throws
     * IllegalStateException.
     */
    private String message;
    /**
     * May stay null. It is passed to DescribedFailure as is, without Optional wrapping at this
     * point.
     */
    private Exception cause;

    @Override
    public Object dispatch2(int opcode, Object... args) {
        int code = opcode % (DispatchKey.value() ^ 0xf15ead13);
        switch (code) {
            case 1:

                // This guard makes the description mandatory. The exception text joins a fragment
                // built locally with the result of MessageDecoder.
                if (this.message == null) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffa927);
                    int[] text = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        text[length] = mapper.fromIndex((KeyTable.entries[length % KeyTable.entries.length] ^ key + key + length) + index);
                        length++;
                    }
                    String errorText = builder.append(new String(text, 0, length))
                            .append(MessageDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x3ee1))).toString();
                    throw new IllegalStateException(errorText);
                }

                return new DescribedFailure(this.message, this.cause);

            case 3:

                String description = (String) args[0];
                // A null description is rejected before assignment, so message keeps whatever
                // value it had before.
                if (description == null) {
                    throw new NullPointerException(
                            DecodedString92.decodeString("",
                                    (short) (EntropySource.computeIntValue() ^ 0xffff8ba8), (short) (EntropySource.computeIntValue() ^ 0xfffff528)));
                }
                this.message = description;

                return this;

            case 4:

                Exception cause = (Exception) args[0];
                // There is no null check, so passing null clears any cause set earlier.
                this.cause = cause;

                return this;

            case 245:

                // Delegates to createResult, which re-enters dispatch2 with its own opcode.
                return createResult();

            case 456:

                return withDescription((String) args[0]);

            default:

                // Passes on the already-reduced code, so the superclass reduces it a second time.
                return super.dispatch2(code, args);
        }
    }

    @Override
    public final PinValidationFailure createResult() {

        return (PinValidationFailure) this.dispatch2(122550,
                new Object[]{}
        );
    }

    @Override
    public final PinEnrollmentError.CustomValidationError.Builder description(String description) {

        return (PinEnrollmentError.CustomValidationError.Builder) this.dispatch2(240552,
                new Object[]{description}
        );
    }

    @Override
    public final CustomValidationErrorBuilderBase withCause(Exception cause) {

        return (CustomValidationErrorBuilderBase) this.dispatch2(80036,
                new Object[]{cause}
        );
    }

    @Override
    public final CustomValidationErrorBuilderBase withDescription(String description) {

        return (CustomValidationErrorBuilderBase) this.dispatch2(135057,
                new Object[]{description}
        );
    }

    @Override
    public final PinEnrollmentError.CustomValidationError build() {

        return (PinEnrollmentError.CustomValidationError) this.dispatch2(220333,
                new Object[]{}
        );
    }
}
