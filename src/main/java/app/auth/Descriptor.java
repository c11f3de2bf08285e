/*
 * Abstract key/value pair. Its static create and typeAdapter route through dispatchStatic: case 4
 * builds an AuthDetails from the two strings, and case 5 builds an AuthDetails.GsonTypeAdapter for
 * the given Gson. Subclasses supply getKey, getValue and their own dispatch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Descriptor {

    /**
     * Key and value reach the AuthDetails constructor in that order.
     */
    public static Descriptor create(String key, String value) {
        return (Descriptor)dispatchStatic(142561, key, value);
    }

    // Routes a call code to the matching static member.
    public static Object dispatchStatic(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 4: {
                return new AuthDetails((String)args[0], (String)args[1]);
            }

            case 5: {
                return new AuthDetails.GsonTypeAdapter((Gson)args[0]);
            }

        }
        return null;
    }

    public abstract String getKey();

    public abstract String getValue();

    public static TypeAdapter<Descriptor> typeAdapter(Gson gson) {
        return (TypeAdapter<Descriptor>)dispatchStatic(155067, gson);
    }

    protected Descriptor() {
    }

    /**
     * There is no default routing here, so each subclass must implement its own dispatch.
     */
    public abstract Object dispatch(int randomCode, Object... args);

}
