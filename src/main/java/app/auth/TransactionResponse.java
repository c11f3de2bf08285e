/*
 * Abstract Gson model of a transaction response with a reference, an action, metadata and a list
 * of transactions. Static helpers return either a builder preset with no authenticators or a Gson
 * TypeAdapter. Both are picked in dispatchStatic by the remainder of the selector against a value
 * from MersenneTwister.nextInt(), and any other remainder gives null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class TransactionResponse implements Configurable {
    protected TransactionResponse() {
    }

    public abstract String getReference();

    public abstract JsonModel getAction();

    public abstract TransactionResponseBuilder getMetadata();

    /**
     * Gson reads and writes this list under the JSON key "transaction".
     */
    @SerializedName("transaction")
    public abstract List<DisplayCharacteristics> getTransactions();

    public static TransactionResponseBuilder defaultInstance() {
        return (TransactionResponseBuilder)dispatchStatic(137562);
    }

    public static TypeAdapter<TransactionResponse> typeAdapter(Gson gson) {
        return (TypeAdapter)dispatchStatic(120056, gson);
    }

    // Selects the member implementation by the remainder of the selector.
    public static Object dispatchStatic(int selector, Object... args) {
        switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 7:
                // The builder starts with an empty, immutable authenticators list from
                // Collections.emptyList().
                return (new TransactionResponseBuilderImpl()).setAuthenticators(Collections.emptyList());
            case 8:
                // The adapter is built from the given Gson, which is used for its nested types.
                return new AuthSession.GsonTypeAdapter((Gson)args[0]);
            default:
                return null;
        }
    }

    /**
     * Every concrete subclass must supply its own selector-based entry point.
     */
    public abstract Object invoke(int selector, Object... args);
}
