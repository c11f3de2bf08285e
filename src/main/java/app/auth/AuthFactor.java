/*
 * Six authentication factors, with declared conversions to and from an integer code and a declared
 * Gson type adapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public enum AuthFactor {
    PRIMARY, SECONDARY, ALIAS_BASED, FIRST, PASSWORD, FINGERPRINT;
    public static AuthFactor fromCode(int p0) {
        return null;
    }
    public int getCode() {
        return 0;
    }
    public static Object create(Integer p0) {
        return null;
    }
    public static TypeAdapter<?> typeAdapter(Gson p0) {
        return null;
    }
}
