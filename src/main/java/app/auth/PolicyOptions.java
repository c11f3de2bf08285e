/*
 * An immutable value that holds five boolean flags, a DeviceHandle, a RequestOptions and a String
 * label, exposed through the OperationFlags accessors. Every accessor and the equals, hashCode and
 * toString overrides call invoke with a fixed opcode. invoke reduces that opcode modulo a value
 * derived from DispatchKey and returns the matching field or computed result, passing other
 * remainders to the superclass. Equality and hashing cover all eight fields and dereference the
 * three object fields without null checks, so those fields must be non-null for these methods to
 * work.
 */
package app.auth;

final class PolicyOptions extends OperationFlags {

    private final boolean valid;
    private final boolean locked;
    private final boolean expired;
    private final boolean required;
    private final boolean primary;
    private final DeviceHandle policy;
    private final RequestOptions mode;
    private final String label;

    /**
     * Stores each argument as given, with no validation or copying.
     */
    PolicyOptions(boolean valid, boolean locked, boolean expired, boolean required,
                  boolean primary, DeviceHandle policy, RequestOptions mode, String label) {
        this.valid = valid;
        this.locked = locked;
        this.expired = expired;
        this.required = required;
        this.primary = primary;
        this.policy = policy;
        this.mode = mode;
        this.label = label;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        // The remainder selects the case. Cases 1 to 7 and 9 each return one field, with booleans
        // boxed, and the calling accessor's cast unboxes them.
        int code = opcode % (DispatchKey.value() ^ 0xf15ead13);
        switch (code) {
            case 1:

                return this.locked;

            case 2:

                return this.expired;

            case 3:

                return this.mode;

            case 4:

                return this.required;

            case 5:

                return this.valid;

            case 6:

                return this.policy;

            case 7:

                return this.label;

            case 9:

                return this.primary;

            case 547:

                Object anotherObject = args[0];
                if (anotherObject == this) {
                    return true;
                }
                // Accepts any OperationFlags implementation and compares through its accessors.
                // The pairs are valid with hasFlag1, locked with hasFlag16, expired with
                // hasFlag32, required with hasFlag64, primary with hasFlag128, policy with
                // getKind, mode with getMode and label with getSeparator.
                if (anotherObject instanceof OperationFlags) {
                    OperationFlags other = (OperationFlags) anotherObject;
                    return this.valid == other.hasFlag1() && this.locked == other.hasFlag16() && this.expired == other.hasFlag32() && this.required == other.hasFlag64() && this.primary == other.hasFlag128() && this.policy.equals(other.getKind()) && this.mode.equals(other.getMode()) && this.label.equals(other.getSeparator());
                }
                return false;

            case 1168:

                int hashCodeValue = 1000003;
                int result = hashCodeValue;
                // Each boolean contributes 1231 for true and 1237 for false, the same constants
                // Boolean.hashCode uses. Each later step multiplies the running value by 1000003,
                // wrapping on int overflow, before XOR-ing in the next field. For example, valid
                // true makes the first value 1000003 ^ 1231.
                result ^= (this.valid ? 1231 : 1237);
                result = result * hashCodeValue ^ (this.locked ? 1231 : 1237);
                result = result * hashCodeValue ^ (this.expired ? 1231 : 1237);
                result = result * hashCodeValue ^ (this.required ? 1231 : 1237);
                result = result * hashCodeValue ^ (this.primary ? 1231 : 1237);
                result = result * hashCodeValue ^ this.policy.hashCode();
                result = result * hashCodeValue ^ this.mode.hashCode();
                return result * hashCodeValue ^ this.label.hashCode();

            case 2190:

                // toString places text pieces between the field values in declaration order. The
                // pieces come from decoder helpers or from local loops that shift each code
                // point's index by seed-derived keys and the position.
                StringBuilder builder = new StringBuilder()
                        .append(ShortKeyDecoder.decode("", (short) (MaskSeed.value() ^ 0x15f1))).append(this.valid)
                        .append(TextDecoder.decode("", (short) (MaskSeed.value() ^ 0x524a))).append(this.locked)
                        .append(LabelDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffea8d))).append(this.expired);
                short requiredKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffff073);
                int[] requiredText = new int[30];
                CodePointReader requiredReader = new CodePointReader("");
                int requiredLength = 0;
                while (requiredReader.hasNext()) {
                    int codePoint = requiredReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // The shift subtracted from the index is three times the key plus the
                    // position.
                    requiredText[requiredLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (requiredKey + requiredKey + requiredKey + requiredLength));
                    requiredLength++;
                }
                builder.append(new String(requiredText, 0, requiredLength)).append(this.required);
                short primaryKey = (short) (EntropySource.computeIntValue() ^ 0xffffcbfb);
                short primaryOffset = (short) (EntropySource.computeIntValue() ^ 0xfffffe90);
                int[] primaryText = new int[43];
                CodePointReader primaryReader = new CodePointReader("");
                int primaryLength = 0;
                while (primaryReader.hasNext()) {
                    int codePoint = primaryReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Subtracts the key plus the position from the index, then subtracts the
                    // offset as well.
                    primaryText[primaryLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (primaryKey + primaryLength) - primaryOffset);
                    primaryLength++;
                }
                builder.append(new String(primaryText, 0, primaryLength)).append(this.primary)
                        .append(DecodedString45.decodeString("", (short) (ShiftSeed.value() ^ 0x12e2))).append(this.policy);
                short modeOffset = (short) (EntropySource.computeIntValue() ^ 0xffff89d4);
                short modeStep = (short) (EntropySource.computeIntValue() ^ 0xfffff7fb);
                int[] modeText = new int[26];
                CodePointReader modeReader = new CodePointReader("");
                int modeLength = 0;
                while (modeReader.hasNext()) {
                    int codePoint = modeReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    modeText[modeLength] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (KeyTable.entries[modeLength % KeyTable.entries.length] ^ modeLength * modeStep + modeOffset));
                    modeLength++;
                }
                builder.append(new String(modeText, 0, modeLength)).append(this.mode);
                short labelKey = (short) (OffsetSeed.value() ^ 0x32cc);
                short labelStep = (short) (OffsetSeed.value() ^ 0x655e);
                int[] labelText = new int[12];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // The shift is position times step, XORed with the key.
                    labelText[labelLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (labelLength * labelStep ^ labelKey));
                    labelLength++;
                }

                // The piece after label comes from PairKeyDecoder with two keys derived from
                // ShiftSeed.
                return builder.append(new String(labelText, 0, labelLength)).append(this.label)
                        .append(PairKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x6e04),
                                (short) (ShiftSeed.value() ^ 0x2ccf))).toString();

            default:

                // Passes unmatched remainders to OperationFlags.invoke with the already-reduced
                // code.
                return super.invoke(code, args);
        }
    }

    @Override
    public final boolean equals(Object other) {

        return (boolean) this.invoke(65573,
                new Object[]{other}
        );
    }

    @Override
    public final int hashCode() {

        return (int) this.invoke(148727,
                new Object[]{}
        );
    }

    @Override
    public final String toString() {

        return (String) this.invoke(74719,
                new Object[]{}
        );
    }

    @Override
    public final DeviceHandle getKind() {

        return (DeviceHandle) this.invoke(217593,
                new Object[]{}
        );
    }

    @Override
    public final RequestOptions getMode() {

        return (RequestOptions) this.invoke(140059,
                new Object[]{}
        );
    }

    @Override
    public final String getSeparator() {

        return (String) this.invoke(172576,
                new Object[]{}
        );
    }

    /**
     * The cast unboxes the Boolean that invoke returns, so a null result here would throw
     * NullPointerException.
     */
    @Override
    public final boolean hasFlag1() {

        return (boolean) this.invoke(5,
                new Object[]{}
        );
    }

    @Override
    public final boolean hasFlag16() {

        return (boolean) this.invoke(75031,
                new Object[]{}
        );
    }

    @Override
    public final boolean hasFlag32() {

        return (boolean) this.invoke(205084,
                new Object[]{}
        );
    }

    @Override
    public final boolean hasFlag64() {

        return (boolean) this.invoke(60028,
                new Object[]{}
        );
    }

    @Override
    public final boolean hasFlag128() {

        return (boolean) this.invoke(222598,
                new Object[]{}
        );
    }
}
