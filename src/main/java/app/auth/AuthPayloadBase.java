package app.auth;

import com.google.gson.Gson;

public abstract class AuthPayloadBase extends RegistrationData {
    public abstract JsonModel getStatus();
    public abstract String getLabel();
    public OperationHeader getContext() {
        return getConfig();
    }
    public abstract String getKey();
    public static AuthPayloadBaseBuilder defaultInstance() {
        return new AuthPayloadBaseBuilder();
    }
    public abstract OperationHeader getConfig();
    public abstract Object dispatch(int p0, Object... p1);
    public static Object createGsonAdapter(Gson p0) {
        return new ChannelBindingsImpl.GsonTypeAdapter(p0);
    }
}
