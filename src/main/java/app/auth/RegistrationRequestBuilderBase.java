package app.auth;

import java.util.Set;

public abstract class RegistrationRequestBuilderBase extends RegistrationRequestBuilder {

  public abstract RegistrationRequest build();

  public abstract RegistrationRequestBuilderBase withName(String name);

  public abstract RegistrationRequestBuilderBase withOptions(AccessKind policy);

  public abstract RegistrationRequestBuilderBase withLabel(String title);

  public abstract RegistrationRequestBuilderBase withTimeout(long timeout);

  public abstract RegistrationRequestBuilderBase withScopes(Set<String> scopes);

  public abstract RegistrationRequestBuilderBase withTags(Set<String> tags);
}
