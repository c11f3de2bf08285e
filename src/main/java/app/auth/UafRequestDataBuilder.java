package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;
import java.util.List;

public class UafRequestDataBuilder {
    // The first-commit builder of UafRequestData; each setter below names the field its case fills.
    private final UafResponseFactory factory;

    UafRequestDataBuilder(UafResponseFactory factory) {
        this.factory = factory;
    }
    public void setFirstText(String p0) {
        factory.setFacetId(p0); // description
    }
    public void setSecondText(String p0) {
        factory.setRequestId(p0); // location
    }
    public void setThirdText(String p0) {
        factory.setAccountId(p0); // postData
    }
    public void setFourthText(String p0) {
        factory.setAppVersion(p0); // newUafRequest
    }
    public void setStatusCode(UafStatusCode p0) {
        factory.fromStatus(p0);
    }
    public void setEntries(List<ValueAdapter2> p0) {
        factory.setExtensions(p0);
    }
    public Object build() {
        return factory.getDetails();
    }
}
