package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public abstract class CredentialsPayload implements OperationRequest {

  protected CredentialsPayload() {}

  @SerializedName("deviceId")
  public abstract String getDeviceId();

  @SerializedName("dispatchTargetIds")
  public abstract Set<String> getDispatchTargetIds();

  @SerializedName("fidoUafCredentials")
  public abstract Set<ChannelKeyInfo> getFidoUafCredentials();

  public static Object dispatchAdapter(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 6:
      return new CredentialsPayloadBuilderImpl().withOptions(AccessKind.DEFAULT).withName(UUID.randomUUID()
          .toString()).withTimeout(System.currentTimeMillis())
          .withAuthScopes(Collections.emptySet()).withScopes(Collections.emptySet());
     
    case 7:
      return new SessionInfo.GsonTypeAdapter((Gson)__args[0]);
    default: return null; }}

  

  public static TypeAdapter<CredentialsPayload> typeAdapter(Gson gson) { return (TypeAdapter<CredentialsPayload>) dispatchAdapter(107550, gson); }

  public static CredentialsPayloadBuilder newBuilder() { return (CredentialsPayloadBuilder) dispatchAdapter(100046); }

  public abstract Object invoke(int method, Object... args);

    public String getToken() {
        return getSigningDispatchTargetId();
    }
    public Set<String> getTags() {
        return getDispatchTargetIds();
    }
}
