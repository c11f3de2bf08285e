/*
 * Abstract base; its Gson type adapter comes from ConfigSection.GsonTypeAdapter, and subclasses
 * supply getConfig and invoke.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonAdapter {
    public abstract TextValue getConfig();
    public abstract Object invoke(int p0, Object... p1);
    public static TypeAdapter typeAdapter(Gson p0) {
        return new ConfigSection.GsonTypeAdapter(p0);
    }
}
