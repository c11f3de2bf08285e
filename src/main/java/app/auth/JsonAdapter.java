package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonAdapter {
    public abstract TextValue getConfig();
    public abstract Object invoke(int id, Object... args);
    public static TypeAdapter typeAdapter(Gson gson) {
        return new ConfigSection.GsonTypeAdapter(gson);
    }
}
