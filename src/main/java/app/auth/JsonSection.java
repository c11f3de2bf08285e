package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSection {
    final ChecksumJsonStore owner;
    private JSONObject json;

    public JsonSection(ChecksumJsonStore baseSection, JSONObject existingJson) {
        this.owner = baseSection;
        int baseMask = OffsetSource.nextInt() ^ 0xe7a938c9;
        int offsetMask = OffsetSource.nextInt() ^ 0xe7a9577a;
        short base = (short) (baseMask ^ MaskSource.nextInt());
        short offset = (short) (offsetMask ^ MaskSource.nextInt());
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classLength] = codec.encode(base + classLength + codec.decode(codePoint) - offset);
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        String fieldName = ReflectiveLoader2.decodeString("", (short) (MaskSource.nextInt() ^ 0xe9f));
        try {
            Field jsonField = Class.forName(className).getDeclaredField(fieldName);
            jsonField.setAccessible(true);
            jsonField.set(this, existingJson);
        } catch (Throwable ignored) {
            // Reflection failures leave the field unset.
        }
    }

    public void ensureEntry(String key) {
        String className = DeviceChecks.decode("", (short) (RandomSource.nextInt() ^ 0xbfb40e2e ^ RandomSource.nextInt()));
        short fieldKey = (short) (MersenneTwister.nextInt() ^ 0xffff80a9);
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.decode(codePoint);
            fieldChars[fieldLength] = codec.encode((KeyTable.values[fieldLength % KeyTable.values.length] ^ fieldKey + fieldKey + fieldLength) + index);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        JSONObject sectionJson = null;
        JSONObject json = null;
        try {
            Field jsonField = Class.forName(className).getDeclaredField(fieldName);
            jsonField.setAccessible(true);
            json = (JSONObject) jsonField.get(this);
        } catch (Throwable ignored) {
        }
        if (json.has(key)) {
            return;
        }
        short classKey = (short) (RandomSource.nextInt() ^ 0x8e9);
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classKey + classKey + classLength));
            classLength++;
        }
        String className2 = new String(classChars, 0, classLength);
        String fieldName2 = ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffeb39),
                (short) (EntropySource.computeIntValue() ^ 0xffff943d));
        try {
            Field jsonField2 = Class.forName(className2).getDeclaredField(fieldName2);
            jsonField2.setAccessible(true);
            sectionJson = (JSONObject) jsonField2.get(this);
        } catch (Throwable ignored) {
        }
        try {
            sectionJson.put(key, new JSONObject());
        } catch (JSONException jSONException) {
        }
    }
}
