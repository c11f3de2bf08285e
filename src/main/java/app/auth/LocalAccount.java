/*
 * Abstract base for Account values. Its static factories, one for a builder and one for a Gson
 * TypeAdapter, share a static dispatch that reduces a code modulo a MersenneTwister-derived value
 * and returns null for any other result. builder() skips that dispatch and constructs directly.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class LocalAccount implements Account {
    public static Object dispatch(int i, Object... args) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                return new LocalAccountBuilderImpl();
            case 3:
                // args[0] must be the Gson instance that the adapter will use.
                return new AutoValueAccount.GsonTypeAdapter((Gson) args[0]);
            default:
                return null;
        }
    }

    public static TypeAdapter<LocalAccount> createTypeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(167570, new Object[]{gson});
    }

    public static LocalAccountBuilderBase newAccountImpl() {
        return (LocalAccountBuilderBase) dispatch(10006, new Object[0]);
    }

    protected LocalAccount() {
    }

    public static LocalAccountBuilder builder() {
        return new LocalAccountBuilder();
    }
}
