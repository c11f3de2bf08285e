package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;
import java.util.List;

public class ServerResponseBuilder {
    // The first-commit builder of ServerResponse; each setter below names the field its case fills.
    private final UafResponseFactory factory;

    ServerResponseBuilder(UafResponseFactory factory) {
        this.factory = factory;
    }
    public void setFirstText(String text) {
        factory.setFacetId(text); // description
    }
    public void setSecondText(String text) {
        factory.setRequestId(text); // location
    }
    public void setThirdText(String text) {
        factory.setAccountId(text); // postData
    }
    public void setFourthText(String text) {
        factory.setAppVersion(text); // newUafRequest
    }
    public void setStatusCode(UafStatusCode statusCode) {
        factory.fromStatus(statusCode);
    }
    public void setEntries(List<AdditionalToken> entries) {
        factory.setExtensions(entries);
    }
    public Object build() {
        return factory.getDetails();
    }
}
