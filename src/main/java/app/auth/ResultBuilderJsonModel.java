/*
 * Both setters discard their arguments and toResult returns null, so no result is ever built.
 */
package app.auth;

import java.util.List;

public class ResultBuilderJsonModel {
    public void withItems(List p0) {
        
    }
    public void withName(String p0) {
        
    }
    public Object toResult() {
        return null;
    }
}
