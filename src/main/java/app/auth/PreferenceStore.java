package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * This class provides generic operations for preferences storage.
 */
public abstract class PreferenceStore {

    private static String TAG;
    private final SharedPreferences prefs;

    // Decodes the log tag.
    static {
        TAG = "";
        short key = (short) (SeedState.getKey() ^ 0xbd);
        int[] codes = new int[25];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(key + length + codec.toValue(codePoint));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    protected PreferenceStore(Context context) {
        String preferenceName = getPreferenceName();

        this.prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    // Runs the operation selected by the opcode.
    private Object dispatch(int opcode, Object... args) {
        int branch = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result = null;
        if (branch != 1) {
            if (branch != 2) {
                if (branch != 3) {
                    if (branch != 4) {
                        if (branch != 6) {
                            if (branch != 7) {
                                if (branch != 11) {
                                    return null;
                                }
                                SharedPreferences.Editor editor = (SharedPreferences.Editor) args[0];
                                int tryCount;
                                for (tryCount = 5; tryCount > 0 && !editor.commit(); tryCount--) {
                                    String tag = TAG;
                                    StringBuilder builder = new StringBuilder()
                                            .append(StringDecoder.decode("", (short) (SeedState.getKey() ^ 0x4be9)))
                                            .append(getClass().getSimpleName());
                                    short logKey = (short) (KeySeed.next() ^ 0xffff9ee1);
                                    int[] codes = new int[26];
                                    CodePointIterator chars = new CodePointIterator("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int codePoint = chars.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        codes[length] = codec.fromValue((logKey ^ length) + codec.toValue(codePoint));
                                        length++;
                                    }
                                    DebugLog.v(tag, builder.append(new String(codes, 0, length)).append(tryCount).toString());
                                }
                                if (tryCount == 0) {
                                    String tag = TAG;
                                    StringBuilder builder = new StringBuilder();
                                    short logKey = (short) (RandomSource3.nextInt3() ^ 0x21fc);
                                    int[] codes = new int[27];
                                    CodePointIterator chars = new CodePointIterator("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int codePoint = chars.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (logKey + length));
                                        length++;
                                    }
                                    DebugLog.v(tag,
                                            builder.append(new String(codes, 0, length)).append(getClass().getSimpleName())
                                            .toString());
                                }
                            } else {
                                String key = (String) args[0];
                                synchronized (this) {
                                    applyEditor(prefs.edit().remove(key));
                                }
                            }
                        } else {
                            String key = (String) args[0];
                            String value = (String) args[1];
                            synchronized (this) {
                                applyEditor(prefs.edit().putString(key, value));
                            }
                        }
                    } else {
                        synchronized (this) {
                            result = prefs.getAll().keySet();
                        }
                    }
                } else {
                    String key = (String) args[0];
                    String defaultValue = (String) args[1];
                    synchronized (this) {
                        result = prefs.getString(key, defaultValue);
                    }
                }
            } else {
                String key = (String) args[0];
                boolean contains;
                synchronized (this) {
                    contains = prefs.contains(key);
                }
                result = contains;
            }
        } else {
            synchronized (this) {
                applyEditor(prefs.edit().clear());
            }
        }
        return result;
    }

    protected abstract String getPreferenceName();

    public synchronized boolean contains(String key) {
        return (Boolean) dispatch(32515, key);
    }

    public synchronized void clear() {
        dispatch(77532);
    }

    public synchronized String getString(String key, String defaultValue) {
        return (String) dispatch(125053, key, defaultValue);
    }

    public synchronized void putString(String key, String value) {
        dispatch(120054, key, value);
    }

    public synchronized void remove(String key) {
        dispatch(237602, key);
    }

    public synchronized Set<String> getAllKeys() {
        return (Set<String>) dispatch(110048);
    }

    public Object dispatchPublic(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private void applyEditor(SharedPreferences.Editor editor) {
        dispatch(197590, editor);
    }

    public void putString2(String p0, String p1) {
        putString(p0, p1);
    }

    public void clear2() {
        clear();
    }
}
