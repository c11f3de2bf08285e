package app.auth;

import android.content.Context;

public class ContextService extends PreferenceStore {

    public ContextService(Context context) {
        super(context);
    }

    @Override
    protected String getPreferenceName() {
        return (String) onDispatch(107548);
    }

    private Object onDispatch(int seed, Object... __p) {
        int mode = seed % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (mode) {
            case 5:
                short _k = (short) (SeedState.getKey() ^ 0x27a3);
                int[] _r = new int[14];
                int _i = 0;
                CharCodeReader _rd = new CharCodeReader("");
                while (_rd.hasNext()) {
                    int _c1 = _rd.nextChar(); SymbolKind _st = SymbolKind.forCode(_c1);
                    _r[_i++] = _st.mapValue(_st.valueOffset(_c1) - (_k + _i - 1));
                }
                return new String(_r, 0, _i);
        }
        return super.dispatchPublic(mode, __p);
    }

    @Override
    public Object dispatchPublic(int seed, Object... __p) { return onDispatch(seed, __p); }

    public void putString2(String p0, String p1) {
        putString(p0, p1);
    }
    public Object run() {
        clear();
        return null;
    }
}
