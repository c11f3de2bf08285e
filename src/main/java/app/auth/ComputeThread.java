/*
 * A thread that takes three ints, a JsonSettings and an int array, and later combines them through
 * SecurityChecks3.computeMask. The constructor does not assign its fields directly. For each
 * argument it builds a class name and a field name at run time, either with a character-mapping
 * loop or with a decode helper, and then writes the argument into that field through reflection.
 * run resolves the same way to read the values back, unbox and cast them, compute the int result,
 * and write that result into another reflectively named field. State passes from the constructor
 * to run only through these fields, so the result can be read only from its field after run has
 * finished.
 */
package app.auth;

import java.lang.reflect.Field;

public class ComputeThread extends Thread {
    /**
     * None of these fields is assigned by name in this class; any value they hold comes only from
     * the reflective writes below.
     */
    JsonSettings listener;
    int[] payload;
    int limit;
    int firstIndex;
    int lastIndex;

    public ComputeThread(int x, JsonSettings listener, int y, int z, int[] payload) {
        // Fields are written reflectively through decoded class and field names.
        String xOwnerName = ProbeUtils.decodeString("",

                (short) (PcgRandom.getInt() ^ 24806));
        // The key mixes two generator outputs. Each decoded character is shifted by (k3 ^ index)
        // before SymbolKind maps it back to a code point.
        short k3 = (short) (RandomSource.nextInt() ^ 0xbfb43a5f ^ PcgRandom.getInt());
        // The buffer length bounds how many code points the loop may write, one per slot.
        int[] tmp17 = new int[1];
        CharStream chs17 = new CharStream("");
        int i11 = 0;
        // Each source character is classified by SymbolKind, moved by a key-dependent amount and
        // mapped back. The counter i11 both indexes the buffer and feeds the key.
        while (chs17.hasNext()) {
            int c = chs17.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            tmp17[i11] = sym.mapValue((k3 ^ i11) + sym.valueOffset(c));
            i11++;
        }
        // Only the first i11 code points are used, so any unfilled slots of the buffer are left
        // out of the name.
        String xFieldName = new String(tmp17, 0, i11);

        // Field.set takes an Object, so the int is boxed here and reflection unboxes it again for
        // an int field.
        Integer boxedX = x;
        try {
            // getDeclaredField finds only fields declared in that exact class, not inherited ones.
            // setAccessible lets the write reach package-private fields.
            Class<?> cls = Class.forName(xOwnerName);
            Field staticF = cls.getDeclaredField(xFieldName);
            staticF.setAccessible(true);
            // If the class or field cannot be resolved, or the value has the wrong type, the
            // Throwable is swallowed and the field keeps whatever it held before.
            staticF.set(this, boxedX);
        } catch (Throwable e) {
        }


        short k2 = (short) (RandomSource.nextInt() ^ 0x400e);
        int[] tmp13 = new int[5];
        CharStream chs13 = new CharStream("");
        int i8 = 0;
        while (chs13.hasNext()) {
            int c = chs13.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // This variant subtracts (k2 + i8) from the character's offset instead of adding a
            // key.
            tmp13[i8] = sym.mapValue(sym.valueOffset(c) - (k2 + i8));
            i8++;
        }
        String listenerOwnerName = new String(tmp13, 0, i8);

        short k9 = (short) (EntropySource.computeIntValue() ^ -6609);
        short k14 = (short) (EntropySource.computeIntValue() ^ -20459);
        int[] tmp3 = new int[1];
        CharStream chs3 = new CharStream("");
        int i1 = 0;
        while (chs3.hasNext()) {
            int c = chs3.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // Because * binds tighter than ^, the shift is (i1 * k14) ^ k9. For example, at index
            // 2 it is (2 * k14) ^ k9.
            tmp3[i1] = sym.mapValue((i1 * k14 ^ k9) + sym.valueOffset(c));
            i1++;
        }
        String listenerFieldName = new String(tmp3, 0, i1);

        try {
            Class<?> cls = Class.forName(listenerOwnerName);
            Field staticF = cls.getDeclaredField(listenerFieldName);
            staticF.setAccessible(true);
            staticF.set(this, listener);
        } catch (Throwable e) {
        }

        short k1 = (short) (PcgRandom.getInt() ^ 10683);
        short k10 = (short) (PcgRandom.getInt() ^ 9308);
        int[] tmp11 = new int[5];
        CharStream chs11 = new CharStream("");
        int i6 = 0;
        while (chs11.hasNext()) {
            int c = chs11.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // By precedence, the term is keys[i6 % len] ^ (k1 + k1 + i6 * k10), and
            // ScrambleTable.keys is reused cyclically once the index passes its length.
            tmp11[i6] = sym.mapValue(sym.valueOffset(c) + (ScrambleTable.keys[i6 % ScrambleTable.keys.length] ^ k1 + k1 + i6 * k10));
            i6++;
        }
        String yOwnerName = new String(tmp11, 0, i6);
        // The field name comes from a decode helper that takes two keys derived from successive
        // generator outputs.
        String yFieldName = SecurityChecks.decodeStringWithOffset("",
                (short) (RandomSource2.nextInt2() ^ 17320),
                (short) (RandomSource2.nextInt2() ^ 20931));

        Integer boxedY = y;
        try {
            Class<?> cls = Class.forName(yOwnerName);
            Field staticF = cls.getDeclaredField(yFieldName);
            staticF.setAccessible(true);
            staticF.set(this, boxedY);
        } catch (Throwable e) {
        }


        short k13 = (short) (MersenneTwister.nextInt() ^ 0xffffe5df);
        int[] tmp16 = new int[5];
        CharStream chs16 = new CharStream("");
        int i10 = 0;
        while (chs16.hasNext()) {
            int c = chs16.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The table key is XORed with (k13 + i10) and the result is subtracted, which mirrors
            // the additive variant used for the y owner name.
            tmp16[i10] = sym.mapValue(sym.valueOffset(c) - (ScrambleTable.keys[i10 % ScrambleTable.keys.length] ^ k13 + i10));
            i10++;
        }
        String zOwnerName = new String(tmp16, 0, i10);

        short k17 = (short) (MersenneTwister.nextInt() ^ 0xffff9218);
        int[] tmp21 = new int[1];
        CharStream chs21 = new CharStream("");
        int i15 = 0;
        while (chs21.hasNext()) {
            int c = chs21.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            tmp21[i15] = sym.mapValue(sym.valueOffset(c) - (k17 ^ i15));
            i15++;
        }
        String zFieldName = new String(tmp21, 0, i15);

        Integer boxedZ = z;
        try {
            Class<?> cls = Class.forName(zOwnerName);
            Field staticF = cls.getDeclaredField(zFieldName);
            staticF.setAccessible(true);
            staticF.set(this, boxedZ);
        } catch (Throwable e) {
        }


        String payloadOwnerName = SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 12435));
        String payloadFieldName = DeviceIntegrityChecks.decode("",
                (short) (SeedState.getKey() ^ 0xf62));

        // The array reference itself is stored, so later changes by the caller to the array are
        // visible to run.
        Object payloadValue = payload;
        try {
            Class<?> cls = Class.forName(payloadOwnerName);
            Field staticF = cls.getDeclaredField(payloadFieldName);
            staticF.setAccessible(true);
            staticF.set(this, payloadValue);
        } catch (Throwable e) {
        }

    }

    @Override
    public void run() {

        // Fields are read reflectively, combined, and the result is written back the same way.
        int k5 = RandomSource.nextInt() ^ 0xbfb4446f;
        // k4 is derived from k5, so both keys depend on the same first generator output.
        short k19 = (short) (RandomSource3.nextInt3() ^ 29392);
        short k4 = (short) (k5 ^ RandomSource3.nextInt3());
        int[] tmp5 = new int[5];
        CharStream chs5 = new CharStream("");
        int i3 = 0;
        while (chs5.hasNext()) {
            int c = chs5.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The term parses as keys[i3 % len] ^ (k19 + i3 * k4), and it is subtracted from the
            // character's offset.
            tmp5[i3] = sym.mapValue(sym.valueOffset(c) - (ScrambleTable.keys[i3 % ScrambleTable.keys.length] ^ k19 + i3 * k4));
            i3++;
        }
        String xOwnerName = new String(tmp5, 0, i3);

        int k11 = RandomSource.nextInt() ^ 0x404be1ef;
        short k16 = (short) (EntropySource.computeIntValue() ^ 0xffffc518);
        short k20 = (short) (k11 ^ EntropySource.computeIntValue());
        int[] tmp6 = new int[1];
        CharStream chs6 = new CharStream("");
        int i4 = 0;
        while (chs6.hasNext()) {
            int c = chs6.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The shift is (i4 * k20) ^ k16. At index 0 this is just k16.
            tmp6[i4] = sym.mapValue(sym.valueOffset(c) - (i4 * k20 ^ k16));
            i4++;
        }
        String xFieldName = new String(tmp6, 0, i4);

        Object xRaw = null;
        int xValue;
        try {
            Class<?> cls = Class.forName(xOwnerName);
            Field staticF = cls.getDeclaredField(xFieldName);
            staticF.setAccessible(true);
            xRaw = staticF.get(this);
        } catch (Throwable e) {
        }

        // The cast unboxes an Integer. If the lookup failed, xRaw is still null and this line
        // throws NullPointerException; a value of another type throws ClassCastException.
        xValue = (int) xRaw;
        String listenerOwnerName = SecurityChecks2.decodeString("",
                (short) (RandomSource4.nextRandomInt() ^ 33547),
                (short) (RandomSource4.nextRandomInt() ^ 63528));
        String listenerFieldName = ReflectionHelper.decodeString("",
                (short) (MersenneTwister.nextInt() ^ 52659));

        Object listenerRaw = null;
        try {
            Class<?> cls = Class.forName(listenerOwnerName);
            Field staticF = cls.getDeclaredField(listenerFieldName);
            staticF.setAccessible(true);
            listenerRaw = staticF.get(this);
        } catch (Throwable e) {
        }
        // A null listenerRaw passes this cast unchanged and reaches computeMask as null.
        JsonSettings storedListener = (JsonSettings) listenerRaw;

        short k18 = (short) (MersenneTwister.nextInt() ^ 0xffffcab8);
        short k8 = (short) (MersenneTwister.nextInt() ^ 35023);
        int[] tmp10 = new int[5];
        CharStream chs10 = new CharStream("");
        int i2 = 0;
        while (chs10.hasNext()) {
            int c = chs10.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The offset is reduced by (k18 + i2) and then raised by k8, so the net shift at index
            // i2 is k8 - k18 - i2.
            tmp10[i2] = sym.mapValue(sym.valueOffset(c) - (k18 + i2) + k8 );
            i2++;
        }
        String yOwnerName = new String(tmp10, 0, i2);

        short k15 = (short) (SeedState.getKey() ^ 20203);
        int[] tmp19 = new int[1];
        CharStream chs19 = new CharStream("");
        int i9 = 0;
        while (chs19.hasNext()) {
            int c = chs19.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The shift grows by one with each index, starting at k15.
            tmp19[i9] = sym.mapValue(k15 + i9 + sym.valueOffset(c));
            i9++;
        }
        String yFieldName = new String(tmp19, 0, i9);

        Object yRaw = null;
        try {
            Class<?> cls = Class.forName(yOwnerName);
            Field staticF = cls.getDeclaredField(yFieldName);
            staticF.setAccessible(true);
            yRaw = staticF.get(this);
        } catch (Throwable e) {
        }
        // Unboxing needs yRaw to be a non-null Integer, as for xValue.
        int yValue = (int) yRaw;

        String zOwnerName = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1f54));
        short k7 = (short) (RandomSource2.nextInt2() ^ 10909);
        int[] tmp9 = new int[1];
        CharStream chs9 = new CharStream("");
        int i7 = 0;
        while (chs9.hasNext()) {
            int c = chs9.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            tmp9[i7] = sym.mapValue((k7 ^ i7) + sym.valueOffset(c));
            i7++;
        }
        String zFieldName = new String(tmp9, 0, i7);

        Object zRaw = null;
        try {
            Class<?> cls = Class.forName(zOwnerName);
            Field staticF = cls.getDeclaredField(zFieldName);
            staticF.setAccessible(true);
            zRaw = staticF.get(this);
        } catch (Throwable e) {
        }
        // Unboxing needs zRaw to be a non-null Integer, as for xValue.
        int zValue = (int) zRaw;

        String payloadOwnerName = SecurityChecks2.decodeWithKey("",
                (short) (SeedState.getKey() ^ 0x1f28));
        String payloadFieldName = Diagnostics2.decodeString("",
                (short) (EntropySource.computeIntValue() ^ -511),
                (short) (EntropySource.computeIntValue() ^ 0xffffa677));

        Object payloadRaw = null;
        try {
            Class<?> cls = Class.forName(payloadOwnerName);
            Field staticF = cls.getDeclaredField(payloadFieldName);
            staticF.setAccessible(true);
            payloadRaw = staticF.get(this);
        } catch (Throwable e) {
        }
        // The stored array comes back as the same reference that the constructor received.
        int[] storedPayload = (int[]) payloadRaw;

        // All five values are read before this call, so a failed read surfaces above as an
        // exception rather than here.
        int result = SecurityChecks3.computeMask(xValue, storedListener, yValue, zValue, storedPayload);

        short k6 = (short) (RandomSource.nextInt() ^ 16498);
        short k12 = (short) (RandomSource.nextInt() ^ 16894);

        int[] tmp7 = new int[5];
        CharStream chs7 = new CharStream("");
        int i5 = 0;
        while (chs7.hasNext()) {
            int c = chs7.nextChar();
            SymbolKind sym = SymbolKind.forCode(c);
            // The same formula as the constructor's y owner name, but with keys k6 and k12.
            tmp7[i5] = sym.mapValue(sym.valueOffset(c) + (ScrambleTable.keys[i5 % ScrambleTable.keys.length] ^ k6 + k6 + i5 * k12));
            i5++;
        }
        String resultOwnerName = new String(tmp7, 0, i5);

        String resultFieldName = SecurityChecks.decodeStringWithOffset("",
                (short) (RandomSource.nextInt() ^ 20042),
                (short) (RandomSource.nextInt() ^ 5579));

        // A failure in the write below is swallowed, so the result is then dropped without any
        // signal.
        Integer boxedResult = result;
        try {
            Class<?> cls = Class.forName(resultOwnerName);
            Field staticF = cls.getDeclaredField(resultFieldName);
            staticF.setAccessible(true);
            staticF.set(this, boxedResult);
        } catch (Throwable e) {
        }

    }
}
