/*
 * Base type for a JSON-serialized extension entry, with a fail-if-unknown flag, a data string and
 * a facet id that subclasses supply. A static initializer builds three public string constants
 * through character loops keyed from runtime random sources. Instance and static calls go through
 * invoke and dispatchStatic, which reduce a constant code modulo a MersenneTwister-derived value;
 * codes with no matching case yield null. getOptionalData wraps getData in an Optional, and the
 * static factories return a builder or a Gson type adapter.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Extension {
    public static final String FIRST_TEXT;

    public static final String SECOND_TEXT;

    public static final String THIRD_TEXT;

    static {
        int firstSeed = RandomSource.nextInt() ^ 0x57634183;
        int secondSeed = RandomSource.nextInt() ^ 0x576355f0;
        short firstKey = (short) (firstSeed ^ SeedState.getKey());
        short firstStep = (short) (secondSeed ^ SeedState.getKey());
        // Each array's length caps how many code points its constant can hold, and the loops do
        // not check that bound.
        int[] firstChars = new int[32];
        StringCursor firstCursor = new StringCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int c = firstCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The operand is (count * firstStep) XOR firstKey. At index 3, for example, the value
            // removed is (3*firstStep) ^ firstKey.
            firstChars[firstCount] = codec.encode(codec.decode(c) - (firstCount * firstStep ^ firstKey));
            firstCount++;
        }
        FIRST_TEXT = new String(firstChars, 0, firstCount);

        short secondKey = (short) (MersenneTwister.nextInt() ^ 0xf15eb00e ^ EntropySource.computeIntValue());
        short secondOffset = (short) (EntropySource.computeIntValue() ^ 0x28a5);
        int[] secondChars = new int[34];
        StringCursor secondCursor = new StringCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int c = secondCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The shift at index i is secondKey + i + secondOffset.
            secondChars[secondCount] = codec.encode(secondKey + secondCount + codec.decode(c) + secondOffset);
            secondCount++;
        }
        SECOND_TEXT = new String(secondChars, 0, secondCount);

        short thirdKey = (short) (RandomSource4.nextRandomInt() ^ 0x4f50);
        int[] thirdChars = new int[44];
        StringCursor thirdCursor = new StringCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int c = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // thirdKey is added twice, so the shift at index i is 2*thirdKey + i.
            thirdChars[thirdCount] = codec.encode(thirdKey + thirdKey + thirdCount + codec.decode(c));
            thirdCount++;
        }
        THIRD_TEXT = new String(thirdChars, 0, thirdCount);
    }

    protected Extension() {
    }

    // Maps the operation code through the runtime key and runs the matching member.
    Object invoke(int code, Object... args) {
        // Any remainder other than 1 returns null, so the caller's cast then produces null instead
        // of an Optional.
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        // Optional.ofNullable turns a null data string into an empty Optional instead of failing.
        return Optional.ofNullable(getData());
    }

    // Maps the operation code through the runtime key and runs the matching static member.
    public static Object dispatchStatic(int code, Object... args) {
        // Only remainders 9 and 10 are handled here; every other remainder returns null.
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9: {
                // The new builder starts with withEnabled(true) already applied.
                return new ExtensionBuilderImpl().withEnabled(true);
            }
            case 10: {
                Gson gson = (Gson) args[0];
                // The adapter is a nested class of SessionJsonFactory and receives the caller's
                // Gson instance.
                return new SessionJsonFactory.GsonTypeAdapter(gson);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Get the response type adapter.
     *
     * @param gson The GSON instance
     * @return The response type adapter
     */
    public static TypeAdapter<Extension> typeAdapter(Gson gson) {
        // The raw cast accepts whatever dispatchStatic returns, including null when the code does
        // not reduce to the adapter case.
        return (TypeAdapter) dispatchStatic(102551, gson);
    }

    public static ExtensionBuilder createFactory() {
        return (ExtensionBuilder) dispatchStatic(162574);
    }

    /**
     * Fail if unknown.
     *
     * @return true if fail if unknown, else false
     */
    @SerializedName("fail_if_unknown")
    public abstract boolean isFailIfUnknown();

    @SerializedName("data")
    public abstract String getData();

    /**
     * Get the optional payload.
     *
     * @return The optional payload
     */
    public Optional<String> getOptionalData() {
        // invoke is package-private and not final, so a subclass in this package that overrides it
        // changes what this method returns.
        return (Optional) invoke(22510);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public abstract String getFacetId();

}
