package app.auth;

import java.util.Set;

/**
 * Builder for {@link CredentialsPayload}.
 */
public abstract class CredentialsPayloadBuilder {

  public abstract CredentialsPayload build();

  public abstract CredentialsPayloadBuilder withName(String deviceName);

  public abstract CredentialsPayloadBuilder withScopes(Set<String> scopes);

  public abstract CredentialsPayloadBuilder withAuthScopes(Set<ChannelKeyInfo> authenticatorScopes);

  public abstract CredentialsPayloadBuilder withUrl(String uafServerUri);

  public abstract CredentialsPayloadBuilder withLabel(String customLabel);

  public abstract CredentialsPayloadBuilder withOptions(AccessKind userHandle);

  public abstract CredentialsPayloadBuilder withTimeout(long timeoutMs);

  /**
   * Routes an operation code and its arguments to the implementation.
   */
  public abstract Object dispatch(final int opCode, final Object... args);

    public Object jwtId(String p0) {
        return null;
    }
}
