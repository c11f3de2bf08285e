package app.auth;

public class OperationTargetBuilder {
    public OperationTarget withPath(String p0) {
        return null;
    }
    public void withLabel(String p0) {
        
    }
    public OperationTarget build() {
        return null;
    }
}
