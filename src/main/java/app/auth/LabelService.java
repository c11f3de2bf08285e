package app.auth;

import android.content.Context;

public class LabelService extends PreferenceStore {


    public LabelService(Context context) {
        super(context);
    }

    @Override
    protected String getPreferenceName() {
        return (String) onDispatch(185079);
    }

    private Object onDispatch(int id, Object... args) {
        int mode = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (mode) {
            case 5:
                short key = (short) (RandomSource3.nextInt3() ^ 0x1ef3);
                short step = (short) (RandomSource3.nextInt3() ^ 0x5032);
                int[] codes = new int[25];
                int length = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int code = reader.nextChar(); SymbolKind kind = SymbolKind.forCode(code);
                    codes[length++] = kind.mapValue(kind.valueOffset(code) - ((length - 1) * step ^ key));
                }
                return new String(codes, 0, length);
        }
        return super.dispatchPublic(mode, args);
    }

    @Override
    public Object dispatchPublic(int id, Object... args) { return onDispatch(id, args); }

    public void clear2() {
        clear();
    }
    public void putString2(String key, String value) {
        putString(key, value);
    }
    public Object run() {
        clear();
        return null;
    }
}
