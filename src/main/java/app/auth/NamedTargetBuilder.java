package app.auth;

public class NamedTargetBuilder {
    public void setIdentifier(String p0) {
        
    }
    public void setRequestId(String p0) {
        
    }
    public void setCreationTimeInEpochMillis(Long p0) {
        
    }
    public void setOperation(AccessKind p0) {
        
    }
    public void setName(String p0) {
        
    }
    public void setTarget(String p0) {
        
    }
    public Object build() {
        return null;
    }
}
