/*
 * Keeps a JSONObject in a field that it reaches only by reflection, with the owner class and field
 * names computed at runtime from key generators. The no-argument constructor stores a new empty
 * object, and the string constructor stores the parsed input. toString serializes what the field
 * holds, and getChild returns a JsonStorage2 over the nested object under the context's string
 * key, adding an empty one first when that key is absent. Reflection failures are ignored, so the
 * write or read simply does not happen.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload implements AuthMarker {

    private JSONObject json;

    public JsonPayload() {
        JSONObject newJson = new JSONObject();
        // Each name comes from a fixed string and a short key mixed from two generator calls, so
        // the field written depends on those generators' state.
        int classKey = PcgRandom.getInt() ^ 0x70137eac;
        int fieldKey = RandomSource3.nextInt3() ^ 0x8345103a;
        String className = ProbeUtils.decodeString("", (short) (classKey ^ PcgRandom.getInt()),
                (short) (fieldKey ^ PcgRandom.getInt()));
        String fieldName = HostFileReader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x64ad));
        // The field is written reflectively under a decoded class and field name.
        try {
            // setAccessible lets a private field be written; getDeclaredField only finds fields
            // declared on that exact class, not inherited ones.
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, newJson);
        } catch (Throwable t) {
            // Ignored.
        }
    }

    public JsonPayload(String jsonStr) {
        JSONObject parsed;
        try {
            // Input that is not valid JSON falls back to an empty object rather than failing the
            // constructor.
            parsed = new JSONObject(jsonStr);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        String className = EnvironmentProbe.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffc0ec),
                (short) (EntropySource.computeIntValue() ^ 0xffff9e34));
        short base = (short) (SeedState.getKey() ^ 0x2e7c);
        short step = (short) (SeedState.getKey() ^ 0x5670);
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted down by (index * step) XOR base, position by position, to
            // rebuild the field name; codePoints has room for one.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
            index++;
        }
        String fieldName = new String(codePoints, 0, index);
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, parsed);
        } catch (Throwable t) {
            // Ignored.
        }
    }

    @Override
    public String toString() {
        String className = SecurityChecks2.decodeWithKey("",
                (short) (PcgRandom.getInt() ^ 0x70134d72 ^ PcgRandom.getInt()));
        int baseKey = SeedState.getKey() ^ 0xe7a92897;
        int stepKey = RandomSource3.nextInt3() ^ 0x8345235e;
        short base = (short) (baseKey ^ SeedState.getKey());
        short step = (short) (stepKey ^ SeedState.getKey());
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Here the same kind of shift is added rather than subtracted, using keys mixed from
            // two generator calls.
            codePoints[index] = codec.fromValue((index * step ^ base) + codec.toValue(codePoint));
            index++;
        }
        String fieldName = new String(codePoints, 0, index);
        Object value = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // The cast and toString below rely on this lookup having succeeded.
            value = field.get(this);
        } catch (Throwable t) {
            // Ignored.
        }
        return ((JSONObject) value).toString();
    }

    public JsonStorage2 getChild(ChainContext chainContext) {
        int classKey = RandomSource3.nextInt3() ^ 0x7cbaed4a;
        int offsetKey = PcgRandom.getInt() ^ 0x8fecd6eb;
        String className = SecurityChecks2.decodeString("", (short) (classKey ^ MersenneTwister.nextInt()),
                (short) (offsetKey ^ MersenneTwister.nextInt()));
        String fieldName = ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffeb2c));
        Object json = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            json = field.get(this);
        } catch (Throwable t) {
            // Ignored.
        }
        // Only a missing key triggers the insert, so an existing child under the same context
        // string is kept and reused.
        if (!((JSONObject) json).has(chainContext.toString())) {
            JSONObject newJson = new JSONObject();
            short base = (short) (RandomSource2.nextInt2() ^ 0x1ee);
            short offset = (short) (RandomSource2.nextInt2() ^ 0x6311);
            int[] codePoints = new int[5];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point is shifted by offset minus (base + index) to rebuild the owner
                // class name.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + offset);
                index++;
            }
            String ownerName = new String(codePoints, 0, index);
            String contextFieldName = SecurityChecks.decodeString("", (short) (PcgRandom.getInt() ^ 0x4813));
            Object jsonContext = null;
            try {
                Field field = Class.forName(ownerName).getDeclaredField(contextFieldName);
                field.setAccessible(true);
                jsonContext = field.get(this);
            } catch (Throwable t) {
                // Ignored.
            }
            // The new empty object is stored under the context's string; a JSONException from put
            // is ignored.
            try {
                ((JSONObject) jsonContext).put(chainContext.toString(), newJson);
            } catch (JSONException e) {
                // Ignored.
            }
        }
        String ownerName = ProbeUtils.decodeWithKey("", (short) (SeedState.getKey() ^ 0x7bf7));
        short key = (short) (PcgRandom.getInt() ^ 0x7b4c);
        int[] codePoints = new int[1];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The field name is rebuilt by adding key XOR index to each code point.
            codePoints[index] = codec.fromValue((key ^ index) + codec.toValue(codePoint));
            index++;
        }
        String contextFieldName = new String(codePoints, 0, index);
        Object jsonContext = null;
        try {
            Field field = Class.forName(ownerName).getDeclaredField(contextFieldName);
            field.setAccessible(true);
            jsonContext = field.get(this);
        } catch (Throwable t) {
            // Ignored.
        }
        try {
            // get throws JSONException when the key is absent, which turns into a null return
            // instead of a child storage.
            JSONObject child = (JSONObject) ((JSONObject) jsonContext).get(chainContext.toString());
            // Pairs this payload with the nested object found under the key.
            return new JsonStorage2(this, child);
        } catch (JSONException e) {
            return null;
        }
    }
}
