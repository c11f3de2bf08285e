/*
 * Algorithm and mode constants with lookup and conversion helpers. Only isRsa and asIssuer compute
 * anything, and both work from the constant's own name.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

public enum RequestOptions {
    DEFAULT, EC_SHA256, RSA_SHA256, RSA_PSS_SHA256, EC_SHA512, ALTERNATE, STANDARD, ADVANCED, ALG_SIGNATURE, ALG_KEY;
    /**
     * Returns null for every code, so callers must handle a missing match.
     */
    public static RequestOptions fromCode(int p0) {
        return null;
    }
    public int encode() {
        // Every constant encodes to 0.
        return 0;
    }
    public static RequestOptions of(int p0) {
        return null;
    }
    public String getAlgorithmName() {
        return null;
    }
    public boolean isRsa() {
        // Matches on the name prefix, so RSA_SHA256 and RSA_PSS_SHA256 are true and the other
        // eight constants, EC_SHA256 among them, are false.
        return name().startsWith("RSA");
    }
    public boolean isOptional() {
        return false;
    }
    public List<DeviceHandle> getChannels() {
        return null;
    }
    /**
     * Returns null instead of an adapter, whatever Gson instance is passed.
     */
    public static TypeAdapter<?> typeAdapter(Gson p0) {
        return null;
    }
    public String asIssuer() {
        // The issuer string is the constant's name exactly, for example EC_SHA512 gives
        // "EC_SHA512".
        return name();
    }
    public String getValue() {
        return null;
    }
}
