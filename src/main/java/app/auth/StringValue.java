/*
 * An abstract string-backed value whose static factories build TokenHolder objects. parse wraps a
 * String, and typeAdapter builds TokenHolder's Gson adapter. Both go through one selector switch
 * that returns null when no case matches. getTag returns asString, so a subclass defines both
 * through that one method.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class StringValue {

    protected StringValue() {
    }

    public static TypeAdapter<StringValue> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(122553, gson);
    }

    public static StringValue parse(String value) {
        return (StringValue) dispatch(200083, value);
    }

    public abstract String asString();

    public static Object dispatch(int selector, Object... args){
        Object expr = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 3:
                expr = new TokenHolder(
                        (String) args[0]
                );
                break;
            case 4:
                expr = new TokenHolder.GsonTypeAdapter((Gson) args[0]);
                break;
        }
        return expr;
    }

    public abstract Object dispatch2(int selector, Object... args);

    public String getTag() {
        return asString();
    }
}
