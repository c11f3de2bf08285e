/*
 * Keeps a per-instance CRC32 and JSONObject. It uses them to file keys into JSON buckets named by
 * entries of a FieldRegistry kept in a static field. The static initializer publishes the
 * registry, and the constructor writes the CRC and JSON object into instance fields. Every class
 * and field name used by these writes, and by the reads in recordChecksum, is built at run time
 * and reached by reflection, with each failure swallowed. recordChecksum checksums a key and
 * formats the checksum into a lookup string. Only when the registry holds that string does it
 * ensure a bucket and hand the entry's primary value to a JsonSection over it.
 */
package app.auth;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

public class ChecksumJsonStore implements AuthMarker {

    private static final FieldRegistry registry = null;

    private JSONObject json;

    // Publishes a fresh registry into its static field by reflection.
    static {
        FieldRegistry newRegistry = new FieldRegistry();
        // The key is two EntropySource values XORed with a constant and cut to 16 bits. The class
        // name below is rebuilt from it, so changing any part changes which class is looked up.
        short classKey = (short) (EntropySource.computeIntValue() ^ 0x1d7a4152 ^ EntropySource.computeIntValue());
        // The buffer takes at most five code points; a longer input would throw
        // ArrayIndexOutOfBoundsException inside the loop, which no handler here catches.
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is turned into its CharMapper index, moved back by the key XORed
            // with its position, and mapped back. Equal characters at different positions
            // therefore come out differently.
            classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey ^ classLength));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        short fieldKey = (short) (RandomSource3.nextInt3() ^ 0x7cbac468 ^ RandomSource4.nextRandomInt());
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            // Since + binds tighter than ^, the offset added is KEYS[i] ^ (2 * fieldKey + i), with
            // the KeyTable entry cycling by position.
            fieldChars[fieldLength] = mapper.fromIndex((KeyTable.KEYS[fieldLength % KeyTable.KEYS.length] ^ fieldKey + fieldKey + fieldLength) + index);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        // Any failure from class lookup to assignment is swallowed, leaving the target field as it
        // was.
        try {
            Class targetClass = Class.forName(className);
            Field field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            // Field.set with a null receiver succeeds only for a static field; for an instance
            // field it throws, and that is swallowed too.
            field.set(null, newRegistry);
        } catch (Throwable ignored) {
        }
    }

    private CRC32 checksum;

    /**
     * Each instance gets its own CRC32 and JSONObject, stored by reflection into fields whose
     * names are built at run time. recordChecksum later reads them back the same way, so it relies
     * on this constructor having completed.
     */
    public ChecksumJsonStore() {
        CRC32 crc = new CRC32();
        // Unlike the loops below, these names come from the DeviceIntegrityChecks and ProbeUtils
        // decoders, keyed by random-source values.
        String checksumClassName = DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x2c91));
        int checksumKey = RandomSource4.nextRandomInt() ^ 0x57634302;
        String checksumFieldName = ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffff80f0), (short) (checksumKey ^ RandomSource4.nextRandomInt()));
        try {
            Class targetClass = Class.forName(checksumClassName);
            Field field = targetClass.getDeclaredField(checksumFieldName);
            field.setAccessible(true);
            field.set(this, crc);
        } catch (Throwable ignored) {
        }
        JSONObject object = new JSONObject();
        short jsonClassKey = (short) (SeedState.getKey() ^ 0x3eb);
        int[] jsonClassChars = new int[5];
        CodePointReader jsonClassReader = new CodePointReader("");
        int jsonClassLength = 0;
        while (jsonClassReader.hasNext()) {
            int codePoint = jsonClassReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Precedence makes the shift 2 * jsonClassKey + i for the character at position i.
            jsonClassChars[jsonClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (jsonClassKey + jsonClassKey + jsonClassLength));
            jsonClassLength++;
        }
        String jsonClassName = new String(jsonClassChars, 0, jsonClassLength);
        short jsonFieldBase = (short) (RandomSource3.nextInt3() ^ 0x4acb);
        short jsonFieldStep = (short) (RandomSource3.nextInt3() ^ 0x1bed);
        int[] jsonFieldChars = new int[1];
        CodePointReader jsonFieldReader = new CodePointReader("");
        int jsonFieldLength = 0;
        while (jsonFieldReader.hasNext()) {
            int codePoint = jsonFieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift is KEYS[i] ^ (i * jsonFieldStep + jsonFieldBase), because * and + bind
            // tighter than ^.
            jsonFieldChars[jsonFieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[jsonFieldLength % KeyTable.KEYS.length] ^ jsonFieldLength * jsonFieldStep + jsonFieldBase));
            jsonFieldLength++;
        }
        String jsonFieldName = new String(jsonFieldChars, 0, jsonFieldLength);
        try {
            Class targetClass = Class.forName(jsonClassName);
            Field field = targetClass.getDeclaredField(jsonFieldName);
            field.setAccessible(true);
            field.set(this, object);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns nothing; all effects land in the CRC and the JSON object read back through
     * reflection. When no registry entry matches the formatted checksum, only the CRC is touched,
     * and it ends reset.
     */
    public void recordChecksum(String key) {
        int updateFirstKey = RandomSource4.nextRandomInt() ^ 0xa89cd243;
        int updateSecondKey = RandomSource4.nextRandomInt() ^ 0xa89cbc78;
        short updateBase = (short) (updateFirstKey ^ RandomSource3.nextInt3());
        short updateStep = (short) (updateSecondKey ^ RandomSource3.nextInt3());
        int[] updateClassChars = new int[5];
        CodePointReader updateClassReader = new CodePointReader("");
        int updateClassLength = 0;
        while (updateClassReader.hasNext()) {
            int codePoint = updateClassReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here ^ binds looser than *, so the shift is (i * updateStep) ^ updateBase.
            updateClassChars[updateClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (updateClassLength * updateStep ^ updateBase));
            updateClassLength++;
        }
        String updateClassName = new String(updateClassChars, 0, updateClassLength);
        int updateFieldFirstKey = RandomSource3.nextInt3() ^ 0x7cbadbdc;
        int updateFieldSecondKey = RandomSource3.nextInt3() ^ 0x7cbab954;
        String updateFieldName = NameDecoder.decode("", (short) (updateFieldFirstKey ^ RandomSource4.nextRandomInt()), (short) (updateFieldSecondKey ^ RandomSource4.nextRandomInt()));
        // Filled only near the end, when the JSON object is read back to locate the bucket.
        Object jsonStore = null;
        Object crcForUpdate = null;

        // Fetches the CRC so the key's bytes can be fed into it next. getBytes() encodes with the
        // platform default charset, so non-ASCII keys can checksum differently across platforms.
        try {
            Class targetClass = Class.forName(updateClassName);
            Field field = targetClass.getDeclaredField(updateFieldName);
            field.setAccessible(true);
            crcForUpdate = field.get(this);
        } catch (Throwable ignored) {
        }

        ((CRC32) crcForUpdate).update(key.getBytes());

        short valueClassKey = (short) (MersenneTwister.nextInt() ^ 0xffffb9c0);
        int[] valueClassChars = new int[5];
        CodePointReader valueClassReader = new CodePointReader("");
        int valueClassLength = 0;
        while (valueClassReader.hasNext()) {
            int codePoint = valueClassReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // This loop adds rather than subtracts: the index moves forward by 2 * valueClassKey +
            // i.
            valueClassChars[valueClassLength] = mapper.fromIndex(valueClassKey + valueClassKey + valueClassLength + mapper.toIndex(codePoint));
            valueClassLength++;
        }
        String valueClassName = new String(valueClassChars, 0, valueClassLength);
        String valueFieldName = DeviceIntegrityChecks.decodeTwoKeys("", (short) (PcgRandom.getInt() ^ 0x502b),
                (short) (PcgRandom.getInt() ^ 0x1501));
        Object crcForValue = null;

        try {
            Class targetClass = Class.forName(valueClassName);
            Field field = targetClass.getDeclaredField(valueFieldName);
            field.setAccessible(true);
            crcForValue = field.get(this);
        } catch (Throwable ignored) {
        }

        // getValue() is a long holding the 32-bit CRC. It is cast to int, passed through
        // SecurityChecks.intToBytes, and read back by ByteBuffer, which defaults to big-endian
        // order.
        int resultInt = ByteBuffer.wrap(SecurityChecks.intToBytes((int) ((CRC32) crcForValue).getValue())).getInt();

        // The CRC is reset after its value is taken, so each call checksums only its own key.
        // Without the reset, a call with "b" after one with "a" would yield the checksum of "ab".
        String resetClassName = SecurityChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffba88));
        String resetFieldName = ProbeUtils.decodeSingleKey("", (short) (RandomSource.nextInt() ^ 0x5d5e));
        Object crcForReset = null;

        try {
            Class targetClass = Class.forName(resetClassName);
            Field field = targetClass.getDeclaredField(resetFieldName);
            field.setAccessible(true);
            crcForReset = field.get(this);
        } catch (Throwable ignored) {
        }

        ((CRC32) crcForReset).reset();

        // The int is boxed as the single format argument.
        Object[] arguments = {resultInt};
        // This formatted text is the key for both registry lookups below, so the pattern from
        // decodeLabel must match how the registry's entries were keyed.
        String crc32 = String.format(ZipScanner.decodeLabel("", (short) (EntropySource.computeIntValue() ^ 0xfffff82c)), arguments);

        short lookupClassKey = (short) (SeedState.getKey() ^ 0x790f);
        int[] lookupClassChars = new int[5];
        CodePointReader lookupClassReader = new CodePointReader("");
        int lookupClassLength = 0;
        while (lookupClassReader.hasNext()) {
            int codePoint = lookupClassReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift here is simply lookupClassKey + i.
            lookupClassChars[lookupClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (lookupClassKey + lookupClassLength));
            lookupClassLength++;
        }
        String lookupClassName = new String(lookupClassChars, 0, lookupClassLength);
        String lookupFieldName = Diagnostics2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffeaab),
                (short) (RandomSource4.nextRandomInt() ^ 0xffff811f));
        Object registryForLookup = null;

        try {
            Class targetClass = Class.forName(lookupClassName);
            Field field = targetClass.getDeclaredField(lookupFieldName);
            field.setAccessible(true);
            // Read with a null receiver, so the field must be static for this to yield a value.
            registryForLookup = field.get(null);
        } catch (Throwable e) {
        }

        FieldRegistry config = (FieldRegistry) registryForLookup;

        // An unknown checksum ends the call here, before any JSON is read or changed.
        if (!config.getEntries().containsKey(crc32)) return;

        String entryClassName = ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffe002),
                (short) (EntropySource.computeIntValue() ^ 0xffff9838));
        short entryFieldBase = (short) (RandomSource4.nextRandomInt() ^ 0xffffa766);
        short entryFieldOffset = (short) (RandomSource4.nextRandomInt() ^ 0xffff821c);
        int[] entryFieldChars = new int[1];
        CodePointReader entryFieldReader = new CodePointReader("");
        int entryFieldLength = 0;
        while (entryFieldReader.hasNext()) {
            int codePoint = entryFieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            entryFieldChars[entryFieldLength] = mapper.fromIndex(entryFieldBase + entryFieldLength + mapper.toIndex(codePoint) - entryFieldOffset);
            entryFieldLength++;
        }
        String entryFieldName = new String(entryFieldChars, 0, entryFieldLength);
        Object registryForEntry = null;

        try {
            Class targetClass = Class.forName(entryClassName);
            Field field = targetClass.getDeclaredField(entryFieldName);
            field.setAccessible(true);
            registryForEntry = field.get(null);
        } catch (Throwable ignored) {
        }

        // The entry is fetched from a registry resolved by a second, separate reflection lookup,
        // then cast to ReflectiveHolder. Its secondary value names the bucket and its primary
        // value is what the section ensures.
        ReflectiveHolder holder = (ReflectiveHolder) ((FieldRegistry) registryForEntry).getEntries().get(crc32);

        String proxySecondary = holder.readSecondary();

        String checkClassName = ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff70c));
        short checkFieldKey = (short) (MersenneTwister.nextInt() ^ 0xffff947e);
        int[] checkFieldChars = new int[1];
        CodePointReader checkFieldReader = new CodePointReader("");
        int checkFieldLength = 0;
        while (checkFieldReader.hasNext()) {
            int codePoint = checkFieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            checkFieldChars[checkFieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (checkFieldKey ^ checkFieldLength));
            checkFieldLength++;
        }
        String checkFieldName = new String(checkFieldChars, 0, checkFieldLength);
        Object jsonForCheck = null;

        try {
            Class targetClass = Class.forName(checkClassName);
            Field field = targetClass.getDeclaredField(checkFieldName);
            field.setAccessible(true);
            jsonForCheck = field.get(this);
        } catch (Throwable ignored) {
        }

        // A bucket is created only when the secondary name is absent, so an existing bucket and
        // its contents are kept.
        if (!((JSONObject) jsonForCheck).has(proxySecondary)) {
            JSONObject jsonBucket = new JSONObject();
            String putClassName = SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x35ae));
            short putFieldKey = (short) (RandomSource2.nextInt2() ^ 0x6067);
            int[] putFieldChars = new int[1];
            CodePointReader putFieldReader = new CodePointReader("");
            int putFieldLength = 0;
            while (putFieldReader.hasNext()) {
                int codePoint = putFieldReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The shift is 3 * putFieldKey + i.
                putFieldChars[putFieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (putFieldKey + putFieldKey + putFieldKey + putFieldLength));
                putFieldLength++;
            }
            String putFieldName = new String(putFieldChars, 0, putFieldLength);
            Object jsonForPut = null;

            try {
                Class targetClass = Class.forName(putClassName);
                Field field = targetClass.getDeclaredField(putFieldName);
                field.setAccessible(true);
                jsonForPut = field.get(this);
            } catch (Throwable ignored) {
            }

            // A JSONException from put is ignored; the later get then finds no bucket and its
            // exception is swallowed as well.
            try {
                ((JSONObject) jsonForPut).put(proxySecondary, jsonBucket);
            } catch (JSONException ignored) {
            }
        }

        short storeClassBase = (short) (RandomSource2.nextInt2() ^ 0x60ed);
        short storeClassOffset = (short) (RandomSource2.nextInt2() ^ 0x705e);
        int[] storeClassChars = new int[5];
        CodePointReader storeClassReader = new CodePointReader("");
        int storeClassLength = 0;
        while (storeClassReader.hasNext()) {
            int codePoint = storeClassReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The index moves back by (storeClassBase + i) and then by storeClassOffset.
            storeClassChars[storeClassLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (storeClassBase + storeClassLength) - storeClassOffset);
            storeClassLength++;
        }
        String storeClassName = new String(storeClassChars, 0, storeClassLength);
        short storeFieldKey = (short) (MersenneTwister.nextInt() ^ 0xffffd7f4);
        int[] storeFieldChars = new int[1];
        CodePointReader storeFieldReader = new CodePointReader("");
        int storeFieldLength = 0;
        while (storeFieldReader.hasNext()) {
            int codePoint = storeFieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The shift is 2 * storeFieldKey + i.
            storeFieldChars[storeFieldLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (storeFieldKey + storeFieldKey + storeFieldLength));
            storeFieldLength++;
        }
        String storeFieldName = new String(storeFieldChars, 0, storeFieldLength);

        try {
            Class targetClass = Class.forName(storeClassName);
            Field field = targetClass.getDeclaredField(storeFieldName);
            field.setAccessible(true);
            jsonStore = field.get(this);
        } catch (Throwable ignored) {
        }

        try {
            // JSONObject.get throws JSONException when the name is missing, which is swallowed. A
            // value that is not a JSONObject would instead fail the cast with ClassCastException,
            // which this handler does not catch.
            JSONObject jsonSection = (JSONObject) ((JSONObject) jsonStore).get(holder.readSecondary());
            JsonSection sectionProxy = new JsonSection(this, jsonSection);
            // The section receives this store and the bucket, and is asked to ensure an entry for
            // the holder's primary value.
            sectionProxy.ensureEntry(holder.readPrimary());
        } catch (JSONException ignored) {
        }
    }
}
