package app.auth;

import com.google.gson.Gson;

public abstract class ProtocolVersion {
    public static ProtocolVersion DEFAULT = new ShortPair((short) 1, (short) 0);
    public abstract short getSecond();
    public abstract short getFirst();
    public abstract Object invoke(int p0, Object... p1);
    public static Object typeAdapter(Gson p0) {
        return new ShortPair.GsonTypeAdapter(p0);
    }
}
