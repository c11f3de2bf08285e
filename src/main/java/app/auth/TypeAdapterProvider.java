/*
 * Serves as the abstract base for a settings-backed type and its Gson adapter, and creates both
 * through one public static dispatch that reduces a selector by a run-time key. create and
 * typeAdapter pass fixed selectors, so each returns a PolicyHolder or its adapter only when the
 * selector lands on the matching case, and null otherwise.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TypeAdapterProvider extends SettingsContainer {

    public static final String DECODED_STRING;

    // Decodes the constant code point by code point.
    static {
        // Runs once when the class is initialized, so every read of DECODED_STRING sees the same
        // value; the array caps the result at 33 code points.
        short key = (short) (SeedState.getKey() ^ 0x554b);
        int[] codePoints = new int[33];
        CodePointReader codePointReader = new CodePointReader("");
        int count = 0;
        while (codePointReader.hasNext()) {
            int codePoint = codePointReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
            count++;
        }
        DECODED_STRING = new String(codePoints, 0, count);
    }

    public static TypeAdapter<TypeAdapterProvider> typeAdapter(Gson gson) {
        return (TypeAdapter<TypeAdapterProvider>)dispatch(230099, gson);
    }

    /**
     * Callers must pass the argument type that the matched case casts args[0] to, or the call
     * fails with ClassCastException.
     */
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (RandomSource.nextInt() ^ 0xf15ead13)) {
            case 6: {
                JsonModel3 settings=(JsonModel3)args[0];
                return new PolicyHolder(settings);
            }
            case 7: {
                Gson gson=(Gson)args[0];
                return new PolicyHolder.GsonTypeAdapter(gson);
            }
            default:
                return null;
        }
    }

    public static TypeAdapterProvider create(JsonModel3 settings) {
        return (TypeAdapterProvider)dispatch(242603, settings);
    }

    public abstract JsonModel3 settings();

    public abstract Object invoke(int code, Object... parameters);

}
