/*
 * Holds a JSONObject in a private field that the constructor and appendToArray reach only through
 * reflection, using class and field names built at run time. appendToArray uses
 * callback2.toString() as a key. If the key is absent, it stores an empty JSONArray under it. It
 * then appends any given values to the array under that key. The owner field is stored but not
 * read in this class.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFieldHolder {

    // Written and read through reflection.
    private JSONObject json;
    final JsonStorage2 owner;

    /**
     * The class name comes from the code-point loop, shifted by keys from KeyStream and
     * EntropyPool. The field name comes from ArchiveIndex.
     */
    public JsonFieldHolder(JsonStorage2 owner, JSONObject object){
        this.owner = owner;
        int mask = KeyStream.nextInt() ^ 0x1856e3ad;
        short s = (short) (EntropyPool.computeIntValue() ^ 0xfffffc85);
        short s1 = (short) (mask ^ EntropyPool.computeIntValue());
        int[] codes = new int[4];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.get(ch);
            codes[count] = mapper.toChar(mapper.toInt(ch) - (s + count) + s1);
            count++;
        }
        String className = new String(codes, 0, count);
        String fieldName = ArchiveIndex.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x78e8));
        try {
            // Any Throwable from the lookup, access or assignment is caught and dropped, which
            // leaves json null.
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable t){}
    }

    /**
     * The method works in two phases: it ensures that an array exists under the key, then appends
     * values to it when values is non-null.
     */
    public void appendToArray(Callback2 callback2, Object[] values){
        short s = (short) (NoiseSource.nextInt() ^ 0x7cee);
        int[] codes = new int[4];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.get(ch);
            codes[count] = mapper.toChar(s + s + s + count + mapper.toInt(ch));
            count++;
        }
        String className = new String(codes, 0, count);
        String fieldName = ZipScanner.decodeLabel("", (short) (EntropyPool.computeIntValue() ^ 0xffff9215));
        JSONArray values2 = null;
        Object tempHolder = null;

        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // The has check below casts tempHolder to JSONObject, so the field found here must
            // hold one.
            tempHolder = field.get(this);
        } catch (Throwable t){}

        // Only a missing key gets a new empty array. An existing array keeps its contents across
        // calls, so repeated calls accumulate values.
        if(!((JSONObject) tempHolder).has(callback2.toString())){
            JSONArray newArr = new JSONArray();
            String storeClass = SecurityChecks2.decodeWithKey("", (short) (EntropyPool.computeIntValue() ^ 0xffffab12));
            short s2 = (short) (SeedState.getKey() ^ 0x49d4);
            short s3 = (short) (SeedState.getKey() ^ 0x52f);
            int[] nameCodes = new int[1];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.next();
                CharMapper mapper = CharMapper.get(ch);
                nameCodes[nameCount] = mapper.toChar((nameCount * s3 ^ s2) + mapper.toInt(ch));
                nameCount++;
            }
            String storeField = new String(nameCodes, 0, nameCount);
            Object store = null;
            try {
                Field field = Class.forName(storeClass).getDeclaredField(storeField);
                field.setAccessible(true);
                store = field.get(this);
            } catch (Throwable t){}
            // A JSONException from put is caught and ignored.
            try {
                ((JSONObject) store).put(callback2.toString(), newArr);
            } catch (JSONException e) { }
        }

        // When values is null, the call only ensures the key exists. Otherwise the array stored
        // under the key is fetched from the field found by reflection.
        if(values!=null) {
            String storeClass = ReflectiveLoader2.decodeString("", (short) (SeedState.getKey() ^ 0x1e64), (short) (SeedState.getKey() ^ 0x5f74));
            String storeField = ArchiveIndex.decodeStringWithOffset("", (short) (TwisterSource.nextInt() ^ 0xffffa33e), (short) (TwisterSource.nextInt() ^ 0xffff994c));
            Object store = null;
            try {
                Field field = Class.forName(storeClass).getDeclaredField(storeField);
                field.setAccessible(true);
                store = field.get(this);
            } catch (Throwable t){}

            try {
                values2 = (JSONArray) ((JSONObject) store).get(callback2.toString());
            } catch (JSONException e) {
            }

            // Values are added in order with JSONArray.put, so duplicates are kept and an array
            // argument becomes a single element.
            for (Object o : values) {
                values2.put(o);
            }
        }
    }

}
