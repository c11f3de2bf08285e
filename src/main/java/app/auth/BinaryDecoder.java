/*
 * Abstract fluent builder that assembles an AttestationRecord from byte frames, a header factor
 * and a version. Each named setter forwards to one abstract step, and build returns getSettings.
 * decode and decodeSafe go instead through the private opcode switch, which reaches parseLegacy or
 * parseStrict.
 */
package app.auth;

public abstract class BinaryDecoder {
    /**
     * Remainder 1 parses with parseLegacy and remainder 10 with parseStrict. Any other remainder
     * returns null, which decode and decodeSafe then pass on to their callers.
     */
    private Object dispatch(int opcode, Object... args) {
        BinaryDecoder result;
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                result = parseLegacy((byte[]) args[0]);
                break;
            case 10:
                result = parseStrict((byte[]) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public abstract BinaryDecoder parseFull(byte[] frame);

    public abstract BinaryDecoder parseCompact(byte[] frame);

    public BinaryDecoder decode(byte[] frame) {
        return (BinaryDecoder) dispatch(247600, new Object[]{frame});
    }

    public abstract BinaryDecoder withHeader(AuthFactor header);

    public abstract BinaryDecoder withVersion(int version);

    abstract BinaryDecoder parseStrict(byte[] frame);

    abstract BinaryDecoder parseLegacy(byte[] frame);

    public abstract BinaryDecoder parseRaw(byte[] frame);

    /**
     * Public entry so outside code can drive the private switch with its own opcodes.
     */
    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public BinaryDecoder decodeSafe(byte[] frame) {
        return (BinaryDecoder) dispatch(177581, new Object[]{frame});
    }

    public abstract AttestationRecord getSettings();

    public BinaryDecoder counter(int counter) {
        return withVersion(counter);
    }

    /**
     * Unlike most setters, this one goes through dispatch, so it returns null when the opcode's
     * remainder matches no case.
     */
    public BinaryDecoder locale(byte[] locale) {
        return decode(locale);
    }

    public BinaryDecoder usernameHash(byte[] usernameHash) {
        return parseCompact(usernameHash);
    }

    public BinaryDecoder deviceId(byte[] deviceId) {
        return parseRaw(deviceId);
    }

    public BinaryDecoder credentials(AuthFactor credentials) {
        return withHeader(credentials);
    }

    public BinaryDecoder payloadHash(byte[] payloadHash) {
        return parseFull(payloadHash);
    }

    public AttestationRecord build() {
        return getSettings();
    }
}
