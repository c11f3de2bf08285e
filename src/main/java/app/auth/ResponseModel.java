/*
 * Abstract response model read with Gson. typeAdapter and createDefault both go through the static
 * dispatch, which yields either a Gson TypeAdapter or a default builder with an empty item list.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class ResponseModel implements ValueSource {
    public abstract String getName();

    public abstract Object dispatch(int i, Object... objArr);

    public abstract List<AbstractMetadataStatement> getItems();

    public abstract RequestBuilder22 getDetails();

    protected ResponseModel() {
    }

    public static TypeAdapter<ResponseModel> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(132559, gson);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Remainder 5 gives a ContextBuilder with no items, and 6 gives a GsonTypeAdapter built
        // from the Gson passed as the first argument. Other remainders return null.
        int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
        if (i2 == 5) {
            return new ContextBuilder().withItems(Collections.emptyList());
        }
        if (i2 != 6) {
            return null;
        }
        return new DeviceOperationData.GsonTypeAdapter((Gson) objArr[0]);
    }

    public static RequestBuilder22 createDefault() {
        return (RequestBuilder22) dispatchStatic(147564);
    }

    /**
     * Returns getValue(), so the type and the value are the same object.
     */
    public OperationHeader getType() {
        return getValue();
    }
}
