/*
 * Builds the PIN-change custom validation error from a description and an optional cause. Every
 * public method hands a fixed selector to execute. The remainder of that selector against a
 * runtime key picks the case, so which case a call reaches is settled only at run time. Cases 3
 * and 4 fill the two fields. Case 1 reads them and throws IllegalStateException if no description
 * has been stored yet.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;

final class PinChangeErrorBuilderImpl extends PinChangeErrorBuilder {
    /**
     * Optional cause handed to the built error. Case 4 stores it without a null check, so it may
     * stay null.
     */
    private Exception cause;
    /**
     * The description. It is null until case 3 stores a non-null string, and case 1 refuses to
     * build while it is null.
     */
    private String message;

    // Runs the member picked by the selector modulo the runtime key; unknown selectors go to the base class.
    private Object execute(int i, Object... objArr) {
        // The selector is the remainder of i divided by a key read at run time, so the same public
        // call maps to a case only through that key.
        int selector = i % (DispatchKey.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                // A missing description is a usage error: build must not produce an error without
                // text.
                if (this.message == null) {
                    StringBuilder sb = new StringBuilder();
                    // Two shorts derived from runtime values set how far each code point's table
                    // index is shifted while the exception text is assembled.
                    short s = (short) (OffsetSource.value() ^ 0xffffa08f);
                    short s1 = (short) (OffsetSource.value() ^ 0xffffb1bc);
                    // The buffer holds at most 28 code points for the first half of the message.
                    int[] codePoints = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        // Shift at position index is (index * s1) ^ s, since multiplication binds
                        // tighter than XOR. At index 0 it is s, and at index 1 it is s1 ^ s.
                        codePoints[index] = table.charAt(table.indexOf(codePoint) - (index * s1 ^ s));
                        index++;
                    }
                    // Only the first index slots are copied, so unused buffer entries never reach
                    // the message.
                    sb.append(new String(codePoints, 0, index));
                    // The second half of the message uses its own pair of keys and a buffer of at
                    // most 12 code points.
                    short s2 = (short) (MaskSource.value() ^ 0x4773);
                    short s3 = (short) (MaskSource.value() ^ 0x794b);
                    int[] suffixCodePoints = new int[12];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        // Here the table index grows by s2 + s3 plus the position. For example,
                        // position 2 moves the index forward by s2 + s3 + 2.
                        suffixCodePoints[suffixIndex] = table.charAt(s2 + suffixIndex + table.indexOf(codePoint) + s3);
                        suffixIndex++;
                    }
                    String errorMessage = sb.append(new String(suffixCodePoints, 0, suffixIndex)).toString();
                    // Both halves are joined and thrown before any error object exists.
                    throw new IllegalStateException(errorMessage);
                }
                // The built error carries the stored description and whatever cause was set,
                // possibly null.
                return new WrappedError2(this.message, this.cause);
            case 3:
                String str = (String) objArr[0];
                // Null descriptions are rejected here with a NullPointerException, so the message
                // field can only ever hold a non-null string.
                if (str == null) {
                    short s1 = (short) (RandomSource2.nextInt2() ^ 0x13fc);
                    int[] codePoints = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.of(codePoint);
                        // Each code point's table index is shifted by twice s1 plus its position.
                        codePoints[index] = table.charAt(s1 + s1 + index + table.indexOf(codePoint));
                        index++;
                    }
                    String errorMessage = new String(codePoints, 0, index);
                    throw new NullPointerException(errorMessage);
                }
                // Returning this lets description calls chain on the builder.
                this.message = str;
                return this;
            case 4:
                // Stores the cause as given, which may be null, and returns the builder for
                // chaining.
                this.cause = (Exception) objArr[0];
                return this;
            // Selectors 244 and 455 go back through createDefault and createWithDescription, which
            // themselves re-enter execute with their own selectors.
            case 244:
                return createDefault();
            case 455:
                return createWithDescription((String) objArr[0]);
            // Any other remainder falls to the base class's dispatch with the same arguments.
            default:
                return super.dispatch(selector, objArr);
        }
    }

    /**
     * Sends an empty argument array and casts whatever the chosen case returns to the custom
     * validation error type.
     */
    @Override
    public PinChangeRecoverableError.CustomValidationError build() {
        return (PinChangeRecoverableError.CustomValidationError) execute(97783, new Object[0]);
    }

    /**
     * Passes the description as the only argument and casts the result to the SDK builder
     * interface.
     */
    @Override
    public PinChangeRecoverableError.CustomValidationError.Builder description(String str) {
        return (PinChangeRecoverableError.CustomValidationError.Builder) execute(240551, str);
    }

    /**
     * Passes the cause through execute and expects a PinChangeErrorBuilder back.
     */
    @Override
    PinChangeErrorBuilder createWithCause(Exception exc) {
        return (PinChangeErrorBuilder) execute(130056, exc);
    }

    /**
     * Passes the description through execute and casts the result to PinChangeErrorBuilder.
     */
    @Override
    public PinChangeErrorBuilder createWithDescription(String str) {
        return (PinChangeErrorBuilder) execute(190079, str);
    }

    /**
     * Takes no arguments and expects a PinChangeError2 from the selected case.
     */
    @Override
    public PinChangeError2 createDefault() {
        return (PinChangeError2) execute(240097, new Object[0]);
    }

    /**
     * Outside callers reach the same selector table as the typed methods.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }
}
