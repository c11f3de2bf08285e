/*
 * Runs as a TimedTask that loads a class and calls one of its static no-argument methods by
 * reflection, both names being rebuilt from character codes at run time. doWork and dispatch both
 * funnel into invokeStaticMethod, which reduces the selector against a run-time modulus and acts
 * only on its single matching case. Failures from the called method are unwrapped and rethrown
 * unchanged through sneakyThrow.
 */
package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class ReflectiveInvoker19 implements TimedTask {
    @Inject
    ReflectiveInvoker19() {
    }

    private Object invokeStaticMethod(int entryId, Object... c) {
        try {
            // The divisor comes from MersenneTwister.nextInt() at call time, so the chosen case
            // depends on that value as well as on entryId; any unmatched result falls through to
            // return null.
            switch (entryId % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                case 2465: {
                    // Decode the name of the target class
                    short classOffset = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFDED7);
                    short classFactor = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFF4C4);
                    int[] classChars = new int[5];
                    CharCodeReader classReader = new CharCodeReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int code = classReader.next();
                        MapRetriever retriever = MapRetriever.select(code);
                        // The key is KeyTable[pos] ^ (pos * classFactor + classOffset), since +
                        // binds tighter than ^; it is subtracted from the retrieved value, and the
                        // difference is mapped back to a character code. The name must fit in five
                        // codes.
                        classChars[classLength] = retriever.emit(retriever.retrieve(code) - (KeyTable.table[classLength % KeyTable.table.length] ^ classLength * classFactor + classOffset));
                        classLength++;
                    }
                    Class<?> target = Class.forName(new String(classChars, 0, classLength));

                    // Decode the name of the static method to call
                    short methodOffset = (short) (PcgRandom.getInt() ^ 0x7A8B);
                    short methodFactor = (short) (PcgRandom.getInt() ^ 0x74C5);
                    int[] methodChars = new int[1];
                    CharCodeReader methodReader = new CharCodeReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int code = methodReader.next();
                        MapRetriever retriever = MapRetriever.select(code);
                        // Here the key is (pos * methodFactor) ^ methodOffset, with room for one
                        // code.
                        methodChars[methodLength] = retriever.emit(retriever.retrieve(code) - (methodLength * methodFactor ^ methodOffset));
                        methodLength++;
                    }
                    // A null parameter-type array selects the overload that takes no arguments.
                    Method declaredMethod = target.getDeclaredMethod(new String(methodChars, 0, methodLength), null);
                    try {
                        declaredMethod.setAccessible(true);
                        // The null receiver works because the method is static; null arguments
                        // mean an empty argument list.
                        declaredMethod.invoke(null, null);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping lets callers see the target's own exception rather than the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int entryId, Object... c) {
        return invokeStaticMethod(entryId, c);
    }

    @Override
    public void doWork() {
        // Uses a fixed selector, so the outcome rests on the modulus drawn during this call.
        invokeStaticMethod(112509);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
