/*
 * Wraps a JSONObject and adds an entry only when the key is not already present. The constructor
 * and putValue reach the JSON objects through reflection: they look up a class and a field whose
 * names are produced at runtime by decoding helpers and key-shifted character loops, then read or
 * write that field on this instance. putValue checks the key through one such lookup and writes
 * through another. A null value is replaced by a new empty JSONObject. Reflection failures and
 * JSONException are caught and ignored.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBridge {
    /**
     * This field is meant to be filled by the constructor's reflective write. No direct assignment
     * sets it.
     */
    private JSONObject json;
    final JsonSettings owner;

    public JsonBridge(JsonSettings jsonSettings, JSONObject jSONObject) {
        this.owner = jsonSettings;
        // The class name comes from Diagnostics2, using two keys derived from SeedState.
        String className = Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x1413), (short) (SeedState.getKey() ^ 0x192f));
        // n and n2 are each XORed with an EntropySource value to form the two shift keys s and s2.
        int n = RandomSource4.nextRandomInt() ^ 0x57636940;
        int n2 = SeedState.getKey() ^ 0x18568840;
        short s = (short) (n ^ EntropySource.computeIntValue());
        short s2 = (short) (n2 ^ EntropySource.computeIntValue());
        int[] nArray = new int[1];
        StringCursor cursor = new StringCursor("");
        int n4 = 0;
        while (cursor.hasNext()) {
            int n5 = cursor.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(n5);
            int n7 = symbolKind.valueOffset(n5);
            // + and * bind tighter than ^, so each code is shifted by keys[n4 % length] ^ (2*s +
            // n4*s2). For n4 = 0 the shift is keys[0] ^ 2*s.
            nArray[n4] = symbolKind.mapValue((KeyTable.keys[n4 % KeyTable.keys.length] ^ s + s + n4 * s2) + n7);
            n4++;
        }
        String fieldName = new String(nArray, 0, n4);
        // the backing field is resolved by name at runtime
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            // The field may be non-public. Without setAccessible, set would throw
            // IllegalAccessException, which the catch would hide, leaving the field unset.
            field.setAccessible(true);
            field.set(this, jSONObject);
        }
        catch (Throwable throwable) {
        }
    }

    public void putValue(JsonKey jsonKey, Object object) {
        // s1 mixes a MersenneTwister value with SeedState. In the loop each character gains s plus
        // its index and loses s1.
        int n = MersenneTwister.nextInt() ^ 0xf15ed262;
        short s = (short) (SeedState.getKey() ^ 0x533b);
        short s1 = (short) (n ^ SeedState.getKey());
        int[] nArray = new int[5];
        StringCursor cursor = new StringCursor("");
        int n4 = 0;
        while (cursor.hasNext()) {
            int n5 = cursor.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(n5);
            nArray[n4] = symbolKind.mapValue(s + n4 + symbolKind.valueOffset(n5) - s1);
            n4++;
        }
        String className = new String(nArray, 0, n4);
        short s2 = (short) (RandomSource3.nextInt3() ^ 0x74be);
        int[] nArray2 = new int[1];
        StringCursor cursor2 = new StringCursor("");
        int n7 = 0;
        while (cursor2.hasNext()) {
            int n8 = cursor2.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(n8);
            // Because of precedence, the subtracted amount is keys[n7 % length] ^ (s2 + n7).
            nArray2[n7] = symbolKind.mapValue(symbolKind.valueOffset(n8) - (KeyTable.keys[n7 % KeyTable.keys.length] ^ s2 + n7));
            n7++;
        }
        String fieldName = new String(nArray2, 0, n7);
        // target holds the object that will be written and current the object that is checked.
        // Each stays null if its lookup fails.
        Object target = null;
        Object current = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            // field.get(this) needs this to be an instance of the declaring class. Otherwise an
            // IllegalArgumentException is thrown, caught, and current stays null.
            current = field.get(this);
        }
        catch (Throwable throwable) {
        }
        // An existing key always wins and is never overwritten. If current is null, this call
        // throws NullPointerException.
        if (((JSONObject) current).has(jsonKey.toString())) {
            return;
        }
        JSONObject jSONObject;
        String key;
        // Null-value branch. org.json's put with a null value would remove the key, so a new empty
        // JSONObject is stored instead and the key ends up present.
        if (object == null) {
            String targetClassName = DeviceChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe409));
            short s3 = (short) (RandomSource4.nextRandomInt() ^ 0xffffb5f0);
            int[] nArray3 = new int[1];
            StringCursor cursor3 = new StringCursor("");
            int n14 = 0;
            while (cursor3.hasNext()) {
                int n15 = cursor3.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(n15);
                int n17 = symbolKind.valueOffset(n15);
                nArray3[n14] = symbolKind.mapValue((KeyTable.keys[n14 % KeyTable.keys.length] ^ s3 + s3 + n14) + n17);
                n14++;
            }
            String targetFieldName = new String(nArray3, 0, n14);
            try {
                Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                field.setAccessible(true);
                target = field.get(this);
            }
            catch (Throwable throwable) {
            }
            jSONObject = (JSONObject) target;
            key = jsonKey.toString();
            object = new JSONObject();
        } else {
            String targetClassName = DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x3d64));
            short s3 = (short) (RandomSource4.nextRandomInt() ^ 0xffffe2f6);
            short s4 = (short) (RandomSource4.nextRandomInt() ^ 0xffff923d);
            int[] nArray4 = new int[1];
            StringCursor cursor4 = new StringCursor("");
            int n20 = 0;
            while (cursor4.hasNext()) {
                int n21 = cursor4.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(n21);
                // The shift is s3 plus the index, and s4 is then subtracted.
                nArray4[n20] = symbolKind.mapValue(symbolKind.valueOffset(n21) - (s3 + n20) - s4);
                n20++;
            }
            String targetFieldName = new String(nArray4, 0, n20);
            try {
                Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
                field.setAccessible(true);
                target = field.get(this);
            }
            catch (Throwable throwable) {
            }
            jSONObject = (JSONObject) target;
            key = jsonKey.toString();
        }
        try {
            // A JSONException from put, for example for a non-finite Double, is ignored and the
            // object is left unchanged.
            jSONObject.put(key, object);
        }
        catch (JSONException jSONException) {
        }
    }
}
