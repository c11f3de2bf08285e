package app.auth;

import com.google.gson.Gson;

public abstract class JsonAdapter {
    public Object getConfig() {
        return null;
    }
    public abstract Object invoke(int p0, Object... p1);
    public static Object typeAdapter(Gson p0) {
        return null;
    }
}
