package app.auth;

import java.util.Set;

public abstract class AuthRequestBuilder3 extends RegistrationRequestBuilder {

  public abstract RegistrationRequest build();

  public abstract AuthRequestBuilder3 withName(String name);

  public abstract AuthRequestBuilder3 withOptions(AccessKind policy);

  public abstract AuthRequestBuilder3 withLabel(String title);

  public abstract AuthRequestBuilder3 withTimeout(long timeout);

  public abstract AuthRequestBuilder3 withScopes(Set<String> scopes);

  public abstract AuthRequestBuilder3 withTags(Set<String> tags);
}
