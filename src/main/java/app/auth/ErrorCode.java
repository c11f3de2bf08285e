package app.auth;

public enum ErrorCode {
    MISSING_DATA, DEFAULT_DETAILS, AUTH_FAILURE, CANCELLED, NETWORK, INVALID_PAYLOAD, KEYSTORE_FAILURE, KEY_LOOKUP_FAILURE, CRYPTO_FAILURE, CIPHER_FAILURE, KEY_FAILURE, KEY_STORE_FAILURE, LOAD_FAILURE, STORE_FAILURE, DECRYPTION_FAILED, DUPLICATE, RESOURCE_LIMIT, GENERIC, KEY_DELETION_FAILED, KEY_OPERATION_FAILED, KEY_RETRIEVAL_FAILED, SIGNATURE_FAILED, CHECK_FAILED, INTERNAL, NOT_FOUND, MISMATCH, CLIENT_ERROR, INVALID_STATE, MALFORMED, INVALID_LENGTH, DECODE_FAILED, DEFAULT_ERROR, KEY_GENERATION_FAILED, SIGNING_FAILED, ENCODING_FAILED, FAILURE, INVALID_FORMAT, PARSE_ERROR, USER_NOT_ENROLLED, RESET_FAILED, BAD_RESPONSE, UNKNOWN, INSTANCE, FALLBACK, DEFAULT, PRIMARY, INTERNAL_ERROR;
    public String getMessage() {
        return name();
    }
    public Object getPrefix() {
        return getMessage();
    }
    public Object getSuffix() {
        return getMessage();
    }
    public Object getCode() {
        return getMessage();
    }
    public Object getDescription() {
        return getMessage();
    }
    public String describe() {
        return getMessage();
    }
    public Object getDetails() {
        return getMessage();
    }
    public Object details() {
        return getMessage();
    }
}
