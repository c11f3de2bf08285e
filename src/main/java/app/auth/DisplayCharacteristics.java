/*
 * Abstract Gson-mapped model of display characteristics with a title, header info and optional PNG
 * characteristics. Static helpers create a Gson type adapter or a builder through a dispatcher
 * that picks a branch by the call code modulo a MersenneTwister-derived value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DisplayCharacteristics {

    private Object dispatchOptional(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        return Optional.ofNullable(displayPngCharacteristics());
    }

    public static TypeAdapter<DisplayCharacteristics> typeAdapter(Gson gson) {
        return (TypeAdapter) staticDispatch(222596, gson);
    }

    public static OperationResultBuilder createAdapter() {
        return (OperationResultBuilder) staticDispatch(145064);
    }

    /**
     * Gson maps this property to the JSON key tcDisplayPNGCharacteristics instead of the method
     * name.
     */
    @SerializedName("tcDisplayPNGCharacteristics")
    public abstract DisplayPngCharacteristicsDescriptor displayPngCharacteristics();

    /**
     * Optional.ofNullable turns a null PNG characteristics value into an empty Optional instead of
     * returning null.
     */
    public Optional<DisplayPngCharacteristicsDescriptor> findCharacteristics() {
        return (Optional) dispatchOptional(40019);
    }

    public abstract EntryKey headerInfo();

    public abstract String title();

    protected DisplayCharacteristics() {
    }

    public static Object staticDispatch(int i, Object... args) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object operationBuilder;
        if (i1 != 6) {
            if (i1 != 7) {
                return null;
            }
            // Remainder 7 builds a KeyedRecord.GsonTypeAdapter from the Gson passed as the first
            // argument, and remainder 6 builds a new OperationBuilder.
            operationBuilder = new KeyedRecord.GsonTypeAdapter((Gson) args[0]);
        } else {
            operationBuilder = new OperationBuilder();
        }
        return operationBuilder;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchOptional(i, args);
    }
}
