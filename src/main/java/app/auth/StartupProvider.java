/*
 * Runs reflective start-up work when Android creates this provider and otherwise serves no data.
 * onCreate rebuilds several names from encoded text and then acts in order. It writes companyPath
 * into a static field of a class found by name. It invokes a method on this provider and passes
 * the result to HookLoader.injectHook and to a static method of another class, and finally writes
 * companyPath into one more static field. Failed field writes and failed start-up steps are
 * swallowed, while any Throwable escaping them is rethrown unchanged.
 */
package app.auth;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StartupProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        try {
            String companyPath = SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x8fecb9b0 ^ RandomSource4.nextRandomInt()));
            short mask = (short) (MersenneTwister.nextInt() ^ 0xffffc7a8);

            // Each decode loop reads code points from a CharCodeReader, shifts each by masks from
            // random-source calls and its position, and maps it through SymbolKind; the buffer
            // caps the length, here 5, and a longer input throws ArrayIndexOutOfBoundsException
            // into the outer handler.
            int[] buf1 = new int[5];
            CharCodeReader reader1 = new CharCodeReader("");
            int len1 = 0;
            while (reader1.hasNext()) {
                int code = reader1.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int decoded = kind.mapValue(kind.valueOffset(code) - (mask + mask + mask + len1));
                buf1[len1++] = decoded;
            }
            String classPath = new String(buf1, 0, len1);

            int seed1 = PcgRandom.getInt() ^ 0x5d76d051;
            int seed2 = RandomSource2.nextInt2() ^ 0x8fecbe02;
            short mask2 = (short) (seed1 ^ RandomSource4.nextRandomInt());
            short mask3 = (short) (seed2 ^ RandomSource4.nextRandomInt());

            int[] buf2 = new int[1];
            CharCodeReader reader2 = new CharCodeReader("");
            int len2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int decoded = kind.mapValue(kind.valueOffset(code) - (mask2 + len2) - mask3);
                buf2[len2++] = decoded;
            }
            String fieldPath = new String(buf2, 0, len2);

            // A missing class or field, or a rejected write, is ignored, so the field stays
            // unchanged and start-up continues.
            try {
                Class<?> cls = Class.forName(classPath);
                Field field = cls.getDeclaredField(fieldPath);
                field.setAccessible(true);
                field.set(null, companyPath);
            } catch (Throwable t) {
            }

            short mask4 = (short) (PcgRandom.getInt() ^ 0x2ee7);
            int[] buf3 = new int[31];
            CharCodeReader reader3 = new CharCodeReader("");
            int len3 = 0;
            while (reader3.hasNext()) {
                int code = reader3.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int decoded = kind.mapValue(kind.valueOffset(code) - (mask4 + mask4 + len3));
                buf3[len3++] = decoded;
            }
            String initEngine = new String(buf3, 0, len3);

            // Each failed reflective step skips the rest of this block
            startup:
            {
                Class<?> cls;
                try {
                    cls = Class.forName(initEngine);
                } catch (Exception ignored) {
                    break startup;
                }
                String startupMethod = EnvironmentProbe.decodeString("", (short) (SeedState.getKey() ^ 0x4f34), (short) (SeedState.getKey() ^ 0x41df));
                Object loader;
                try {
                    // The decoded method is looked up on the class named initEngine and invoked on
                    // this provider with no arguments; if the provider is not an instance of that
                    // class, invoke throws and the rest of the block is skipped.
                    Method method = cls.getMethod(startupMethod);
                    loader = method.invoke(this);
                    // The result is handed to HookLoader.injectHook before the bootstrap class is
                    // resolved, so that call has already happened even if later steps fail.
                    HookLoader.injectHook(loader);
                } catch (Exception ignored) {
                    break startup;
                }
                short mask5 = (short) (RandomSource4.nextRandomInt() ^ 0xffffd9dc);
                short mask6 = (short) (RandomSource4.nextRandomInt() ^ 0xffffa1ab);
                int[] buf4 = new int[5];
                CharCodeReader reader4 = new CharCodeReader("");
                int len4 = 0;
                while (reader4.hasNext()) {
                    int code = reader4.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int decoded = kind.mapValue(kind.valueOffset(code) - (len4 * mask6 ^ mask5));
                    buf4[len4++] = decoded;
                }
                String bootstrapClass = new String(buf4, 0, len4);
                Class<?> bootstrap;
                try {
                    bootstrap = Class.forName(bootstrapClass);
                } catch (Exception ignored) {
                    break startup;
                }
                // The bootstrap method is matched by name and by a single parameter type resolved
                // from a decoded class name, and it receives loader as its only argument.
                Class<?>[] paramTypes = new Class[1];
                String paramClassName = SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x5fbd), (short) (RandomSource.nextInt() ^ 0x7f37));
                Object[] bootstrapArgs;
                try {
                    paramTypes[0] = Class.forName(paramClassName);
                    bootstrapArgs = new Object[]{loader};
                } catch (Exception ignored) {
                    break startup;
                }
                short methodMask = (short) (MersenneTwister.nextInt() ^ 0xffffcaf1);
                int[] bufMethod = new int[1];
                CharCodeReader readerMethod = new CharCodeReader("");
                int lenMethod = 0;
                while (readerMethod.hasNext()) {
                    int code = readerMethod.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int decoded = kind.mapValue(methodMask + methodMask + lenMethod + kind.valueOffset(code));
                    bufMethod[lenMethod++] = decoded;
                }
                String bootstrapMethod = new String(bufMethod, 0, lenMethod);
                try {
                    // setAccessible allows a non-public static method to be called. An Exception
                    // cause unwrapped from InvocationTargetException is swallowed here, while an
                    // Error cause escapes to the outer handler and is rethrown from onCreate.
                    Method bm = bootstrap.getDeclaredMethod(bootstrapMethod, paramTypes);
                    try {
                        bm.setAccessible(true);
                        bm.invoke(null, bootstrapArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                } catch (Exception ignored) {
                }
            }

            short mask7 = (short) (PcgRandom.getInt() ^ 0x158);
            short mask8 = (short) (PcgRandom.getInt() ^ 0x7eb);
            int[] buf5 = new int[5];
            CharCodeReader reader5 = new CharCodeReader("");
            int len5 = 0;
            while (reader5.hasNext()) {
                int code = reader5.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int decoded = kind.mapValue(kind.valueOffset(code) - (mask7 + len5) + mask8);
                buf5[len5++] = decoded;
            }
            String bootstrapClass2 = new String(buf5, 0, len5);
            String infoField = SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xe5f));
            // The same companyPath value as the first write is stored into a static field of
            // another class, again ignoring any failure.
            try {
                Class<?> cls2 = Class.forName(bootstrapClass2);
                Field f = cls2.getDeclaredField(infoField);
                f.setAccessible(true);
                f.set(null, companyPath);
            } catch (Throwable t) {
            }
            // The provider reports itself as created whenever no Throwable reached the outer
            // handler.
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // The data operations only return null or zero, so queries, type lookups, inserts, deletes
        // and updates never touch any storage.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Throws the given Throwable without wrapping. The unchecked generic cast lets checked
     * exceptions leave onCreate, and the RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
