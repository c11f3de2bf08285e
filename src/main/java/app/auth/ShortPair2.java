package app.auth;

import com.google.gson.Gson;

public abstract class ShortPair2 {
    public static ShortPair2 DEFAULT;
    public int getSecond() {
        return 0;
    }
    public int getFirst() {
        return 0;
    }
    public abstract Object invoke(int p0, Object... p1);
    public static Object typeAdapter(Gson p0) {
        return null;
    }
}
