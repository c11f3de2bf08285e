/*
 * Abstract JSON model over BooleanPair that exposes two flags, isRequired and isOptional. Its
 * static methods hand out a Gson TypeAdapter (BooleanPairOptions.GsonTypeAdapter bound to the
 * given Gson) and a FlagsBuilder through one switch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class JsonModel3 extends BooleanPair {
    public static TypeAdapter<JsonModel3> createAdapter(Gson gson) {
        return (TypeAdapter<JsonModel3>) dispatchStatic(95044, gson);
    }

    public static OperationBuilder3 createDefault() {
        return (OperationBuilder3) dispatchStatic(177576);
    }

    public abstract boolean isRequired();

    public abstract boolean isOptional();

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5: {
                return new FlagsBuilder();
            }
            case 6: {
                Gson gson = (Gson) args[0];
                // The adapter keeps the supplied Gson, so it uses whatever settings that instance
                // carries.
                return new BooleanPairOptions.GsonTypeAdapter(gson);
            }
            default: {
                return null;
            }
        }
    }

    public abstract Object dispatch(int id, Object... args);

    /**
     * Reports the same value as isRequired(), so subclasses change both by overriding isRequired.
     */
    public boolean isEnabled() {
        return isRequired();
    }
}
