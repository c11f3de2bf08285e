package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

public abstract class OperationModel implements Configurable {
    protected OperationModel() {}

    // Routes each call by its operation code.
    public static Object dispatch(int code, Object... args) {
        int operation = code % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (operation != 3) {
            if (operation != 4) {
                return null;
            }
            Gson gson = (Gson) args[0];
            result = new AuthSessionData.GsonTypeAdapter(gson);
        } else {
            result = new OperationBuilder7().withPolicies(Collections.emptyList());
        }
        return result;
    }

    public static TypeAdapter<OperationModel> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(70032, gson);
    }

    public static AuthSessionBase getInstance() {
        return (AuthSessionBase) dispatch(175073);
    }

    public abstract List<ChannelKeyInfo> getItems();

    public abstract Object invoke(int code, Object... args);
}
