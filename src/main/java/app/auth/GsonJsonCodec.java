/*
 * Wraps a Gson instance for JSON conversion. Objects are serialized with the given Gson, typed
 * reads use its adapters, and readRaw validates text and reformats it with a pretty-printing copy.
 * The read methods turn Gson's runtime errors into IOException so callers handle a single checked
 * type. serialize and readRaw go through the opcode switch in dispatch, while the typed reads call
 * Gson directly.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class GsonJsonCodec implements JsonStorage {
    private final Gson gson;
    private final Gson prettyGson;

    public GsonJsonCodec(Gson gson) {
        this.gson = Objects.requireNonNull(gson);
        // newBuilder starts from the original configuration, so the pretty copy keeps the same
        // adapters and settings and differs only in output formatting.
        this.prettyGson = gson.newBuilder().setPrettyPrinting().create();
    }

    @Override
    public String serialize(Object object) {
        return (String) dispatch(0xA5A6, object);
    }

    @Override
    public <T> T fromJson2(String payload, Class<T> clazz) throws IOException {
        try {
            // The adapter is looked up for the raw class; any RuntimeException thrown here,
            // including Gson's syntax errors, is rethrown as IOException with the original as its
            // cause.
            return gson.<T>getAdapter(clazz).fromJson(payload);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    @Override
    public <T> Set<T> fromJsonSet(String payload, Class<T> clazz) throws IOException {
        // Builds the Set<clazz> type at runtime, so elements are read as clazz instead of as
        // generic maps.
        TypeToken<?> payloadType = TypeToken.getParameterized(Set.class, clazz);
        try {
            // The cast is unchecked because getParameterized returns TypeToken<?>; it matches
            // because the token was built for a Set of clazz.
            @SuppressWarnings("unchecked") TypeAdapter<Set<T>> adapter = (TypeAdapter<Set<T>>) gson.getAdapter(payloadType);
            return adapter.fromJson(payload);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    @Override
    public <T> List<T> fromJsonList(String payload, Class<T> clazz) throws IOException {
        // Same approach as fromJsonSet, with List as the container type.
        TypeToken<?> payloadType = TypeToken.getParameterized(List.class, clazz);
        try {
            @SuppressWarnings("unchecked") TypeAdapter<List<T>> adapter = (TypeAdapter<List<T>>) gson.getAdapter(payloadType);
            return adapter.fromJson(payload);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    @Override
    public String readRaw(String content) {
        return (String) dispatch(0x12EA1, content);
    }



    public Object dispatch(int opCode, Object... parameterValue) {
        // The case is picked by opCode modulo (DispatchKey.value() XOR a constant); remainders
        // with no case return null.
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x956: { // 2390: serialize()
                return gson.toJson(parameterValue[0]);
            }

            case 0x98B: { // 2443: readRaw()
                String content = (String) parameterValue[0];
                // Null content fails here with NullPointerException before any parsing is
                // attempted.
                Objects.requireNonNull(content);
                try {
                    // Ensures that this is valid json and converts to pretty-print format
                    JsonElement jsonElement = JsonParser.parseString(content);
                    return prettyGson.toJson(jsonElement);
                } catch (JsonParseException e) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (PcgRandom.nextInt() ^ 0x482D);
                    short step = (short) (PcgRandom.nextInt() ^ 0x5750);
                    int[] chars = new int[46];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // The per-character shift is KEY[index mod length] XOR (index*step + key).
                        chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.KEY[index % KeyTable.KEY.length] ^ index * step + key));
                        index++;
                    }
                    // The message ends with the raw content that failed to parse, and the parse
                    // exception is kept as the cause.
                    String message = builder.append(new String(chars, 0, index)).append(content).toString();
                    throw new IllegalArgumentException(message, e);
                }
            }

            default:
                return null;
        }
    }
}
