/*
 * Abstract holder for a string value with static factories. fromString creates a NamedString
 * around the given text, and typeAdapter creates a NamedString.GsonTypeAdapter bound to the given
 * Gson. Dispatch picks the factory from the computed remainder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TextValue {
    protected TextValue() {
    }

    public abstract String getValue();

    public static TypeAdapter<TextValue> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(167573, gson);
    }

    public static TextValue fromString(String str) {
        return (TextValue) dispatch(150065, str);
    }

    public static Object dispatch(int i, Object... objArr) {
        int nextInt = MersenneTwister.nextInt();
        int i2 = i % (nextInt ^ 0xf15ead13);
        if (i2 != 5) {
            if (i2 != 6) {
                return null;
            }
            return new NamedString.GsonTypeAdapter((Gson) objArr[0]);
        }
        return new NamedString((String) objArr[0]);
    }

    public abstract Object invoke(int i, Object... objArr);
}
