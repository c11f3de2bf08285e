/*
 * Builds credential builders and Gson type adapters through one static switch. typeAdapter and
 * instance pass fixed selectors into dispatch and cast whatever comes back. Subclasses supply
 * invoke, getLabel and getTag.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdapterFactory implements Region {

    protected AdapterFactory() {
    }

    public static Object dispatch(int id, Object... params) {
        // The selector is reduced modulo a value mixed from MersenneTwister.nextInt(). A reduced
        // value that matches no case returns null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                return new CredentialsBuilder();
            case 5:
                Gson gson = (Gson) params[0];
                return new ProfileJsonAdapterFactory.GsonTypeAdapter(gson);
        }
        return null;
    }

    public abstract Object invoke(int whoamitocallthisonetho_id_token, Object... whoamidaddywhatzitdeedoodoodoo);

    public abstract String getLabel();
    public abstract String getTag();
    public static TypeAdapter<AdapterFactory> typeAdapter(Gson gson){
        return (TypeAdapter<AdapterFactory>) dispatch(10009, gson);
    }
    public static DispatchBase instance() {
        return (DispatchBase) dispatch(160068);
    }
}
