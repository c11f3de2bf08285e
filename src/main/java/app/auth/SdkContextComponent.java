/*
 * SDK-scoped preference store, created by injection with an Android Context that is passed on to
 * PreferenceStoreBase. One route case computes the preference name, and every other reduced id
 * goes to the superclass dispatch. run clears the store and returns null.
 */
package app.auth;

import android.content.Context;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

@SdkScoped
public class SdkContextComponent extends PreferenceStoreBase {

    @Inject
    public SdkContextComponent(Context dispatchMarkTaskFailedDeprecated) {
        super(dispatchMarkTaskFailedDeprecated);
    }

    private Object route(int id, Object... args) {
        int key = id % (DispatchKey.value() ^ 0xf15ead13);
        Object result;
        switch (key) {
            case 5:
                // The name is rebuilt on every call from the reader's codes. Each code is shifted
                // by a KeyTable entry combined with count * step + base, and no copy is cached.
                short base = (short) (SeedState.getKey() ^ 0x2f32);
                short step = (short) (SeedState.getKey() ^ 0xfb9);
                int[] codes = new int[29];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(next);
                    codes[count] = kind.mapValue(kind.valueOffset(next)
                            - (KeyTable.values[count % KeyTable.values.length] ^ count * step + base));
                    count++;
                }
                result = new String(codes, 0, count);
                break;
            default:
                result = super.dispatch(key, args);
        }
        return result;
    }

    @Override
    protected String getPreferenceName() {
        return (String) route(75035);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }

    public Object run() {
        clear();
        return null;
    }
}
