/*
 * Holds an application id together with its list of facet strings, exposed through the AppInfo
 * accessors, with value equality against any AppInfo. The constructor rejects null for either
 * field, so equals, hashCode, toString and dispatch can dereference both without checks. dispatch
 * offers the same members behind integer operation codes and returns null for any code it does not
 * match.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AbstractAppFacets extends AppInfo {

    private final String appId;
    private final List<String> facets;

    /**
     * Keeps the caller's list reference as given, with no copy, so later changes to that list show
     * through getIds, equals and hashCode.
     */
    AbstractAppFacets(String appId, List<String> facets) {
        if (appId == null) {
            throw new NullPointerException(DataUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x67c3), (short) (PcgRandom.getInt() ^ 0x11d4)));
        }
        this.appId = appId;
        if (facets == null) {
            throw new NullPointerException(EnvironmentProbe.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffcece), (short) (MersenneTwister.nextInt() ^ 0xffffffe4)));
        }
        this.facets = facets;
    }

    @Override
    @SerializedName("appID")
    public String getAppId() {
        return appId;
    }

    @Override
    @SerializedName("")
    public List<String> getIds() {
        return facets;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AppInfo can match, not only this class, when it returns an equal id and an equal
        // list; List.equals compares elements pairwise in order.
        if (o instanceof AppInfo) {
            AppInfo that = (AppInfo) o;
            return this.appId.equals(that.getAppId())
                    && this.facets.equals(that.getIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, h becomes 1000003 xor the id hash, then that times 1000003 xor the list
        // hash, so an equal id and list always give an equal hash, as equals requires.
        int h = 1;
        h *= 1000003;
        h ^= this.appId.hashCode();
        h *= 1000003;
        h ^= this.facets.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Each part is built by reading code points, shifting each through CharCodec by a key, its
        // position and a shift, and storing it in a fixed-size buffer; the 22 slots cap how many
        // code points this part can take.
        short prefixKey = (short) (MersenneTwister.nextInt() ^ 0xffff9060);
        short prefixShift = (short) (MersenneTwister.nextInt() ^ 0xffffc0d4);
        int[] prefixChars = new int[22];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixChars[prefixLength] = codec.fromValue(prefixKey + prefixLength + codec.toValue(codePoint) + prefixShift);
            prefixLength++;
        }
        String prefix = new String(prefixChars, 0, prefixLength);

        short separatorKey = (short) (RandomSource3.nextInt3() ^ 0x43d3);
        int[] separatorChars = new int[9];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorLength = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorChars[separatorLength] = codec.fromValue(separatorKey + separatorKey + separatorLength + codec.toValue(codePoint));
            separatorLength++;
        }
        String separator = new String(separatorChars, 0, separatorLength);

        short suffixKey = (short) (MersenneTwister.nextInt() ^ 0xffffb3e8);
        short suffixShift = (short) (MersenneTwister.nextInt() ^ 0xfffff6f4);
        int[] suffixChars = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength) + suffixShift);
            suffixLength++;
        }
        String suffix = new String(suffixChars, 0, suffixLength);

        // Joins prefix, id, separator, the list's own toString and suffix in that order.
        return prefix + appId + separator + facets + suffix;
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int opCode, Object... args) {
        // The code is reduced modulo a value taken from MersenneTwister.nextInt before matching,
        // so the case taken depends on that generator's output; any other remainder returns null.
        switch(opCode % (MersenneTwister.nextInt()^0xf15ead13)){
            // 0xf4243 is 1000003, and xor is commutative, so this yields the same value as
            // hashCode.
            case 1168: return ((((appId.hashCode()^0xf4243)*1000003)^facets.hashCode()));
            case 547:
                // Same test as equals, applied to args[0]; args must hold at least one element or
                // an ArrayIndexOutOfBoundsException is thrown.
                Object in=args[0];
                if(in==this)return true;
                if(in instanceof AppInfo){
                    AppInfo that=(AppInfo)in;
                    return this.appId.equals(that.getAppId()) && this.facets.equals(that.getIds());
                }
                return false;
            case 2: return facets;
            case 1: return appId;
            case 2190: return toString();
        }
        return null;
    }
}
