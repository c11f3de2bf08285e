/*
 * Abstract device-information model whose stored target is exposed as an optional registration
 * token, plus static factories for a builder and a Gson type adapter. Static calls go through
 * dispatchStatic and the token accessor through dispatchInstance. Each picks a branch from a fixed
 * key's remainder modulo a MersenneTwister-derived value and returns null for any remainder it
 * does not handle. The static initializer computes defaultValue once, at class load.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;

public abstract class DeviceInformationModel implements DeviceInformation {
    public static final String defaultValue;

    static {
        // Decodes the constant one code unit at a time.
        short seed = (short) (MersenneTwister.getInt() ^ 0xffff9407);
        int[] units = new int[13];
        CodeUnitReader reader = new CodeUnitReader("");
        int i = 0;
        while (reader.hasNext()) {
            int unit = reader.nextUnit();
            CharCodec codec = CharCodec.forUnit(unit);
            units[i] = codec.encode(seed + seed + i + codec.decode(unit));
            i++;
        }
        defaultValue = new String(units, 0, i);
    }

    protected DeviceInformationModel() {
    }

    public static Object dispatchStatic(int i, Object... args) {
        int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        switch (intm) {
            case 5:
                // The builder starts with an empty alias and an empty set of id/username pairs, so
                // both are non-null before any caller sets them.
                return new DeviceInfoBuilderImpl().setAlias("").setIdUsernamePairs(Collections.emptySet());
            case 6:
                Gson gson = (Gson) args[0];
                // The adapter branch expects the Gson instance as its first argument.
                return new AutoValue_AutoValueDeviceRecord.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int i, Object... args) {
        int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        if (intm != 582) {
            return null;
        }
        // A null target, or one equal to a helper-produced sentinel string, becomes
        // Optional.empty(); any other value is wrapped with Optional.of.
        String target = getTarget();
        if (target == null || DeviceIntegrityChecks.decodeWith("", (short) (RandomSource3.getInt2() ^ 0xac1), (short) (RandomSource3.getInt2() ^ 0xcbf)).equals(target)) {
            return Optional.empty();
        }
        return Optional.of(target);
    }

    public static TypeAdapter<DeviceInformationModel> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(247605, gson);
    }

    @Override // ch.nevis.mobile.sdk.api.localdata.DeviceInformation
    public abstract String deviceId();

    @Override // ch.nevis.mobile.sdk.api.localdata.DeviceInformation
    public Optional<String> fcmRegistrationToken() {
        return (Optional) dispatchInstance(15588);
    }

    @SerializedName("target")
    public abstract String getTarget();

    public static DeviceInformationBuilder createBuilder() {
        return (DeviceInformationBuilder) dispatchStatic(160069);
    }

    public Object invoke(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    /**
     * This static method has the same name as the defaultValue field, which Java allows; it just
     * returns a new builder from createBuilder.
     */
    public static DeviceInformationBuilder defaultValue() {
        return createBuilder();
    }
}
