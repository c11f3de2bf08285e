/*
 * Keeps a JSONObject of per-key JSON objects that is reached only through reflection. The
 * constructor writes a new JSONObject into a field whose class and field names are decoded at
 * runtime. getEntry reads a reflectively named field, adds an empty JSONObject under
 * key.toString() if none exists, reads a field again and wraps the stored entry in a JsonBridge.
 * Every reflective step swallows all throwables. The rest of getEntry therefore needs each lookup
 * to resolve to a field holding a JSONObject.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSettings implements AuthMarker {

    private JSONObject cache;

    public JsonSettings() {
        JSONObject object = new JSONObject();
        int first = MersenneTwister.nextInt() ^ 0xf15edded;
        int second = SeedState.getKey() ^ 0xe7a92794;
        short salt = (short) (first ^ SeedState.getKey());
        short offset = (short) (second ^ SeedState.getKey());
        int[] codePoints = new int[5];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.charOf(salt + index + mapper.codeOf(codePoint) + offset);
            index++;
        }
        String className = new String(codePoints, 0, index);
        String fieldName = ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffca4e));

        // Stores the new JSONObject reflectively; a failure leaves the field unset.
        try {
            // Class.forName, getDeclaredField and set must all succeed for the map to exist. Any
            // failure is silently dropped.
            Class<?> cls = Class.forName(className);
            Field f = cls.getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(this, object);
        } catch (Throwable t) {
        }

    }

    /**
     * Returns a JsonBridge over the entry stored for key.toString(), creating an empty entry first
     * when needed. Records with the same toString() share one entry.
     */
    public JsonBridge getEntry(final Record key) {
        int first = MersenneTwister.nextInt() ^ 0xf15ed7bf;
        short salt = (short) (PcgRandom.getInt() ^ 0x5adc);
        short offset = (short) (first ^ PcgRandom.getInt());
        int[] codePoints = new int[5];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codePoints[index] = mapper.charOf(mapper.codeOf(codePoint) - (salt + index) + offset);
            index++;
        }
        String className = new String(codePoints, 0, index);
        String fieldName = SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7cba8dfa ^ SaltSeed.value()));
        Object options = null;
        try {
            Class<?> cls = Class.forName(className);
            Field f = cls.getDeclaredField(fieldName);
            f.setAccessible(true);
            options = f.get(this);
        } catch (Throwable t) {
        }

        // If the reflective read above failed, options is null and this call throws
        // NullPointerException. An existing entry is never replaced, so repeated calls return the
        // same stored data.
        if (!((JSONObject) options).has(key.toString())) {
            JSONObject cache = new JSONObject();
            String entriesClass = ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x1a52));
            short entriesSalt = (short) (KeySeed.value() ^ 0xffff897b);
            int[] entriesCodePoints = new int[1];
            CodePointReader entriesReader = new CodePointReader("");
            int entriesIndex = 0;
            while (entriesReader.hasNext()) {
                int codePoint = entriesReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                entriesCodePoints[entriesIndex] = mapper.charOf((entriesSalt ^ entriesIndex) + mapper.codeOf(codePoint));
                entriesIndex++;
            }
            String entriesField = new String(entriesCodePoints, 0, entriesIndex);
            Object entries = null;
            try {
                Class<?> cls = Class.forName(entriesClass);
                Field f = cls.getDeclaredField(entriesField);
                f.setAccessible(true);
                entries = f.get(this);
            } catch (Throwable t) {
            }
            // A JSONException from put is discarded, which leaves the key absent.
            try {
                ((JSONObject) entries).put(key.toString(), cache);
            } catch (JSONException e) {
            }
        }

        String dataClass = LookupDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffca5e));
        short mask = (short) (MersenneTwister.nextInt() ^ 0xfffffc8c);
        short step = (short) (MersenneTwister.nextInt() ^ 0xffffd77b);
        int[] dataCodePoints = new int[1];
        CodePointReader dataReader = new CodePointReader("");
        int dataIndex = 0;
        while (dataReader.hasNext()) {
            int codePoint = dataReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            dataCodePoints[dataIndex] = mapper.charOf((dataIndex * step ^ mask) + mapper.codeOf(codePoint));
            dataIndex++;
        }
        String dataField = new String(dataCodePoints, 0, dataIndex);
        Object out1 = null;
        try {
            Class<?> cls = Class.forName(dataClass);
            Field f = cls.getDeclaredField(dataField);
            f.setAccessible(true);
            out1 = f.get(this);
        } catch (Throwable t) {
        }
        // JSONObject.get throws JSONException for a missing key, and that case returns null
        // instead of a bridge.
        try {
            JSONObject data = (JSONObject) ((JSONObject) out1).get(key.toString());

            return new JsonBridge(this, data);
        } catch (JSONException e) {
            return null;
        }

    }

    /**
     * Accepts a StateValue and does nothing with it.
     */
    public void applyState(StateValue p0) {
        
    }
}
