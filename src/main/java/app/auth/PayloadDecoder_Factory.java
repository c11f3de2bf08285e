package app.auth;

public class PayloadDecoder_Factory {
    public static Object create(Object p0) {
        return null;
    }
}
