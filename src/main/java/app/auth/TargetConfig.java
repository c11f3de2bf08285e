package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TargetConfig {
    protected TargetConfig() {
    }

    // Returns the target unless it matches the decoded reference string.
    private Object resolveTarget(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4: {
                String value = this.getTarget();
                if (value != null) {
                    short k2 = (short) (PcgRandom.getInt() ^ 17538);
                    short k1 = (short) (PcgRandom.getInt() ^ 27398);
                    int[] codes = new int[13];
                    CharCodeReader decoder = new CharCodeReader("");
                    int decodeIdx = 0;
                    while (decoder.hasNext()) {
                        int codePoint = decoder.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        codes[decodeIdx] = kind.mapValue(kind.valueOffset(codePoint) - (k2 + decodeIdx) + k1);
                        ++decodeIdx;
                    }
                    String decoded = new String(codes, 0, decodeIdx);

                    if (!decoded.equals(value)) {
                        return (Object) Optional.of(value);
                    }
                }
                return Optional.empty();
            }
        }
        return null;
    }

    public abstract String getName();

    @SerializedName("target")
    public abstract String getTarget();

    public abstract String getValue();

    public static Object dispatchFactory(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 8: {
                Gson gson = (Gson) args[0];
                return new TokenPayloadType.GsonTypeAdapter(gson);
            }
            case 7: {
                return new TargetConfigBuilderImpl();
            }
        }
        return null;
    }

    public static TypeAdapter<TargetConfig> getAdapter(Gson gson) {
        return (TypeAdapter<TargetConfig>) TargetConfig.dispatchFactory(145066, gson);
    }

    public static TargetConfigBuilder getFactory() {
        return (TargetConfigBuilder) TargetConfig.dispatchFactory(157570);
    }

    public Optional<String> findTarget() {
        return (Optional<String>) this.resolveTarget(167571);
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveTarget(op, args);
    }

    public String getId() {
        return getName();
    }
}
