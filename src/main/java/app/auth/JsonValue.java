/*
 * An abstract string-valued JSON element. fromString and typeAdapter both go through
 * createAdapter, which builds either a SessionToken2 from a string or a
 * SessionToken2.GsonTypeAdapter from a Gson instance. The branch comes from the selector's
 * remainder against a MersenneTwister-derived value, and an unmatched remainder returns null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonValue {
  protected JsonValue() {
    super();
  }

  public abstract Object dispatch(int selector, Object... args);

  public static TypeAdapter<JsonValue> typeAdapter(Gson gson) {
    return ((TypeAdapter<JsonValue>)createAdapter(187581, gson));
  }

  public static Object createAdapter(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 5: 
      return new SessionToken2(((String)args[0]));
      
      case 6: 
      return new SessionToken2.GsonTypeAdapter(((Gson)args[0]));
      
      default: 
      return null;
    }
  }

  public static JsonValue fromString(String value) {
    return ((JsonValue)(createAdapter(22514, value)));
  }

  public abstract String getValue();
}
