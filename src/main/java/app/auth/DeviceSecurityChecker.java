/*
 * Decides which authentication methods a device can offer by combining platform facts, gathered
 * once at construction, with per-request flags. The constructor computes a security level and,
 * from it, whether class-2 authentication is available, storing both as final fields that the
 * later predicates read. Static checks go through evaluate and instance checks through dispatch.
 * In both, an opcode's remainder modulo a seed-derived divisor selects the case, and one case
 * combines the other predicates into an OperationFlags. An unmatched remainder returns null, which
 * throws NullPointerException when a wrapper unboxes it.
 */
package app.auth;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class DeviceSecurityChecker {

    /**
     * Log tag, filled once by the static initializer at class load and read when the admin
     * restriction is logged.
     */
    private static String tag;

    private final Context context;

    private final SdkVersion sdkVersion;

    /**
     * Taken from Build.MANUFACTURER by the injected constructor, or supplied directly through the
     * other constructor; a null value makes the manufacturer check return false.
     */
    private final String manufacturer;

    /**
     * Computed once in the constructor. The class-2 check treats 0 as unavailable and any value
     * above 1 as sufficient.
     */
    private final int securityLevel;

    /**
     * Cached so that the predicates reuse one platform query instead of repeating it per call.
     */
    private final boolean class2AuthenticationAvailable;

    @Inject
    DeviceSecurityChecker(Context context, SdkVersion sdkVersion) {
        this(context, sdkVersion, Build.MANUFACTURER);
    }

    DeviceSecurityChecker(Context context, SdkVersion sdkVersion, String manufacturer) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.manufacturer = manufacturer;
        // Order matters: securityLevel must be assigned before the next line, which passes it in.
        securityLevel = computeSecurityLevel(context, sdkVersion);
        class2AuthenticationAvailable = class2AuthenticationMethodAvailable(context, sdkVersion, securityLevel);
    }

    private static boolean class2AuthenticationMethodAvailable(Context context, SdkVersion sdkVersion, int i) {
        // These private wrappers unbox the result, so an opcode reaching no case throws
        // NullPointerException rather than returning false.
        return (Boolean) evaluate(172577, context, sdkVersion, i);
    }

    private boolean isSupportedFor(String subject, boolean flag) {
        return (Boolean) dispatch(102554, subject, flag);
    }

    private boolean isAllowedFor(String packageName, boolean sdkCheck, boolean sdkVersionCheck) {
        return (Boolean) dispatch(22518, packageName, sdkCheck, sdkVersionCheck);
    }

    // Routes an opcode to the matching static device check.
    public static Object evaluate(int opcode, Object... params) {
        switch (opcode % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 8: {
                Context context = (Context) params[0];
                SdkVersion sdkVersion = (SdkVersion) params[1];
                int deviceSecurityLevel = (Integer) params[2];
                // Zero gives false and anything above 1 gives true without a platform call. Only a
                // level of exactly 1 asks the biometric service, and SDK versions without
                // biometric manager support answer false.
                if (deviceSecurityLevel == 0) {
                    return false;
                }
                if (deviceSecurityLevel > 1) {
                    return true;
                }
                if (sdkVersion.supportsBiometricManager()) {
                    // Builds the system service name one character at a time: each is shifted by
                    // (position times step) XOR key.
                    short key = (short) (ServiceSeed.value() ^ 0x62e5);
                    short step = (short) (ServiceSeed.value() ^ 0x48a6);
                    int[] codePoints = new int[9];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        codePoints[length] = codec.fromIndex((length * step ^ key) + codec.toIndex(current));
                        length++;
                    }
                    int canAuthenticate = BiometricHelper2.canAuthenticate(
                            BiometricManagerCompat.asBiometricManager(context.getSystemService(new String(codePoints, 0, length))), 15);
                    // True unless the returned code is 11 or 0; for example, a code of 12 yields
                    // true.
                    return !(canAuthenticate == 11 || canAuthenticate == 0);
                }
                return false;
            }
            case 10: {
                // Returns true as soon as any active admin's package is a profile owner. A missing
                // policy service, a null admin list or no matching package all give false.
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager) ((Context) params[0]).getSystemService(
                        StringDecoder.decode("", (short) (FeatureSeed.value() ^ 0xffff84e2), (short) (FeatureSeed.value() ^ 0xffffa7b2)));
                if (devicePolicyManager != null) {
                    List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
                    if (activeAdmins != null) {
                        Iterator<ComponentName> iterator = activeAdmins.iterator();
                        while (iterator.hasNext()) {
                            if (DevicePolicyUtils.isProfileOwner(devicePolicyManager, iterator.next().getPackageName())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
            case 12: {
                // Counts the biometric system features the device reports.
                Context context = (Context) params[0];
                SdkVersion sdkVersion = (SdkVersion) params[1];
                // Up to three features are tested, so the count ranges from 0 to 3. The first and
                // third tests run only when the SDK version supports biometric features.
                int featureCount = 0;
                if (sdkVersion.supportsBiometricFeatures()) {
                    PackageManager packageManager = context.getPackageManager();
                    short key = (short) (FeatureSeed.value() ^ 0xffffd83c);
                    int[] codePoints = new int[32];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        codePoints[length] = codec.fromIndex(codec.toIndex(current) - (key ^ length));
                        length++;
                    }
                    if (packageManager.hasSystemFeature(new String(codePoints, 0, length))) {
                        // Set rather than incremented because this is the first feature tested.
                        featureCount = 1;
                    }
                }
                PackageManager packageManager = context.getPackageManager();
                short key = (short) (FeatureSeed.value() ^ 0xfffff346);
                int[] codePoints = new int[28];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    int index = codec.toIndex(current);
                    // Because + binds tighter than ^, the offset is table[position mod size] XOR
                    // (2*key + position), and the character's own index is then added to it.
                    codePoints[length] = codec.fromIndex((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length) + index);
                    length++;
                }
                if (packageManager.hasSystemFeature(new String(codePoints, 0, length))) {
                    featureCount++;
                }
                if (sdkVersion.supportsBiometricFeatures()) {
                    PackageManager secondPackageManager = context.getPackageManager();
                    short secondKey = (short) (DispatchSeed.value() ^ 0xffffbb18);
                    int[] secondCodePoints = new int[32];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int current = secondCursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        // Subtracts three times secondKey plus the position from each character's
                        // index.
                        secondCodePoints[secondLength] = codec.fromIndex(codec.toIndex(current) - (secondKey + secondKey + secondKey + secondLength));
                        secondLength++;
                    }
                    if (secondPackageManager.hasSystemFeature(new String(secondCodePoints, 0, secondLength))) {
                        featureCount++;
                    }
                }
                return featureCount;
            }
            default:
                return null;
        }
    }

    private static boolean hasActiveAdmin(Context context) {
        return (Boolean) evaluate(190086, context);
    }

    private boolean isAllowedByPolicy(String str, boolean z, boolean z2, boolean z3) {
        return (Boolean) dispatch(145064, str, z, z2, z3);
    }

    private boolean isKnownPackage(String str, boolean z) {
        return (Boolean) dispatch(12519, str, z);
    }

    private boolean hasAdminRestriction(Context context) {
        return (Boolean) dispatch(90043, context);
    }

    // Routes an opcode to the matching instance check.
    private Object dispatch(int opcode, Object... paramVarArgs) {
        switch (opcode % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1: {
                String cryptographicScheme = (String) paramVarArgs[0];
                boolean knownFlag = (Boolean) paramVarArgs[1];
                // True only when the scheme matches the built name ignoring case, the flag is set,
                // and class-2 authentication was found available at construction.
                return cryptographicScheme.equalsIgnoreCase(SeededStringDecoder.decode("",
                        (short) (FeatureSeed.value() ^ 0xffff9a7a), (short) (FeatureSeed.value() ^ 0xfffff06e)))
                        && knownFlag
                        && class2AuthenticationAvailable;
            }
            case 2: {
                String subjectString = (String) paramVarArgs[0];
                SdkComponent2 transformationState = (SdkComponent2) paramVarArgs[1];
                boolean supportFlag = (Boolean) paramVarArgs[2];
                boolean latestFlag = (Boolean) paramVarArgs[3];
                boolean defaultFlag = (Boolean) paramVarArgs[4];
                String transformation = (String) paramVarArgs[5];

                // Computed first and passed to every predicate below, so all the flags in the
                // result reflect one blocked decision. The remaining fields copy the tag and the
                // state's session and configuration.
                boolean blocked = isBlockedPackage(subjectString, supportFlag);

                return OperationFlags.builder()
                        .withBlocked(blocked)
                        .withPolicy(isAllowedByPolicy(subjectString, blocked, latestFlag, defaultFlag))
                        .withAllowed(isAllowedFor(subjectString, blocked, defaultFlag))
                        .withSupported(isSupportedFor(subjectString, blocked))
                        .withKnown(isKnownPackage(subjectString, blocked))
                        .withTag(transformation)
                        .withAccountSession(transformationState.getAccountSession())
                        .withConfiguration(transformationState.getConfiguration())
                        .build();
            }
            case 6: {
                String method = (String) paramVarArgs[0];
                boolean blocked = (Boolean) paramVarArgs[1];
                boolean latestFlag = (Boolean) paramVarArgs[2];
                boolean defaultFlag = (Boolean) paramVarArgs[3];
                short key = (short) (MethodSeed.value() ^ 0xffff96d3);
                int[] codePoints = new int[9];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    codePoints[length] = codec.fromIndex((key ^ length) + codec.toIndex(current));
                    length++;
                }
                // Requires a case-insensitive name match and latestFlag. The last term fails only
                // when defaultFlag is set while blocked is false; defaultFlag true with blocked
                // true still passes.
                return method.equalsIgnoreCase(new String(codePoints, 0, length))
                        && latestFlag
                        && !(defaultFlag && !blocked);
            }
            case 7: {
                Context targetContext = (Context) paramVarArgs[0];
                // Restricted only when isDeveloperMode and hasActiveAdmin both return true. In
                // that case an info-level message built from a 109-slot buffer is logged before
                // returning.
                boolean restricted = isDeveloperMode() && hasActiveAdmin(targetContext);
                if (restricted) {
                    String logTag = tag;
                    short key = (short) (MessageSeed.value() ^ 0x67);
                    int[] codePoints = new int[109];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CharCodec codec = CharCodec.forChar(current);
                        codePoints[length] = codec.fromIndex(codec.toIndex(current) - (key + length));
                        length++;
                    }
                    DebugLog.i(logTag, new String(codePoints, 0, length));
                }
                return restricted;
            }
            case 9: {
                String method = (String) paramVarArgs[0];
                boolean blocked = (Boolean) paramVarArgs[1];
                // The third argument gates the case: when it is false the method returns false
                // before any string is built.
                if (!(Boolean) paramVarArgs[2]) {
                    return false;
                }
                short key = (short) (PolicySeed.value() ^ 0x1114);
                short step = (short) (PolicySeed.value() ^ 0xd15);
                int[] codePoints = new int[9];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    int index = codec.toIndex(current);
                    codePoints[length] = codec.fromIndex((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length * step) + index);
                    length++;
                }
                // Uses a case-sensitive comparison; the method must differ from the built name and
                // also pass isSupportedFor with the same blocked value.
                return !method.equals(new String(codePoints, 0, length)) && isSupportedFor(method, blocked);
            }
            case 11:
                // Locale.ROOT keeps the lowercase conversion independent of the device locale, so
                // the substring test gives the same answer everywhere.
                return manufacturer != null
                        && manufacturer.toLowerCase(Locale.ROOT)
                        .contains(ShortStringDecoder.decode("", (short) (FeatureSeed.value() ^ 0xffffe716)));
            case 13: {
                String method = (String) paramVarArgs[0];
                boolean flag = (Boolean) paramVarArgs[1];
                // Names are tested in order. The first two return false outright, a third depends
                // only on the admin restriction, and a fourth only on biometric manager support.
                if (method.equalsIgnoreCase(PairStringDecoder.decode("",
                        (short) (ServiceSeed.value() ^ 0x60a0), (short) (ServiceSeed.value() ^ 0x5a3f)))) {
                    return false;
                }
                short key = (short) (SchemeSeed.value() ^ 0x49bd);
                int[] codePoints = new int[9];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    codePoints[length] = codec.fromIndex(codec.toIndex(current) - (key + key + length));
                    length++;
                }
                if (method.equalsIgnoreCase(new String(codePoints, 0, length))) {
                    return false;
                }
                if (method.equalsIgnoreCase(KeyedStringDecoder.decode("",
                        (short) (PolicySeed.value() ^ 0x734), (short) (PolicySeed.value() ^ 0x6317)))) {
                    return !hasAdminRestriction(context);
                }
                short secondKey = (short) (MethodSeed.value() ^ 0xffffa290);
                short step = (short) (MethodSeed.value() ^ 0xffffc667);
                int[] secondCodePoints = new int[9];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int current = secondCursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    secondCodePoints[secondLength] = codec.fromIndex(codec.toIndex(current) - (secondLength * step ^ secondKey));
                    secondLength++;
                }
                if (method.equalsIgnoreCase(new String(secondCodePoints, 0, secondLength))) {
                    return sdkVersion.supportsBiometricManager();
                }
                // Any other method needs biometric feature support, no admin restriction and the
                // flag unset. It must also avoid the pairing of class-2 availability with a level
                // of at most 1: with class-2 available, level 1 fails while level 2 passes.
                return sdkVersion.supportsBiometricFeatures()
                        && !hasAdminRestriction(context)
                        && !flag
                        && !(class2AuthenticationAvailable && securityLevel <= 1);
            }
            case 14: {
                String method = (String) paramVarArgs[0];
                boolean flag = (Boolean) paramVarArgs[1];
                short key = (short) (SchemeSeed.value() ^ 0x5cf);
                short offset = (short) (SchemeSeed.value() ^ 0x48d1);
                int[] codePoints = new int[9];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    codePoints[length] = codec.fromIndex(key + length + codec.toIndex(current) + offset);
                    length++;
                }
                // Exact, case-sensitive comparison, unlike the equalsIgnoreCase checks in other
                // cases; a match here returns false immediately.
                if (new String(codePoints, 0, length).equals(method)) {
                    return false;
                }
                short secondKey = (short) (MethodSeed.value() ^ 0xffff83f3);
                int[] secondCodePoints = new int[9];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int current = secondCursor.next();
                    CharCodec codec = CharCodec.forChar(current);
                    secondCodePoints[secondLength] = codec.fromIndex(secondKey + secondKey + secondLength + codec.toIndex(current));
                    secondLength++;
                }
                // False when the method equals the second built name or the flag is set; true only
                // when neither holds.
                return !(new String(secondCodePoints, 0, secondLength).equals(method) || flag);
            }
            default:
                return null;
        }
    }

    private static int computeSecurityLevel(Context context, SdkVersion sdkVersion) {
        return (Integer) evaluate(7515, context, sdkVersion);
    }

    private boolean isDeveloperMode() {
        return (Boolean) dispatch(195089);
    }

    public boolean isBlockedPackage(String packageName, boolean multiAccountFlag) {
        return (Boolean) dispatch(2502, packageName, multiAccountFlag);
    }

    /**
     * Lets outside callers reach any instance case by opcode; the arguments must match what that
     * case casts, position by position.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    OperationFlags buildResult(String packageName, SdkComponent2 transformationState, boolean multiAccountFlag, boolean cacheFlag, boolean specificFlag, String asString) {
        return (OperationFlags) dispatch(77533, packageName, transformationState, multiAccountFlag, cacheFlag, specificFlag, asString);
    }

    static {
        // Assigned empty first and then replaced with the built string, so tag is non-null once
        // class initialization completes.
        tag = "";
        short key = (short) (TagSeed.value() ^ 0x5f53);
        int[] codePoints = new int[32];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.forChar(current);
            codePoints[length] = codec.fromIndex(key + key + key + length + codec.toIndex(current));
            length++;
        }
        tag = new String(codePoints, 0, length);
    }
}
