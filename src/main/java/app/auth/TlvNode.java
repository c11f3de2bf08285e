package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import java.util.List;

public class TlvNode {
    public byte[] getPayload() {
        return null;
    }
    public static Object combine(TlvTags p0, List<TlvNode> p1) {
        return null;
    }
    public void validate(CipherMode p0) {
        
    }
    public Object require(CipherMode p0) {
        return null;
    }
    public Optional<TlvNode> find(TlvTags p0) {
        return null;
    }
    public static TlvNode parse(TlvTags p0, byte[] p1) {
        return null;
    }
}
