package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ClientMetadata implements Client {

  protected ClientMetadata() {}

  public abstract String getName();

  public static Object dispatchTypeAdapter(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) { 
case 4:
      return new NamedRequestBuilder();
     
    case 5:
      return new NamedValue2.GsonTypeAdapter((Gson)__args[0]);
    default: return null; }}

  

  public static TypeAdapter<ClientMetadata> typeAdapter(Gson gson) { return (TypeAdapter<ClientMetadata>) dispatchTypeAdapter(77536, gson); }

  public static StepBuilder createClient() { return (StepBuilder) dispatchTypeAdapter(170072); }

  

  public abstract Object invoke(int m, Object... args);
}
