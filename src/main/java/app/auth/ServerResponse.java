/*
 * Abstract response model that exposes a UAF status code, a list of token entries and four
 * nullable string properties mapped to JSON names through @SerializedName. Each optional accessor
 * calls dispatchOptional with an id, which wraps the matching abstract getter in
 * Optional.ofNullable so a missing property becomes an empty Optional. The static factories route
 * through dispatch2 to return a Gson type adapter or a builder object, and builder() wraps the
 * latter in a ServerResponseBuilder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class ServerResponse {

  protected ServerResponse() {
  }

  /**
   * Returns an adapter bound to the given Gson; dispatch2 receives it as args[0].
   */
  public static TypeAdapter<ServerResponse> typeAdapter(Gson gson) {
    return (TypeAdapter<ServerResponse>) dispatch2(167582, gson);
  }


  public abstract UafStatusCode statusCode();

  public abstract List<AdditionalToken> entries();

  @SerializedName("description")
  abstract String description();

  /**
   * A null description from the subclass becomes an empty Optional rather than null.
   */
  public Optional<String> optionalDescription() {
    return (Optional<String>) dispatchOptional(102543);
  }

  @SerializedName("location")
  abstract String location();

  public Optional<String> optionalLocation() {
    return (Optional<String>) dispatchOptional(7510);
  }

  @SerializedName("newUafRequest")
  abstract String newUafRequest();

  public Optional<String> optionalNewUafRequest() {
    return (Optional<String>) dispatchOptional(25018);
  }

  @SerializedName("postData")
  abstract String postData();

  public Optional<String> optionalPostData() {
    return (Optional<String>) dispatchOptional(240105);
  }

  public static UafResponseFactory typeAdapterFactory() {
    return (UafResponseFactory) dispatch2(235108);
  }
  
  public Object invoke(int id, Object... args) {
    return dispatchOptional(id, args);
  }
  
  // Wraps the nullable property selected by id in an Optional.
  private Object dispatchOptional(int id, Object... args) {
    Object ret = null;
    // Ids are reduced modulo a runtime value; an unmatched id returns null instead of an Optional.
    switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
      case 8:
        {
          ret = Optional.ofNullable(this.newUafRequest());
        } break;
      case 7:
        {
          ret = Optional.ofNullable(this.location());
        } break;
      case 9:
        {
          ret = Optional.ofNullable(this.postData());
        } break;
      case 2:
        {
          ret = Optional.ofNullable(this.description());
        } break;
    }
    return ret;
  }
  
  // Selects the static factory by id; the id is reduced modulo a key computed at runtime.
  public static Object dispatch2(int id, Object... args) {
    Object ret = null;
    switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
      // Starts the builder with an empty extensions list, so a response built without setting
      // extensions carries an empty list rather than null.
      case 14:
        {
          ret = new AuthResultBuilder2()
            .setExtensions(Collections.emptyList());
        } break;
      case 15:
        {
          Gson gson = (Gson) args[0];
          // Requires args[0] to be a Gson; any other type fails the cast.
          ret = new AuthResponse2.GsonTypeAdapter(gson);
        } break;
    }
    return ret;
  }

    public static ServerResponseBuilder builder() {
        // Each call makes a new builder around the factory returned by typeAdapterFactory.
        return new ServerResponseBuilder(typeAdapterFactory());
    }
}
