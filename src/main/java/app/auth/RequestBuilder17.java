package app.auth;

import java.util.Set;

/**
 * Builder for {@link CredentialsPayload}.
 */
public abstract class RequestBuilder17 {

  public abstract CredentialsPayload build();

  public abstract RequestBuilder17 withName(String deviceName);

  public abstract RequestBuilder17 withScopes(Set<String> scopes);

  public abstract RequestBuilder17 withAuthScopes(Set<ChannelKeyInfo> authenticatorScopes);

  public abstract RequestBuilder17 withUrl(String uafServerUri);

  public abstract RequestBuilder17 withLabel(String customLabel);

  public abstract RequestBuilder17 withOptions(AccessKind userHandle);

  public abstract RequestBuilder17 withTimeout(long timeoutMs);

  /**
   * Routes an operation code and its arguments to the implementation.
   */
  public abstract Object dispatch(final int opCode, final Object... args);

    public Object jwtId(String p0) {
        return null;
    }
}
