/*
 * Contract for raw lookups by key and for JSON conversion of single objects, lists and sets;
 * fromJson and toJson are default aliases that forward to fromJson2 and serialize.
 */
package app.auth;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public interface JsonStorage {
    String readRaw(String key);

    String serialize(Object object);

    <T> T fromJson2(String data, Class<T> type) throws IOException;

    <T> List<T> fromJsonList(String listData, Class<T> elementType)
            throws IOException;

    <T> Set<T> fromJsonSet(String setData, Class<T> elementType)
            throws IOException;

    default <T> T fromJson(String data, Class<T> type) throws IOException {
        return fromJson2(data, type);
    }

    default String toJson(Object object) {
        return serialize(object);
    }
}
