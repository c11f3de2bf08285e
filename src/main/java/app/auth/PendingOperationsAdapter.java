package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Set;

/**
 * Abstract holder for a set of pending out-of-band operations plus a tag, with Gson serialization
 * support. Its static factories go through dispatchStatic. One case returns a builder preset with
 * an empty pending-operation set. Another creates a Gson type adapter bound to the given Gson
 * instance. Subclasses supply the operations, the tag and their own invoke.
 */
public abstract class PendingOperationsAdapter {

    protected PendingOperationsAdapter() {
    }

    public abstract Set<PendingOutOfBandOperation> getPendingOperations();

    public static TypeAdapter<PendingOperationsAdapter> typeAdapter(Gson gson) {
        return (TypeAdapter<PendingOperationsAdapter>) dispatchStatic(152567, new Object[]{
            gson
        });
    }

    public static OperationBuilder4 create() {
        return (OperationBuilder4) dispatchStatic(12510, new Object[0]);
    }

    public abstract String getTag();

    public abstract Object invoke(int operationId, Object... args);

    public static Object dispatchStatic(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 5:
                // Starts the builder with an empty set rather than none, so a caller who adds no
                // operations still gets a set.
                return (new PendingOperationsBuilder2()).withPendingOperations(Collections.emptySet());

            case 6:
                Gson arg0 = (Gson) args[0];
                return new OperationHolder2.GsonTypeAdapter(arg0);
        }

        // An id whose remainder matches no case returns null.
        return null;
    }
}
