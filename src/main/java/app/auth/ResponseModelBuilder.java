package app.auth;

import java.util.List;

public class ResponseModelBuilder {
    public void withType(Operation2 p0) {
        
    }
    public void withName(String p0) {
        
    }
    public void withItems(List<AbstractMetadataStatement> p0) {
        
    }
    public ResponseModel build() {
        return null;
    }
}
