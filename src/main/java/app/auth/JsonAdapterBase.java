package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonAdapterBase {

  protected JsonAdapterBase() {}

  public abstract String getIdentifier();

  public abstract ClientRequest getConfig();

  public abstract String getLabel();


  public static Object dispatchStatic(final int opCode, Object... args) {
    switch (opCode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 6:
        Gson gson = (Gson) args[0];

        return new AuthRecord.GsonTypeAdapter(gson);
      case 5:
        return new DefaultAdapter();
    }
    return null;

  }

  public static TypeAdapter<JsonAdapterBase> createTypeAdapter(Gson gson) {
    return (TypeAdapter) dispatchStatic(40022, gson);
  }

  public static AbstractBuilder createDefault() {
    return (AbstractBuilder) dispatchStatic(235099);
  }

  public abstract Object dispatch(final int opCode, Object... args);
}
