package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OperationConfig {
    protected OperationConfig() {}

    // Routes each call by its operation code.
    public static Object dispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (operation != 5) {
            if (operation != 6) {
                return null;
            }
            Gson gson = (Gson) args[0];
            result = new SerializedBinding.GsonTypeAdapter(gson);
        } else {
            result = new ErrorResultBuilder();
        }
        return result;
    }

    public static TypeAdapter<OperationConfig> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(232599, gson);
    }

    public static ClientBuilder3 createDefault() {
        return (ClientBuilder3) dispatch(142562);
    }

    public abstract String getSecondaryText();

    public abstract String getPrimaryText();

    public abstract Object invoke(int code, Object... args);
}
