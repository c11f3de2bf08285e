/*
 * Abstract JSON model whose subclasses expose a list of ProtocolSettings entries. Its two static
 * factories both forward a fixed seed to dispatch, which either builds an ItemSetBuilder seeded
 * with an empty step list or creates the Gson type adapter of ItemListPayload.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class JsonModel2 {
    // Routes the static factories through one seed-keyed switch.
    public static Object dispatch(int id, Object ... args) {
        // An unmatched remainder returns null, which the factories' casts pass on to their
        // callers.
        Object switchResult2 = null;
        switch(id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 5: {
                // The builder starts from Collections.emptyList(), which is immutable, so nothing
                // can be added to that list in place.
                switchResult2 = new ItemSetBuilder().withSteps(Collections.emptyList());
                break;
            }
            case 6: {
                // args[0] must be a Gson instance; any other type throws ClassCastException, and
                // an empty argument array throws ArrayIndexOutOfBoundsException.
                switchResult2 = new ItemListPayload.GsonTypeAdapter((Gson)args[0]);
                break;
            }
        }
        return switchResult2;
    }

    public static TypeAdapter<JsonModel2> createTypeAdapter(Gson gson) {
        return (TypeAdapter)JsonModel2.dispatch(235100, gson);
    }

    public static OperationStep createFactory() {
        return (OperationStep)JsonModel2.dispatch(212590, new Object[0]);
    }

    public abstract List<ProtocolSettings> getEntries();

    /**
     * The protected constructor limits creation to subclasses.
     */
    protected JsonModel2() {
    }

    /**
     * Each subclass supplies its own seed-based entry point.
     */
    public abstract Object invoke(int number, Object ... parameters);
}
