package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ValueAdapter2 implements TokenEntry {

    protected ValueAdapter2() {}

    public abstract Token getSource();

    public abstract String getLabel();

    // Dispatches on the remainder of the call id.
    public static Object create(int i, Object... p) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                Token source = (Token) p[0];
                String label = (String) p[1];
                return new TokenRecord(source, label);
            case 5:
       	        return new TokenRecord.GsonTypeAdapter((Gson) p[0]);
        }
        return null;
    }

    public static TypeAdapter<ValueAdapter2> typeAdapter(Gson aGson) { return (TypeAdapter<ValueAdapter2>)create(210089, aGson); }

    public static ValueAdapter2 of(Token source, String label) { return (ValueAdapter2)create(122553, source, label); }

    public abstract Object dispatch(int i, Object... p);
}
