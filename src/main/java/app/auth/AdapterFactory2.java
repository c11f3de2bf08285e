/*
 * Abstract type whose subclasses supply a description and an integer-selector invoke. It also
 * declares rule and entry sets, a default Registry, a Gson adapter and a parse that may throw
 * OperationException or ProtocolException.
 */
package app.auth;

import com.google.gson.Gson;
import java.util.Set;

public abstract class AdapterFactory2 {
    public Set<TargetConfig> rules() {
        return null;
    }
    public Set<AdapterFactory> entries() {
        return null;
    }
    public abstract String describe();
    public abstract Object invoke(int p0, Object... p1);
    public static Registry defaultInstance() {
        return null;
    }
    public static Object typeAdapter(Gson p0) {
        return null;
    }
    public AdapterFactory2 parse(String p0, Class<AdapterFactory2> p1) throws OperationException, ProtocolException {
        return null;
    }
}
