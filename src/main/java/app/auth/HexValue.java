/*
 * Validates four-character hexadecimal strings, wraps them as values, and supplies a Gson adapter
 * for them. One static dispatcher holds three cases. The first checks that the text is exactly
 * four characters and parses in base 16. The second rejects null, runs that check, upper-cases the
 * text and wraps it in a TokenWrapper. The third builds the adapter. validate, of and typeAdapter
 * each pass a fixed code to the dispatcher and cast what it returns.
 */
package app.auth;

import ch.nevis.mobile.sdk.data.SerializedAsValueTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Locale;
import java.util.Objects;

public abstract class HexValue implements ValueOther<String> {
    protected HexValue() {
    }

    // Runs the operation selected by the remainder of the code.
    public static Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 5:
                String hex = (String) args[0];
                // Length is counted in UTF-16 chars. Any length other than 4 fails before parsing:
                // "1A2B" passes this step, while "1A2" or "1A2B3" raise IllegalArgumentException
                // with the text embedded in the message.
                int length = hex.length();
                short key = (short) (PcgRandom.getInt() ^ 0x14EB);
                short step = (short) (PcgRandom.getInt() ^ 0x1E55);
                int[] codes = new int[14];
                CharCodeReader reader = new CharCodeReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[n] = codec.encode((n * step ^ key) + codec.decode(ch));
                    n++;
                }
                String prefix = new String(codes, 0, n);
                if (length != 4) {
                    StringBuilder message = new StringBuilder().append(prefix).append(hex);
                    short suffixKey = (short) (SeedState.getKey() ^ 0x6424);
                    short suffixOffset = (short) (SeedState.getKey() ^ 0x5911);
                    int[] suffixCodes = new int[33];
                    CharCodeReader suffixReader = new CharCodeReader("");
                    int m = 0;
                    while (suffixReader.hasNext()) {
                        int ch = suffixReader.next();
                        CharCodec codec = CharCodec.of(ch);
                        suffixCodes[m] = codec.encode(suffixKey + m + codec.decode(ch) - suffixOffset);
                        m++;
                    }
                    throw new IllegalArgumentException(message.append(new String(suffixCodes, 0, m)).toString());
                }
                try {
                    // Only whether the parse succeeds matters; the parsed value is dropped.
                    // Integer.parseInt accepts a leading sign, so "+1AB" passes. "12G4" throws
                    // NumberFormatException, which is rethrown as IllegalArgumentException with
                    // the cause kept.
                    Integer.parseInt(hex, 16);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException(prefix + hex + ReflectiveLoader2.decodeString("", (short) (PcgRandom.getInt() ^ 0x5B47), (short) (PcgRandom.getInt() ^ 0x2C0B)), e);
                }
                // The check case leaves result null, so callers learn of a failure only through
                // the exception.
                break;
            case 6:
                String value = (String) args[0];
                // A null value fails here with NullPointerException, before any length check.
                Objects.requireNonNull(value);
                validate(value);
                // Upper-casing uses Locale.ROOT, so letters fold the same way under every device
                // locale; for example "ab12" becomes "AB12". Validation runs on the text as given,
                // before this change.
                result = new TokenWrapper(value.toUpperCase(Locale.ROOT));
                break;
            case 7:
                Gson gson = (Gson) args[0];
                // Builds the adapter with a String type token and a StringTransformer, so the
                // stored form is handled as a String.
                result = new SerializedAsValueTypeAdapter(gson, new StringTransformer(), TypeToken.get(String.class));
                break;
        }
        return result;
    }

    private static void validate(String value) {
        dispatch(157568, value);
    }

    public static TypeAdapter<HexValue> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(107550, gson);
    }

    public static HexValue of(String value) {
        return (HexValue) dispatch(132559, value);
    }
}
