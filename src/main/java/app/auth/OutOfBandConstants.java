package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OutOfBandConstants {
    public static final String keyName;
    public static final String keyValue;
    public static final String keyKind;

    static {
        short key = (short) (EntropySource.computeIntValue() ^ 0xe285f6b8 ^ RandomSource.nextInt());
        short step = (short) (RandomSource.nextInt() ^ 0x148d);
        int[] codes = new int[9];
        CharCodeReader reader = new CharCodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(ch);
            codes[length] = kind.mapValue(kind.valueOffset(ch) - (length * step ^ key));
            length++;
        }
        keyName = new String(codes, 0, length);
        int valueMask = KeySource.get() ^ 0xa89ca0fc;
        int valueShift = EntropySource.computeIntValue() ^ 0xe285b8ff;
        keyValue = ConstantDecoder.decode("", (short) (valueMask ^ PcgRandom.getInt()), (short) (valueShift ^ PcgRandom.getInt()));
        keyKind = ValueDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xe7b));
    }

    protected OutOfBandConstants() {}

    // Routes each call by its operation code.
    public static Object dispatch(int code, Object... args) {
        if (code % (DispatchKey.get() ^ 0xf15ead13) != 6) {
            return null;
        }
        Gson gson = (Gson) args[0];
        return new ValueRecord.GsonTypeAdapter(gson);
    }

    public static TypeAdapter<OutOfBandConstants> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatch(35020, gson);
    }

    public abstract Object invoke(int code, Object... args);

    public abstract String getTag();
}
