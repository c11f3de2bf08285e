/*
 * Each setter ignores its argument and build always returns null, so no combination of the four
 * texts, status code or entries changes the result.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;
import java.util.List;

public class UafRequestDataBuilder {
    public void setFirstText(String p0) {
        
    }
    public void setSecondText(String p0) {
        
    }
    public void setThirdText(String p0) {
        
    }
    public void setFourthText(String p0) {
        
    }
    public void setStatusCode(UafStatusCode p0) {
        
    }
    public void setEntries(List<ValueAdapter2> p0) {
        
    }
    public Object build() {
        return null;
    }
}
