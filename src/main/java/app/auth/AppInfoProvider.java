/*
 * Builds a user-agent string from the Android device, OS version and app package data reached
 * through the injected Context. Each private getter and getUserAgent passes a fixed int key to
 * dispatch or dispatchStatic. Those reduce the key modulo a value computed at runtime and run the
 * matching switch branch, returning null when no branch matches. The static block builds logPrefix
 * and separator once, before any instance exists. The composed string is stored in cachedUserAgent
 * under the instance lock, so later calls return the stored value instead of rebuilding it.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

/**
 * One instance exists per mobile authentication client scope of the SDK's injection graph, so
 * cachedUserAgent lives as long as that scope.
 */
@MobileAuthenticationClientScoped
public class AppInfoProvider
{
    /**
     * Serves as the log tag when the package lookup fails. It is not final because the static
     * block first sets it to an empty value and then assigns the built text.
     */
    private static String logPrefix;
    private static final String separator;

    private final Context context;

    /**
     * Stays null until the caching branch first computes it, and is read and written only while
     * holding this object's monitor.
     */
    private String cachedUserAgent;

    static {
        logPrefix = "";
        // Derived at class load from EntropySource; character number n is shifted down by 3*key +
        // n.
        short key = (short) (EntropySource.computeIntValue() ^ 0xfffffdef);
        // The buffer has 29 slots and the loop writes one slot per code point read, so a longer
        // input would throw ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[29];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The shifted index is mapped back through the CharMapper chosen for the source code
            // point, so each character keeps its own mapper.
            codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + count));
            count++;
        }
        // Only the first count slots are used, so an input with no characters leaves logPrefix
        // empty.
        logPrefix = new String(codePoints, 0, count);
        // NoiseSource is called twice in this order, and the first result feeds first and the
        // second feeds second.
        short first = (short) (NoiseSource.nextValue() ^ 0xffffa48a);
        short second = (short) (NoiseSource.nextValue() ^ 0xffffaea6);
        int[] separatorCodePoints = new int[3];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // For character n the shift is (first + n) - second.
            separatorCodePoints[separatorCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (first + separatorCount) - second);
            separatorCount++;
        }
        separator = new String(separatorCodePoints, 0, separatorCount);
    }

    @Inject
    public AppInfoProvider(Context context)
    {
        this.context = context;
    }

    /**
     * Returns whatever dispatchStatic produces, cast to String; a null from an unmatched selector
     * passes through unchanged.
     */
    private static String getOsVersion() {
        return (String) dispatchStatic(152569);
    }

    private static String getDeviceName() {
        return (String) dispatchStatic(30019);
    }

    private static String getAgentName() {
        return (String) dispatchStatic(92546);
    }

    private String computeUserAgent() {
        return (String) dispatch(247605);
    }

    private String getPackageName() {
        return (String) dispatch(7507);
    }

    private String getAppVersion() {
        return (String) dispatch(105047);
    }

    /**
     * Synchronized on this, the same monitor the caching branch takes, so concurrent callers
     * cannot fill cachedUserAgent at the same time. The nested lock is reentrant.
     */
    public synchronized String getUserAgent() {
        return (String) dispatch(192578);
    }

    // The branch is picked by the key modulo a value computed at runtime.
    private Object dispatch(int key, Object... args) {
        // Java's remainder takes the sign of the dividend, so a positive key gives a selector of
        // zero or more whatever the divisor's sign. A zero divisor would throw
        // ArithmeticException.
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 5: {
                try {
                    // Looks up the app's own package; flag 0 asks for no optional PackageInfo
                    // fields.
                    PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String versionName = pi.versionName;
                    int versionCode = pi.versionCode;
                    // The joiner and versionCode are appended only if versionName does not already
                    // end with the code's digits. For example, "2.1.7" with code 7 is kept as is,
                    // while "2.1" with code 34 becomes "2.1" + joiner + "34".
                    if (versionCode >= 0 && !versionName.endsWith(String.valueOf(versionCode))) {
                        versionName += LabelDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffe182)) + versionCode;
                    }
                    return versionName;
                }
                catch (PackageManager.NameNotFoundException e) {
                    // On a failed lookup the exception is logged under logPrefix together with a
                    // built message, and a fallback string is returned instead of rethrowing.
                    String tag = logPrefix;
                    StringBuilder builder = new StringBuilder();
                    short first = (short) (RandomSource3.nextInt3() ^ 0x642);
                    short second = (short) (RandomSource3.nextInt3() ^ 0x595c);
                    int[] codePoints = new int[30];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint)
                                - (KeyTable.values[count % KeyTable.values.length] ^ count * second + first));
                        count++;
                    }
                    DebugLog.fatalWithThrowable(tag, e, builder.append(new String(codePoints, 0, count)).append(e).toString());
                    return PairDecoder.decode("", (short) (SaltSource.nextValue() ^ 0x6f62), (short) (SaltSource.nextValue() ^ 0x6bc));
                }
            }
            case 1: {
                // Lazy initialisation: the first caller builds the string through
                // computeUserAgent, and later callers get the stored instance.
                synchronized (this) {
                    if (cachedUserAgent == null) {
                        cachedUserAgent = computeUserAgent();
                    }
                    return cachedUserAgent;
                }
            }
            case 4: {
                return context.getPackageName();
            }
            case 6: {
                // Assembles the user agent in a fixed order: a leading piece, delimiter, agent
                // name, a joiner, device name, a joiner, further pieces, OS version, a piece,
                // package name, delimiter again, then app version.
                StringBuilder builder = new StringBuilder()
                        .append(SecurityChecks2.decodeWithTwoKeys("", (short) (SeedState.getKey() ^ 0x5913),
                                (short) (SeedState.getKey() ^ 0x7225)));
                short key1 = (short) (SaltSource.nextValue() ^ 0x13c);
                int[] codePoints = new int[1];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromIndex(key1 + key1 + count + mapper.toIndex(codePoint));
                    count++;
                }
                // The same delimiter is reused later between the package name and the app version.
                String delimiter = new String(codePoints, 0, count);
                StringBuilder builder1 = builder.append(delimiter).append(getAgentName());
                short first = (short) (RandomSource3.nextInt3() ^ 0x77ff);
                short second = (short) (RandomSource3.nextInt3() ^ 0x223c);
                int[] codePoints1 = new int[2];
                CodePointReader reader1 = new CodePointReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints1[count1] = mapper.fromIndex(mapper.toIndex(codePoint) - (first + count1) + second);
                    count1++;
                }
                StringBuilder builder2 = builder1.append(new String(codePoints1, 0, count1)).append(getDeviceName());
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffc4bd);
                int[] codePoints2 = new int[2];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints2[count2] = mapper.fromIndex(key2 + count2 + mapper.toIndex(codePoint));
                    count2++;
                }
                // getOsVersion and getDeviceName go through dispatchStatic, while getPackageName
                // and getAppVersion re-enter dispatch with their own keys.
                return builder2.append(new String(codePoints2, 0, count2))
                        .append(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffb9a7)))
                        .append(ZipScanner.decodeLabel("\f", (short) (SaltSource.nextValue() ^ 0x4ce2))).append(getOsVersion())
                        .append(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffffa99b)))
                        .append(getPackageName()).append(delimiter).append(getAppVersion()).toString();
            }
            default:
                return null;
        }
    }

    /**
     * Exposes dispatch to callers holding a raw key; the same modulo selection applies.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public static Object dispatchStatic(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            case 7: {
                // Case-insensitive prefix test: manufacturer "Google" with model "google Pixel"
                // returns the model alone, while "Acme" with "X1" gives "Acme" + joiner + "X1".
                // toLowerCase uses the default locale.
                if (Build.MANUFACTURER != null && Build.MODEL != null) {
                    if (Build.MODEL.toLowerCase().startsWith(Build.MANUFACTURER.toLowerCase())) {
                        return Build.MODEL;
                    }
                    return Build.MANUFACTURER + ReflectiveLoader2.decodeString("", (short) (MixSource.nextValue() ^ 0xf71),
                            (short) (MixSource.nextValue() ^ 0x616d)) + Build.MODEL;
                }
                // With only one of the two fields present, that field alone is returned.
                if (Build.MANUFACTURER != null) {
                    return Build.MANUFACTURER;
                }
                if (Build.MODEL != null) {
                    return Build.MODEL;
                }
                // Reached only when both manufacturer and model are null; a built three-character
                // fallback is returned.
                short first = (short) (RandomSource3.nextInt3() ^ 0x6ceb);
                short second = (short) (RandomSource3.nextInt3() ^ 0x1944);
                int[] codePoints = new int[3];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // For character n the added shift is (n*second) ^ first.
                    codePoints[count] = mapper.fromIndex((count * second ^ first) + mapper.toIndex(codePoint));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            case 8: {
                // A null release string is replaced by a built fallback, so callers never get null
                // from this branch.
                if (Build.VERSION.RELEASE == null) {
                    return SecurityChecks.decodeStringWithOffset("", (short) (NoiseSource.nextValue() ^ 0xffff8733),
                            (short) (NoiseSource.nextValue() ^ 0xffff9b44));
                }
                return Build.VERSION.RELEASE;
            }
            case 9: {
                short key1 = (short) (EntropySource.computeIntValue() ^ 0xfffff292);
                int[] codePoints = new int[11];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (KeyTable.values[count % KeyTable.values.length] ^ key1 + count));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
        }
        return null;
    }
}
