/*
 * RegistrationData subclass that exposes a JSON status, a label, a key, and an Operation2 context
 * and configuration. Subclasses must answer an integer selector through dispatch, and a builder
 * and a Gson adapter are declared as static factories.
 */
package app.auth;

import com.google.gson.Gson;

public abstract class AuthPayloadBase extends RegistrationData {
    public JsonModel getStatus() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public Operation2 getContext() {
        return null;
    }
    public String getKey() {
        return null;
    }
    public static AuthPayloadBaseBuilder defaultInstance() {
        return null;
    }
    public Operation2 getConfig() {
        return null;
    }
    public abstract Object dispatch(int p0, Object... p1);
    public static Object createGsonAdapter(Gson p0) {
        return null;
    }
}
