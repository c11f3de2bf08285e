package app.auth;

// The value type TokenRecord's adapter reads and writes: a AdditionalToken (the entries of a UAF reply).
public interface TokenEntry {
    Token getSource();
    String getLabel();
    default Token getToken() {
        return getSource();
    }
}
