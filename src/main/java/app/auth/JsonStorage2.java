/*
 * Wraps a JSONObject and hands out named sub-objects of it, creating an empty one the first time a
 * key is asked for. The constructor and getSection find classes and fields by names built at run
 * time, and write or read a JSONObject field through reflection. getSection reads the stored
 * object and adds a new empty JSONObject under section.toString() when that key is absent. It then
 * reads the object again and returns the entry for that key, wrapped in a JsonFieldHolder together
 * with this storage.
 */
package app.auth;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStorage2 {

    private JSONObject json;

    /**
     * The JsonPayload given at construction; the methods here only store it.
     */
    final JsonPayload owner;

    /**
     * Stores the owner, then builds a class name and a field name at run time and uses reflection
     * to set that field on this instance to object. A missing class or field, or a failed
     * assignment, is swallowed and does not stop construction.
     */
    public JsonStorage2(JsonPayload jsonPayload, JSONObject object) {
        this.owner = jsonPayload;
        String cn = HostFileReader.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0x576379e8 ^ EntropySource.computeIntValue()));
        short base = (short) (RandomSource3.nextInt3() ^ 0x83450657 ^ SeedState.getKey());
        short step = (short) (SeedState.getKey() ^ 0x6713);
        int[] codes = new int[1];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            // Each code point is shifted down by a ShiftTable key chosen by position; since * and
            // + bind tighter than ^, the key is XORed with (count * step + base).
            codes[count] = shifter.toChar(shifter.toValue(c) - (ShiftTable.keys[count % ShiftTable.keys.length] ^ count * step + base));
            count++;
        }
        String an = new String(codes, 0, count);
        try {
            Class cls = Class.forName(cn);
            try {
                Field field = cls.getDeclaredField(an);
                // setAccessible lets the write reach a field whatever its access modifier.
                field.setAccessible(true);
                field.set(this, object);
            } catch (Throwable e) {
                //do nothing
            }
        } catch (Throwable e) {
            //do nothing
        }
    }

    /**
     * Returns the sub-object stored under section.toString(), first adding an empty JSONObject
     * under that key when it is absent. Each step re-reads the backing JSONObject by reflection
     * instead of reusing the earlier reference.
     */
    public JsonFieldHolder getSection(ChecksumProvider section) {
        JSONObject jsonObject = null;
        Field field = null;
        int seed = RandomSource3.nextInt3() ^ 0x834547e9;
        short mask = (short) (SeedSource.nextValue() ^ 0x2549);
        short step = (short) (seed ^ SeedSource.nextValue());
        int[] codes = new int[5];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            // Precedence makes the shift (count * step) ^ mask.
            codes[count] = shifter.toChar(shifter.toValue(c) - (count * step ^ mask));
            count++;
        }
        String tn = new String(codes, 0, count);
        String fi = SecurityChecks2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xf15edae9 ^ PcgRandom.getInt()), (short)(PcgRandom.getInt() ^ 0x5b16));
        try {
            Class type = Class.forName(tn);
            try {
                field = type.getDeclaredField(fi);
                field.setAccessible(true);
                jsonObject = (JSONObject) field.get(this);
            } catch (Throwable e) {
                //do nothing
            }
        } catch (Throwable e) {
            //do nothing
        }
        // If the reflective read failed, jsonObject is still null and this call throws
        // NullPointerException.
        if (!jsonObject.has(section.toString())) {
            JSONObject added = new JSONObject();
            short shift = (short) (RandomSource2.nextInt2() ^ 0x15fc);
            int[] pathCodes = new int[5];
            CodePointReader pathReader = new CodePointReader("");
            int pathCount = 0;
            while (pathReader.hasNext()) {
                int c = pathReader.next();
                CharShifter shifter = CharShifter.of(c);
                // Each code point is raised by twice shift plus its position.
                pathCodes[pathCount] = shifter.toChar(shift + shift + pathCount + shifter.toValue(c));
                pathCount++;
            }
            String clsPath = new String(pathCodes, 0, pathCount);
            short base = (short) (MersenneTwister.nextInt() ^ 0xcb95);
            short offset = (short) (MersenneTwister.nextInt() ^ 0xbfac);
            int[] nameCodes = new int[1];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int c = nameReader.next();
                CharShifter shifter = CharShifter.of(c);
                nameCodes[nameCount] = shifter.toChar(shifter.toValue(c) - (base + nameCount) + offset);
                nameCount++;
            }
            String fieldI = new String(nameCodes, 0, nameCount);
            // Reset so a failed re-read leaves null rather than the object read earlier.
            jsonObject = null;
            Field f = null;
            try {
                Class type = Class.forName(clsPath);
                try {
                    f = type.getDeclaredField(fieldI);
                    f.setAccessible(true);
                    jsonObject = (JSONObject) f.get(this);
                } catch (Throwable e) {
                    //do nothing
                }
            } catch (Throwable e) {
                //do nothing
            }
            try {
                // A JSONException from put is ignored; the later get then fails too and the
                // section stays null.
                jsonObject.put(section.toString(), added);
            } catch (JSONException e) {
                //do nothing
            }
        }
        String fieldPath = SecurityChecks.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xadab));
        String fieldName = ProbeUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xe66a));
        jsonObject = null;
        field = null;
        try {
            Class type = Class.forName(fieldPath);
            try {
                field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                jsonObject = (JSONObject) field.get(this);
            } catch (Throwable e) {
                //do nothing
            }
        } catch (Throwable e) {
            //do nothing
        }
        JSONObject section_ = null;
        try {
            // If the key is still missing, get throws JSONException, which is caught, so the
            // holder is built with a null section.
            section_ = (JSONObject) jsonObject.get(section.toString());
        } catch (JSONException e) {
            //do nothing
        }
        return new JsonFieldHolder(this, section_);
    }

}
