package app.auth;

import com.google.gson.Gson;
import java.util.Set;

public abstract class AdapterFactory2 {
    public abstract Set<TargetConfig> rules();
    public abstract Set<AdapterFactory> entries();
    public abstract String describe();
    public abstract Object invoke(int p0, Object... p1);
    public static Registry defaultInstance() {
        return new Registry();
    }
    public static Object typeAdapter(Gson p0) {
        return new GsonAdapterImpl.GsonTypeAdapter(p0);
    }
}
