/*
 * Gson adapter that stores an object as its wrapped value. write unwraps the object through
 * ValueOther.getValue() and delegates to the adapter for valueType; read parses with that same
 * adapter and passes the result to the fromValue transformer. JSON null maps to Java null in both
 * directions.
 */
package ch.nevis.mobile.sdk.data;

import app.auth.Transformer;
import app.auth.ValueOther;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class SerializedAsValueTypeAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<Object> valueAdapter;
    private final Transformer<Object, T> fromValue;

    @SuppressWarnings("unchecked")
    public SerializedAsValueTypeAdapter(Gson gson, Transformer fromValue, TypeToken<?> valueType) {
        this.valueAdapter = (TypeAdapter<Object>) gson.getAdapter(valueType);
        this.fromValue = fromValue;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The cast requires the value to be a ValueOther; any other type throws
            // ClassCastException.
            valueAdapter.write(out, ((ValueOther<?>) value).getValue());
        }
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return fromValue.map(valueAdapter.read(in));
    }
}
