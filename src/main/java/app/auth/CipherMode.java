package app.auth;

public enum CipherMode {
    STATUS, CREDENTIAL, SIGNATURE, RESPONSE, KEY, CONTAINER, REQUEST, PROTOCOL_MESSAGE, DEVICE_INFO, KEY_MATERIAL, KEY_HANDLE, CHALLENGE, NONCE, CIPHER_INFO, CERTIFICATE, CONFIG, PAYLOAD, CHUNK, ENVELOPE, MESSAGE, TAG_MODE, VALUE_TYPE, TAG_TYPE, INT_MODE, ROOT, HEADER, KEY_INFO, KEY_BYTES, IV, PARAMS, SIGNATURE_DATA, VERSION_TAG, FLAGS, EXTRA, FIRST_TAG, SECOND_TAG, THIRD_TAG, DEFAULT_MODE, DATA, AAD, SALT, TAG, CHILD, VERSION, OPTIONAL_DATA, COMBINED, TYPE, VALUE, PARSE_MODE, COMBINE_MODE, TAG_CODE, ENTRY_MODE;
    public int getValue() {
        return 0;
    }
    public boolean isComposite() {
        return false;
    }
    public static CipherMode fromCode(int code) throws UafException {
        for (CipherMode mode : values()) {
            if (mode.getValue() == code) {
                return mode;
            }
        }
        throw new UafException(ErrorCode.PARSE_ERROR, String.valueOf(code));
    }
    public static Object fromBytes(byte[] p0) throws UafException {
        return fromCode(ByteCodec2.bytesToInt(p0));
    }
}
