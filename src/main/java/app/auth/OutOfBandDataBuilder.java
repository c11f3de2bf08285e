package app.auth;

import java.net.URI;

public class OutOfBandDataBuilder {
    public void setRedeemUrl(URI p0) {
        
    }
    public void setData(String p0) {
        
    }
    public void setCode(String p0) {
        
    }
    public Object build() {
        return null;
    }
    public Object code(String p0) {
        return null;
    }
}
