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

    private Object onDispatch(int seed, Object... __p) {
        int mode = seed % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (mode) {
            case 5:
                short _k = (short) (RandomSource3.nextInt3() ^ 0x1ef3);
                short _d = (short) (RandomSource3.nextInt3() ^ 0x5032);
                int[] _r = new int[25];
                int _i = 0;
                CharCodeReader _rd = new CharCodeReader("");
                while (_rd.hasNext()) {
                    int _c1 = _rd.nextChar(); SymbolKind _st = SymbolKind.forCode(_c1);
                    _r[_i++] = _st.mapValue(_st.valueOffset(_c1) - ((_i - 1) * _d ^ _k));
                }
                return new String(_r, 0, _i);
        }
        return super.dispatchPublic(mode, __p);
    }

    @Override
    public Object dispatchPublic(int seed, Object... __p) { return onDispatch(seed, __p); }

    public void clear2() {
        clear();
    }
    public void putString2(String p0, String p1) {
        putString(p0, p1);
    }
    public Object run() {
        clear();
        return null;
    }
}
