package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AbstractAuthResult implements ValueSource {

    public static ConfigBuilder9 defaultConfig() {
        return new AuthResultConfigBuilder();
    }

    public static TypeAdapter<AbstractAuthResult> gsonAdapter(Gson gson) {
        return new AccountProfile.GsonTypeAdapter(gson);
    }

    public abstract OperationHeader getKind();

    @Override
    public OperationHeader getValue() {
        return getKind();
    }

    public abstract String getTag();

    public abstract List<ApplicationInfo2> getItems();

    public abstract ConfigBuilder9 getExtra();

    public abstract Object dispatch2(int n, Object... args);
}
