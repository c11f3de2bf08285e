package app.auth;

import android.content.pm.PackageInfo;

import ch.nevis.mobile.sdk.api.metadata.Version;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okio.ByteString;

public class AppVersionInfo {
    private static final AppVersionInfo INSTANCE = new AppVersionInfo();

    private final Version version;

    AppVersionInfo(Version version) {
        this.version = version;
    }

    private AppVersionInfo() {
        this(VersionBase.parse2(ReflectiveLoader2.decodeString("", (short) (PcgRandom.getInt() ^ 0x5070),
                (short) (PcgRandom.getInt() ^ 0x75c5))));
    }

    /**
     * @return The app version info
     */
    public static AppVersionInfo getInstance() {
        return (AppVersionInfo) dispatchStatic(205089);
    }

    /**
     * @return The version of the application
     */
    public Version getVersion() {
        return (Version) dispatch(100041);
    }

    /**
     * Computes the SHA-256 digest of the first application signature and returns it as upper-case hex,
     * split into groups of two characters.
     *
     * @param packageInfo The package containing the signatures
     * @return The formatted SHA-256 digest of the application signature
     */
    public String computeSignatureDigest(PackageInfo packageInfo) {
        return (String) dispatch(20010, packageInfo);
    }

    private ByteString signatureHash(PackageInfo packageInfo) {
        return (ByteString) dispatch(47525, packageInfo);
    }

    /**
     * Upper-case hexadecimal representation of the given hashBytes, split into groups of
     * groupSize characters that are joined with chunkSeparator.
     *
     * @param hashBytes      The byte string to get the hex representation from
     * @param groupSize      The number of hex characters per group
     * @param chunkSeparator The separator inserted between the groups
     * @return Hexadecimal representation of the given bytes
     */
    static String chunkedHex(ByteString hashBytes, int groupSize, CharSequence chunkSeparator) {
        return (String) dispatchStatic(125058, hashBytes, groupSize, chunkSeparator);
    }

    public Object invoke(int seed, Object... args) {
        return dispatch(seed, args);
    }

    private Object dispatch(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return version;
            case 2: {
                PackageInfo packageInfo = (PackageInfo) args[0];
                Objects.requireNonNull(packageInfo);
                ByteString sig = signatureHash(packageInfo);
                short base = (short) (PcgRandom.getInt() ^ 0x5046);
                short shift = (short) (PcgRandom.getInt() ^ 0x4c64);
                int index = 0;
                int[] codes = new int[1];
                for (CharCodeReader reader = new CharCodeReader(""); reader.hasNext(); index++) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    codes[index] = kind.mapValue(base + index + offset - shift);
                }
                return chunkedHex(sig, 2, new String(codes, 0, index));
            }
            case 6: {
                byte[] signature = ((PackageInfo) args[0]).signatures[0].toByteArray();
                return new ByteString(signature).sha256();
            }
        }
        return null;
    }

    public static Object dispatchStatic(int seed, Object... args) {
        switch (seed % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 7:
                return INSTANCE;
            case 8: {
                ByteString hashBytes = (ByteString) args[0];
                int groupSize = (Integer) args[1];
                CharSequence chunkSeparator = (CharSequence) args[2];
                List<String> chunked = new ArrayList<>();
                String hex = hashBytes.hex().toUpperCase(Locale.ENGLISH);
                int size = hex.length();
                for (int i = 0; i < size; i += groupSize) {
                    chunked.add(hex.substring(i, Math.min(size, i + groupSize)));
                }
                return CharSequenceJoiner.join(chunkSeparator, (CharSequence[]) chunked.toArray(new String[0]));
            }
        }
        return null;
    }
}
