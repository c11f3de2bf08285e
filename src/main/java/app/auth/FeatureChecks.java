package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FeatureChecks {
    public static void registerHandler() {
        String className = StringDecoderD.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xffffe73f), (short)(EntropySource.computeIntValue() ^ 0xffffca84));
        String methodName = HostFileReader.decodeString("", (short)(EntropySource.computeIntValue() ^ 0x1d7a2387 ^ EntropySource.computeIntValue()));
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }
    public static boolean isEnabled() {
        return RootDetector.isCompromised();
    }
    public static void setStatusMessage(String msg) {
        Defaults6.emptyText = ProbeUtils.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xffffb4fe), (short)(EntropySource.computeIntValue() ^ 0xffffa960)) + new Integer(Stats.count).toString();

    }

    public static void reportEvent(AuthMarker marker) {
        String className;
        {
            int __i_usereflection;
            int _kseed1_usereflection = PcgRandom.getInt() ^ 0xa28971c5;
            int _kseed2_usereflection = SeedState.getKey() ^ 0xe7a916a0;
            short _kpart1_usereflection = (short) (_kseed1_usereflection ^ RandomSource.nextInt()),
                    _kpart2_usereflection = (short) (_kseed2_usereflection ^ RandomSource.nextInt());
            int[] _r0_usereflection = new int[5];
            CharCodeReader _rd0_usereflection = new CharCodeReader("");
            __i_usereflection = 0;
            while (_rd0_usereflection.hasNext()) {
                int _c_usereflection = _rd0_usereflection.nextChar();
                SymbolKind _st_usereflection = SymbolKind.forCode(_c_usereflection);
                _r0_usereflection[__i_usereflection] = _st_usereflection.mapValue(_st_usereflection.valueOffset(_c_usereflection) - (__i_usereflection * _kpart2_usereflection ^ _kpart1_usereflection));
                __i_usereflection++;
            }
            className = new String(_r0_usereflection, 0, __i_usereflection);
        }
        String methodName;
        {
            int __i_usereflection;
            int _kseed_usereflection = MersenneTwister.nextInt() ^ 0xf15e9058;
            short _kpart1_usereflection = (short) (RandomSource3.nextInt3() ^ 0x58e2),
                    _kpart2_usereflection = (short) (_kseed_usereflection ^ RandomSource3.nextInt3());
            int[] _r0_usereflection = new int[1];
            CharCodeReader _rd0_usereflection = new CharCodeReader("");
            __i_usereflection = 0;
            while (_rd0_usereflection.hasNext()) {
                int _c_usereflection = _rd0_usereflection.nextChar();
                SymbolKind _st_usereflection = SymbolKind.forCode(_c_usereflection);
                _r0_usereflection[__i_usereflection] = _st_usereflection.mapValue(_kpart1_usereflection + __i_usereflection + _st_usereflection.valueOffset(_c_usereflection) + _kpart2_usereflection);
                __i_usereflection++;
            }
            methodName = new String(_r0_usereflection, 0, __i_usereflection);
        }
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }

    public static void sendNotification() {
        String className = ReflectionHelper.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x834507a2 ^ RandomSource.nextInt()));
        int enumRawValue = RandomSource4.nextRandomInt() ^ 0xa89cfdb1;
        String enumValueArg = ArgFormatter.decodeWithKey("", (short) (SeedState.getKey() ^ 0x1245), (short) (enumRawValue ^ SeedState.getKey()));
        ReflectionHelper.invokeStaticMethod(className, enumValueArg);
    }

    public static boolean checkFeatureEnabled() throws Throwable {
        final Class<?> klass;
        {
            short _k = (short) (RandomSource.nextInt() ^ 0x269c);
            int[] _r = new int[5];
            int _i = 0;
            CharCodeReader _rd = new CharCodeReader("");
            while (_rd.hasNext()) {
                int _c1 = _rd.nextChar(); SymbolKind _st = SymbolKind.forCode(_c1);
                _r[_i++] = _st.mapValue(_st.valueOffset(_c1) + ((_k + _k + _i - 1) ^ KeyTable.keys[(_i - 1) % KeyTable.keys.length]));
            }
            klass = Class.forName(new String(_r, 0, _i));
        }
        String methodName;
        {
            short _k = (short) (RandomSource.nextInt() ^ 0x1e07);
            int[] _r = new int[1];
            int _i = 0;
            CharCodeReader _rd = new CharCodeReader("");
            while (_rd.hasNext()) {
                int _c1 = _rd.nextChar(); SymbolKind _st = SymbolKind.forCode(_c1);
                _r[_i++] = _st.mapValue(_st.valueOffset(_c1) - (_i - 1 + _k + _k + _k));
            }
            methodName = new String(_r, 0, _i);
        }
        final Method method = klass.getDeclaredMethod(methodName);
        Object instance = null;
        try {
            method.setAccessible(true);
            return (boolean) method.invoke(instance);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static boolean isHookingFrameworkPresent() {
        return false;
    }
}
