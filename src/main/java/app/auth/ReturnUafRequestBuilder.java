package app.auth;

public class ReturnUafRequestBuilder {
    public void setOp(String p0) {
        
    }
    public void setLifetimeMillis(Long p0) {
        
    }
    public void setUafRequest(String p0) {
        
    }
    public void setFlags(Integer p0) {
        
    }
    public Object build() {
        return null;
    }
}
