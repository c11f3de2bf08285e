/*
 * Abstract app-information type whose static factories create a NamedStringList or its Gson
 * adapter through dispatchStatic. dispatchStatic chooses its branch from the id reduced modulo a
 * MersenneTwister-dependent value and returns null for any unmatched result. Subclasses supply
 * getIds, getAppId and their own dispatch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains information related to the app, like app ids.
 */
public abstract class AppInfo {
    protected AppInfo() {
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        Object mutated = null;
        switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 6:
                // The arguments arrive untyped: args[0] must be the app id String and args[1] the
                // List, or the casts throw ClassCastException. The list is passed through under a
                // raw type.
                mutated = new NamedStringList((String) args[0], (List) args[1]);
                return mutated;
            case 7:
                // Builds a new adapter bound to the given Gson each time; nothing is cached here.
                mutated = new NamedStringList.GsonTypeAdapter((Gson) args[0]);
                return mutated;
        }
        return null;
    }

    public static TypeAdapter<AppInfo> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(35021, gson);
    }

    public static AppInfo create(String appId, List<String> ids) {
        return (AppInfo) dispatchStatic(37521, appId, ids);
    }

    @SerializedName("")
    public abstract List<String> getIds();

    /**
     * the app id of this client.
     */
    @SerializedName("appID")
    public abstract String getAppId();

    public abstract Object dispatch(int methodId, Object... args);
}
