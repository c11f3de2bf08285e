/*
 * Abstract token entry that pairs a source Token with a String label. The static factories of and
 * typeAdapter pass a fixed id to create, whose switch uses the id's remainder to build either a
 * TokenRecord or a TokenRecord Gson adapter. Subclasses expose their own routing through dispatch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AdditionalToken implements TokenEntry {

    protected AdditionalToken() {}

    public abstract Token getSource();

    public abstract String getLabel();

    // Dispatches on the remainder of the call id.
    public static Object create(int i, Object... p) {
        // The divisor is MersenneTwister.nextInt() xor a constant. An id whose remainder matches
        // no case returns null, and the casts in the factories then pass that null on.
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

    public static TypeAdapter<AdditionalToken> typeAdapter(Gson aGson) { return (TypeAdapter<AdditionalToken>)create(210089, aGson); }

    public static AdditionalToken of(Token source, String label) { return (AdditionalToken)create(122553, source, label); }

    public abstract Object dispatch(int i, Object... p);
}
