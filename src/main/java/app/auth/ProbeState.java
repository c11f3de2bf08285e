/*
 * Holds a small set of numeric parameters chosen by a selector of 1, 2 or 3 given to the
 * constructor. For each selector, the constructor loads a class and finds a declared method, both
 * by names built at runtime. It then invokes that method reflectively on the new instance with
 * four ints and an int array, a shape that matches init. Any other selector throws
 * IllegalArgumentException. The public fields and getExtras expose the stored values.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ProbeState {
    /**
     * Set by init and handed out only as a copy through getExtras.
     */
    private int[] extras;
    /**
     * FLAG_FIRST, FLAG_SECOND and FLAG_THIRD are the accepted constructor selectors; any other
     * value reaches the default branch.
     */
    public static final int FLAG_FIRST = 1;
    /**
     * Derived by init as capacity / 2 with truncation toward zero: 9 gives 4, and -9 gives -4.
     */
    public int halfCapacity;
    public static final int FLAG_THIRD = 3;
    public int count;
    public int capacity;
    public int offset;
    public static final int FLAG_SECOND = 2;
    public int limit;

    public ProbeState(int flags) throws Throwable {
        Method m;
        // Each branch fills a five-slot parameter type array and a matching argument array, some
        // slots at positions computed at runtime, then calls setAccessible so a private method can
        // be invoked.
        switch (flags) {
            case FLAG_FIRST:
                // Branch 1 passes one runtime-derived int followed by the fixed values 20, 7 and
                // 2, with the array holding 8.
                int[] sizes = new int[]{8};
                int arg1 = MersenneTwister.nextInt() ^ 0xf15ea4d2;
                int arg2 = EntropySource.computeIntValue() ^ 0x1d7a6e28;
                short seed = (short) (RandomSource4.nextRandomInt() ^ 0xfffffd0a);
                short offset = (short) (arg2 ^ RandomSource4.nextRandomInt());
                int[] chars = new int[5];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind type = SymbolKind.forCode(code);
                    chars[index] = type.mapValue((type.valueOffset(code) - (seed + index)) + offset);
                    index++;
                }
                Class<?> clazz = Class.forName(new String(chars, 0, index));
                Class[] parameterTypes = new Class[PcgRandom.getInt() ^ 0xa2894bd3];
                parameterTypes[0] = Integer.TYPE;
                parameterTypes[1] = Integer.TYPE;
                parameterTypes[2] = Integer.TYPE;
                parameterTypes[3] = Integer.TYPE;
                parameterTypes[0xe285f1b0 ^ EntropySource.computeIntValue()] = int[].class;
                Object[] parameters = new Object[5];
                parameters[0] = Integer.valueOf(arg1);
                parameters[1] = Integer.valueOf(20);
                parameters[2] = Integer.valueOf(7);
                parameters[3] = Integer.valueOf(2);
                parameters[PcgRandom.getInt() ^ 0xa2894bd2] = sizes;
                m = clazz.getDeclaredMethod(SecurityChecks.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xa89c93f6 ^ PcgRandom.getInt())), parameterTypes);
                try {
                    m.setAccessible(true);
                    // Invoking on this while the constructor is still running means the target
                    // sets fields of the instance being built; the break stops fall-through into
                    // branch 2.
                    m.invoke(this, parameters);
                    break;
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
            case FLAG_SECOND:
                // Branch 2 uses the fixed values 21 and 3 and the array holding 9 and 12, plus two
                // runtime-derived ints, one of them stored at a computed index.
                int[] capacities = new int[]{9, 12};
                int size = RandomSource.nextInt() ^ 0xbfb4188e;
                int load = RandomSource3.nextInt3() ^ 0x83455ead;
                int offset2 = MersenneTwister.nextInt() ^ 0xf15ec6f7;
                int base = RandomSource4.nextRandomInt() ^ 0xa89cc7aa;
                short maxSize = (short) (offset2 ^ RandomSource2.nextInt2());
                short delta = (short) (base ^ RandomSource2.nextInt2());
                int[] name = new int[5];
                CharCodeReader reader2 = new CharCodeReader("");
                int count = 0;
                while (reader2.hasNext()) {
                    int code2 = reader2.nextChar();
                    SymbolKind type2 = SymbolKind.forCode(code2);
                    name[count] = type2.mapValue(maxSize + count + type2.valueOffset(code2) + delta);
                    count++;
                }
                Class<?> clazz2 = Class.forName(new String(name, 0, count));
                Class[] parameterTypes2 = new Class[SeedState.getKey() ^ 0xe7a92064];
                parameterTypes2[0] = Integer.TYPE;
                parameterTypes2[1] = Integer.TYPE;
                parameterTypes2[RandomSource3.nextInt3() ^ 0x83455ea7] = Integer.TYPE;
                parameterTypes2[0x7013618a ^ RandomSource2.nextInt2()] = Integer.TYPE;
                parameterTypes2[4] = int[].class;
                Object[] parameters2 = new Object[5];
                parameters2[0] = Integer.valueOf(size);
                parameters2[1] = Integer.valueOf(21);
                parameters2[RandomSource2.nextInt2() ^ 0x7013618b] = Integer.valueOf(load);
                parameters2[3] = Integer.valueOf(3);
                parameters2[4] = capacities;
                m = clazz2.getDeclaredMethod(ReflectionHelper.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x83456cbe ^ RandomSource.nextInt())), parameterTypes2);
                try {
                    m.setAccessible(true);
                    m.invoke(this, parameters2);
                    break;
                } catch (InvocationTargetException e3) {
                    throw e3.getCause();
                }
            case FLAG_THIRD:
                // Branch 3 uses the fixed values 25 and 8 and the array holding 12 and 16,
                // together with two runtime-derived ints; it returns after the call instead of
                // breaking, which ends the constructor the same way.
                int[] sizes2 = new int[]{12, 16};
                int cap = RandomSource2.nextInt2() ^ 0x70136181;
                int offset3 = 0x7013618a ^ RandomSource2.nextInt2();
                Class<?> clazz3 = Class.forName(EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5335),
                        (short) (RandomSource3.nextInt3() ^ 0x3c66)));
                Class[] parameterTypes3 = new Class[5];
                parameterTypes3[0] = Integer.TYPE;
                parameterTypes3[1] = Integer.TYPE;
                parameterTypes3[2] = Integer.TYPE;
                parameterTypes3[3] = Integer.TYPE;
                parameterTypes3[0xe285f1b0 ^ EntropySource.computeIntValue()] = int[].class;
                Object[] parameters3 = new Object[5];
                parameters3[0] = Integer.valueOf(cap);
                parameters3[1] = Integer.valueOf(25);
                parameters3[2] = Integer.valueOf(8);
                parameters3[3] = Integer.valueOf(offset3);
                parameters3[RandomSource.nextInt() ^ 0xbfb4188c] = sizes2;
                int nameKey = SeedState.getKey() ^ 0xe7a9373f;
                int nameShift = MersenneTwister.nextInt() ^ 0xf15efcd4;
                m = clazz3.getDeclaredMethod(SecurityUtils.decodeString("", (short) (nameKey ^ RandomSource.nextInt()),
                        (short) (nameShift ^ RandomSource.nextInt())), parameterTypes3);
                try {
                    m.setAccessible(true);
                    m.invoke(this, parameters3);
                    return;
                } catch (InvocationTargetException e4) {
                    throw e4.getCause();
                }
            default:
                // Builds the exception text from character codes before throwing, so unknown
                // selectors such as 0 or 4 never yield a constructed object.
                short key = (short) (RandomSource4.nextRandomInt() ^ 0x5763229f ^ EntropySource.computeIntValue());
                int[] chars2 = new int[12];
                CharCodeReader reader4 = new CharCodeReader("");
                int count2 = 0;
                while (reader4.hasNext()) {
                    int code4 = reader4.nextChar();
                    SymbolKind type4 = SymbolKind.forCode(code4);
                    chars2[count2] = type4.mapValue((type4.valueOffset(code4) - (key + key)) - count2);
                    count2++;
                }
                throw new IllegalArgumentException(new String(chars2, 0, count2));
        }
    }

    /**
     * Stores its arguments in order as capacity, limit, count, offset and extras, and derives
     * halfCapacity from capacity. extras keeps the given array itself, so a caller that passes an
     * array and later changes it also changes this state.
     */
    private void init(int capacity, int limit, int count, int offset, int... extras) {
        this.capacity = capacity;
        this.halfCapacity = capacity / 2;
        this.limit = limit;
        this.count = count;
        this.offset = offset;
        this.extras = extras;
    }

    public int[] getExtras() {
        // Returns a fresh copy, so edits by the caller don't reach the stored array; it throws
        // NullPointerException if extras was never set.
        return Arrays.copyOf(this.extras, this.extras.length);
    }
}
