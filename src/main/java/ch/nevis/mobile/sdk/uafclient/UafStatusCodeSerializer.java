/*
 * Converts UafStatusCode values to and from a JSON integer for Gson. The typed and untyped
 * serialize and deserialize methods each forward an opcode to one dispatch method, which selects a
 * branch from the remainder of that opcode divided by a value derived from MersenneTwister. One
 * branch reads the integer and looks up the code through forCode, another wraps code() in a
 * JsonPrimitive.
 */
package ch.nevis.mobile.sdk.uafclient;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import app.auth.MersenneTwister;

public class UafStatusCodeSerializer implements JsonSerializer, JsonDeserializer {

    public Object invoke(int opcode, Object... params) {
        return dispatch(opcode, params);
    }

    // The operation is selected by the remainder of the opcode.
    private Object dispatch(int opcode, Object... params) {
        // A remainder that matches no branch returns null; with no try block here, exceptions from
        // the branches reach the caller as thrown.
        Object reply = null;
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 463:
                // Re-enters dispatch through the typed method, which passes its own opcode.
                reply = deserializeStatusCode((JsonElement) params[0], (Type) params[1],
                        (JsonDeserializationContext) params[2]);
                break;
            case 1:
                JsonElement element = (JsonElement) params[0];
                try {
                    // An integer with no matching status code raises IllegalArgumentException from
                    // forCode, reported to Gson as JsonParseException with the cause kept.
                    reply = UafStatusCode.forCode(element.getAsInt());
                }
                catch (IllegalArgumentException e) {
                    throw new JsonParseException(e);
                }
                break;
            case 2:
                // The numeric code is boxed with Integer.valueOf so the primitive holds a Number,
                // written as a JSON number.
                JsonPrimitive primitive = new JsonPrimitive(Integer.valueOf(((UafStatusCode) params[0]).code()));
                reply = primitive;
                break;
            case 1996:
                reply = serializeStatusCode((UafStatusCode) params[0], (Type) params[1],
                        (JsonSerializationContext) params[2]);
                break;
        }
        return reply;
    }

    public JsonElement serializeStatusCode(UafStatusCode code, Type type, JsonSerializationContext context) {
        return (JsonElement) dispatch(202583, code, type, context);
    }

    public UafStatusCode deserializeStatusCode(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return (UafStatusCode) dispatch(97540, element, type, context);
    }

    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        // The raw Object is cast to UafStatusCode only inside the branch that uses it.
        return (JsonElement) dispatch(139551, o, type, context);
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return dispatch(37978, element, type, context);
    }
}
