package app.auth;

import java.util.List;

public class ClientSecretAuthentication {
    public AttestationKind getDescriptor() {
        return null;
    }
    public String getIdentifier() {
        return null;
    }
    public List<ApiResponse> getExtensions() {
        return null;
    }
    public static ClientSecretAuthenticationBuilder newBuilder() {
        return null;
    }
}
