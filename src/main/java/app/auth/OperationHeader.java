/*
 * Abstract base for a UAF operation header. Its op, upv, exts and appID getters carry Gson
 * serialized names, and static factories are routed through dispatch. The accessors after invoke
 * wrap the abstract getters: identity returns getUpv, getOrigin mirrors getAppId, and
 * getDescription always returns null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class OperationHeader {

  protected OperationHeader() {
  }

  /**
   * The code is reduced to an index. 9 yields a builder preset with an empty authenticator list,
   * 10 a SessionRecord Gson adapter built from os[0], and every other index null.
   */
  public static Object dispatch(int i, Object... os) {
    int zero = 0;
    int index = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
    switch (index) {
      case 9:
        return new OperationHeaderBuilderImpl().setAuthenticators(Collections.emptyList());
      case 10:
        // This case requires os[0] to be a Gson instance, or the cast throws ClassCastException.
        Gson gson = (Gson) os[zero];
        return new SessionRecord.GsonTypeAdapter(gson);
      default:
        break;
    }
    return null;
  }

  public static TypeAdapter<OperationHeader> createAdapter(Gson gson) {
    // The raw cast lets the SessionRecord adapter be returned as TypeAdapter<OperationHeader>. The
    // result is null unless the reduced index is 10.
    return (TypeAdapter) dispatch(25020, gson);
  }

  public static OperationHeaderBuilder defaultInstance() {
    return (OperationHeaderBuilder) dispatch(137564);
  }

  @SerializedName("op")
  public abstract String getOp();

  @SerializedName("upv")
  public abstract ProtocolVersion getUpv();

  @SerializedName("exts")
  public abstract List<Extension> getExtensions();

  public abstract String getLabel();

  @SerializedName("appID")
  public abstract String getAppId();

  public abstract Object invoke(int i, Object... os);

    public Object getDescription() {
        return null;
    }
    public Object identity() {
        return getUpv();
    }
    public Object operation() {
        return getOp();
    }
    public Object appId() {
        return getAppId();
    }
    public Object label() {
        return getLabel();
    }
    public Object extensions() {
        return getExtensions();
    }
    public String getOrigin() {
        return getAppId();
    }
}
