/*
 * Abstract model exposing entries, fields and settings, plus static factories for a builder and a
 * Gson type adapter. Both factories pass a fixed code to the static compute, which takes it modulo
 * a divisor built from MersenneTwister.nextInt(). When the remainder matches no branch, compute
 * returns null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class JsonModel {

    protected JsonModel() {
    }

    public abstract List<FacetSet> getEntries();

    public abstract List<AuthenticatorMetadata> getFields();

    public abstract ItemRecordBuilder getSettings();

    public static ItemRecordBuilder create() {
        return (ItemRecordBuilder) compute(67533);
    }

    static public TypeAdapter<JsonModel> typeAdapter(Gson gson) {
        return (TypeAdapter<JsonModel>) compute(197586, gson);
    }

    abstract public Object dispatch(int id, Object... args);

    public static Object compute(int code, Object... args) {
        int branch = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            // create()
            case 6: {
                // The new builder starts with an empty options list.
                return new ListBuilder().withOptions(Collections.emptyList());
            }
            // typeAdapter(gson)
            case 7: {
                Gson gson = (Gson) args[0];
                // The adapter is built on the caller's Gson instance.
                return new DualListPayload.GsonTypeAdapter(gson);
            }
            default:
                return null;
        }
    }
}
