package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.Objects;

public class AuthenticatorException extends Exception {
    private static final long serialVersionUID = -7756778492502393553L;

    /**
     * The error code.
     */
    private final AuthenticatorStatusCode code;
    private final Throwable cause;
    private final String detail;

    /**
     * Instantiates a new authenticator exception.
     *
     * @param code the error code.
     */
    public AuthenticatorException(AuthenticatorStatusCode code) {
        super(describeCode(code));
        this.code = Objects.requireNonNull(code);
        this.cause = null;
        this.detail = null;
    }

    /**
     * Instantiates a new authenticator exception.
     *
     * @param code   the error code.
     * @param detail the detailed error message.
     */
    public AuthenticatorException(AuthenticatorStatusCode code, String detail) {
        super(describeCodeWithDetail(code, detail));
        this.code = Objects.requireNonNull(code);
        this.detail = Objects.requireNonNull(detail);
        this.cause = null;
    }

    /**
     * Instantiates a new authenticator exception.
     *
     * @param code   the error code.
     * @param detail the detailed error message.
     * @param cause  the exception that caused this exception to be thrown.
     */
    public AuthenticatorException(AuthenticatorStatusCode code, String detail, Throwable cause) {
        super(describeCodeWithDetail(code, detail), cause);
        this.code = Objects.requireNonNull(code);
        this.cause = Objects.requireNonNull(cause);
        this.detail = Objects.requireNonNull(detail);
    }

    /**
     * Instantiates a new authenticator exception.
     *
     * @param code  the error code.
     * @param cause the exception that caused this exception to be thrown.
     */
    public AuthenticatorException(AuthenticatorStatusCode code, Throwable cause) {
        super(describeCode(code), cause);
        this.code = Objects.requireNonNull(code);
        this.cause = Objects.requireNonNull(cause);
        this.detail = null;
    }

    /**
     * Gets the error code of this exception.
     *
     * @return the error code
     */
    public AuthenticatorStatusCode getCode() {
        return code;
    }

    /**
     * Gets the detailed error message where present.
     *
     * @return the detailed error message.
     */
    public Optional<String> getDetail() {
        return Optional.ofNullable(detail);
    }

    // Builds the exception message selected by id; the id is reduced modulo a key computed at runtime.
    public static Object buildMessage(int id, Object... args) {
        Object ret = null;
        switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
            case 10:
                {
                    AuthenticatorStatusCode code = (AuthenticatorStatusCode) args[0];
                    StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decodeWithKey("", (short) (OffsetSource.value() ^ 0x3304)))
                        .append(code.code());
                    short key = (short) (SaltSource.value() ^ 0x48e4);
                    short step = (short) (SaltSource.value() ^ 0x1d80);
                    int[] codes = new int[15];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(codePoint));
                        index++;
                    }
                    ret = builder
                        .append(new String(codes, 0, index))
                        .append(code.description())
                        .toString();
                } break;
            case 11:
                {
                    AuthenticatorStatusCode code = (AuthenticatorStatusCode) args[0];
                    String detail = (String) args[1];
                    ret = describeCode(code)
                      + MessageDecoder.decode("", (short) (SaltSource.value() ^ 0x3e08), (short) (SaltSource.value() ^ 0x218b))
                      + detail;
                } break;
        }
        return ret;
    }


    /**
     * Describe the code description.
     *
     * @param code the code.
     * @return the description of the error code.
     */
    private static String describeCode(AuthenticatorStatusCode code) {
        return (String) buildMessage(5012, code);
    }


    /**
     * Describe the code description and detail.
     *
     * @param code   the code.
     * @param detail the detail message.
     * @return the description of the error code and detail.
     */
    private static String describeCodeWithDetail(AuthenticatorStatusCode code, String detail) {
        return (String) buildMessage(162576, code, detail);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(143104, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(158731);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
    
    // Selects the member by id; the id is reduced modulo a key computed at runtime.
    private Object dispatch(int id, Object... args) {
        Object ret = null;
        switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
            case 1168:
                {
                    ret = Objects.hash(code, getCause(), detail);
                } break;
            case 547:
                {
                    Object o = args[0];
                    boolean isEqual = false;
                    if (o == this) {
                        isEqual = true;
                    } else if (o instanceof AuthenticatorException) {
                        AuthenticatorException that = (AuthenticatorException) o;
                        isEqual = (Objects.equals(code, that.getCode()))
                            && (Objects.equals(cause, that.cause))
                            && (Objects.equals(detail, that.detail));
                    }
                    ret = isEqual;
                } break;
            case 4:
                {
                    ret = code;
                } break;
            case 3:
                {
                    ret = Optional.ofNullable(detail);
                } break;
        }
        return ret;
    }
}
