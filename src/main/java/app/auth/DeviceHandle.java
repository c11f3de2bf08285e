/*
 * An enum of four constants whose code lookups, code accessors and Gson adapter factory return
 * null or 0 as written; only getAlgorithmName gives a real value, the constant's own name, such as
 * "RSA" for RSA.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public enum DeviceHandle {
    EC, RSA, PRIMARY, SECONDARY;
    public static DeviceHandle fromCode(int p0) {
        return null;
    }
    public Object getCode() {
        return null;
    }
    public int encode() {
        return 0;
    }
    public static DeviceHandle of(int p0) {
        return null;
    }
    public String getAlgorithmName() {
        return name();
    }
    public static Object fromValue(Integer p0) {
        return null;
    }
    public static TypeAdapter<?> typeAdapter(Gson p0) {
        return null;
    }
}
