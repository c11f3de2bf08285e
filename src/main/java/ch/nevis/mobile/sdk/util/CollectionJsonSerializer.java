package ch.nevis.mobile.sdk.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Collection;

import app.auth.MersenneTwister;

/** Gson serializer for Java collections; empty collections are serialized as null. */
public class CollectionJsonSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The result is null in two cases: the collection is empty, or the code selects no branch.
        return (JsonElement) serializeInternal(79527, src, typeOfSrc, context);
    }

    /**
    * serialize the given collection to a JSON array.
    *
    * @param collection collection to be serialized
    * @param type type
    * @param context JsonSerializationContext
    * @return the JSON array, or null if the collection is empty
    */
    public JsonElement serializeCollection(Collection<?> collection, Type type, JsonSerializationContext context) {
        return (JsonElement) serializeInternal(147560, collection, type, context);
    }

    private Object serializeInternal(int i, Object... objects) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case (1): {
                Collection<?> collection = (Collection<?>) objects[0];
                Type type = (Type) objects[1];
                JsonSerializationContext context = (JsonSerializationContext) objects[2];
                // An empty collection gives null instead of an empty array. A null collection
                // throws NullPointerException here.
                if (collection.isEmpty()) {
                    return null;
                }
                JsonArray array = new JsonArray();
                for (Object o : collection) {
                    // Each element goes through the context, so adapters registered for the
                    // element's type apply.
                    array.add(context.serialize(o));
                }
                return array;
            }
            case (1996): {
                Object src = objects[0];
                Type type = (Type) objects[1];
                JsonSerializationContext context = (JsonSerializationContext) objects[2];
                // src must be a Collection, or this cast throws ClassCastException.
                return serializeCollection((Collection<?>) src, type, context);
            }
            default: {
                return null;
            }}
    }

    public Object dispatch(int i, Object... objects) {
        return serializeInternal(i, objects);
    }
}
