/*
 * Value object that holds device passcode prompt options and a SignatureProvider, with each
 * accessor and Object method routed through one integer-keyed switch. Each public method passes a
 * fixed selector to dispatchPasscode, which reduces it modulo a key from DispatchKey and branches
 * on the remainder: 1 and 2 return the two fields, 547 tests equality, 1168 computes the hash and
 * 2190 builds the text form. dispatch exposes the same switch to code that only holds a
 * PasscodePromptBase.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

final class PasscodeCallback extends PasscodePromptBase {
    /**
     * Both fields are set once in the constructor and never null-checked, so a null field makes
     * hashCode throw NullPointerException, and equals too once it reaches that field.
     */
    private final DevicePasscodePromptOptions options;
    private final SignatureProvider signatureProvider;

    PasscodeCallback(DevicePasscodePromptOptions options, SignatureProvider signatureProvider) {
        this.options = options;
        this.signatureProvider = signatureProvider;
    }

    @Override
    public DevicePasscodePromptOptions getPromptOptions() {
        return (DevicePasscodePromptOptions) dispatchPasscode(170070);
    }

    @Override
    public boolean equals(Object obj) {
        // The result is unboxed, so equals needs the selector to land on a case that returns a
        // Boolean; a null result would throw on unboxing.
        return (boolean) ((Boolean) dispatchPasscode(15553, obj));
    }

    /**
     * Remainders outside the five cases fall to default and return null.
     */
    private Object dispatchPasscode(int action, Object... args) {
        // The flag starts true and is only cleared on a mismatch, so the equality case answers
        // true unless one of its checks fails.
        boolean obj = true;
        Object obj2;
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1: {
                obj2 = signatureProvider;
                break;
            }
            case 2: {
                obj2 = options;
                break;
            }
            case 547: {
                // The same instance is equal at once; otherwise the argument must be a
                // PasscodePromptBase whose getPromptOptions equals options and whose
                // getPasscodeSettings equals signatureProvider, so another instance with equal
                // options but a different provider gives false.
                Object obj3 = args[0];
                if (obj3 != this) {
                    if (obj3 instanceof PasscodePromptBase) {
                        PasscodePromptBase other = (PasscodePromptBase) obj3;
                        if (options.equals(other.getPromptOptions())) {
                            if (!signatureProvider.equals(other.getPasscodeSettings())) {
                                obj = false;
                            }
                            obj2 = obj;
                        } else {
                            obj = false;
                            obj2 = obj;
                        }
                    } else {
                        obj = false;
                        obj2 = obj;
                    }
                } else {
                    obj2 = obj;
                }
                break;
            }
            case 1168: {
                // Arithmetic wraps in int: with both field hashes 0, 0 ^ 1000003 is 1000003, times
                // 1000003 is 1000006000009, which wraps to -721379959, and XOR with 0 leaves
                // -721379959.
                obj2 = (((options.hashCode() ^ 1000003) * 1000003) ^ signatureProvider.hashCode());
                break;
            }
            case 2190: {
                // The text form is a first segment, then options, a second segment, then
                // signatureProvider, then a third segment, each segment built from a
                // CharCodeReader into a fixed-size int array.
                StringBuilder builder = new StringBuilder();
                // Casting to short keeps only the low 16 bits of each key expression, and the
                // value is sign-extended when it is added.
                short s = (short) (RandomSource4.nextRandomInt() ^ 0xffffd6b3);
                short s1 = (short) (RandomSource4.nextRandomInt() ^ 0xffffd241);
                int[] chars = new int[50];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i = 0;
                // Decode the text parts character by character.
                while (charCodeReader.hasNext()) {
                    int next = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(next);
                    // The shift moves by one per position: at i = 2 the offset is reduced by s + 2
                    // before s1 is added, and more than 50 characters would overrun the array.
                    chars[i] = forCode.mapValue(forCode.valueOffset(next) - (s + i) + s1);
                    i++;
                }
                // StringBuilder.append(Object) goes through String.valueOf, so a null options
                // field is written as "null" rather than throwing.
                StringBuilder builder1 = builder.append(new String(chars, 0, i)).append(options);
                short s2 = (short) (DispatchKey.value() ^ 0xffffb120);
                int[] chars2 = new int[15];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int j = 0;
                while (charCodeReader2.hasNext()) {
                    int next = charCodeReader2.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(next);
                    // This segment adds s2 + j instead, so its shift rises by one per position,
                    // and the array holds at most 15 characters.
                    chars2[j] = forCode.mapValue(s2 + j + forCode.valueOffset(next));
                    j++;
                }
                StringBuilder builder2 = builder1.append(new String(chars2, 0, j)).append(signatureProvider);
                short s3 = (short) (RandomSource4.nextRandomInt() ^ 0xffffbb14);
                int[] chars3 = new int[1];
                CharCodeReader charCodeReader3 = new CharCodeReader("");
                int k = 0;
                while (charCodeReader3.hasNext()) {
                    int next = charCodeReader3.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(next);
                    // The last segment adds three times s3 plus the position to each offset, and
                    // its array holds a single character.
                    chars3[k] = forCode.mapValue(s3 + s3 + s3 + k + forCode.valueOffset(next));
                    k++;
                }
                obj2 = builder2.append(new String(chars3, 0, k)).toString();
                break;
            }
            default: {
                obj2 = null;
                break;
            }
        }
        return obj2;
    }

    @Override
    public SignatureProvider getPasscodeSettings() {
        return (SignatureProvider) dispatchPasscode(67528);
    }

    @Override
    public int hashCode() {
        // The result is unboxed, so hashCode needs the selector to land on the case that returns
        // an Integer.
        return (int) ((Integer) dispatchPasscode(198747));
    }

    /**
     * Passes any selector and arguments to the same switch; only the equality case reads args, and
     * it needs at least one element.
     */
    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchPasscode(action, args);
    }

    @Override
    public String toString() {
        return (String) dispatchPasscode(54711);
    }
}
