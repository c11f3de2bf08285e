package app.auth;

import java.util.List;

public class ClientSecretAuthenticationBuilder {
    public void setItems(List<ApiResponse> p0) {
        
    }
    public void setOptions(AttestationKind p0) {
        
    }
    public void setName(String p0) {
        
    }
    public ClientSecretAuthentication build() {
        return null;
    }
}
