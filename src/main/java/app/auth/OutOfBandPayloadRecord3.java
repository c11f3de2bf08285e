package app.auth;

public class OutOfBandPayloadRecord3 {
    public Object getPayloadOptional() {
        return null;
    }
    public Object getLabel() {
        return null;
    }
    public Object getContentType() {
        return null;
    }
}
