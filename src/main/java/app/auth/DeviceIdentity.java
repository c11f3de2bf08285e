package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

abstract class DeviceIdentity extends DeviceInformationModel {

    private final String name;
    private final Set<DeviceInformation.IdUsernamePair> idUsernamePairs;
    private final String deviceId;
    private final String target;

    DeviceIdentity(String name, Set<DeviceInformation.IdUsernamePair> idUsernamePairs, String deviceId, String target) {
        if (name == null) {
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffcb1a);
            int[] chars = new int[9];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                chars[index] = kind.mapValue(kind.valueOffset(code) - (key + key + index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }
        this.name = name;
        if (idUsernamePairs == null) {
            short key = (short) (SeedState.getKey() ^ 0xd89);
            short shift = (short) (SeedState.getKey() ^ 0x2e18);
            int[] chars = new int[20];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                chars[index] = kind.mapValue(kind.valueOffset(code) - (key + index) - shift);
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }
        this.idUsernamePairs = idUsernamePairs;
        if (deviceId == null) {
            short key = (short) (RandomSource.nextInt() ^ 0xdcf);
            int[] chars = new int[13];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                chars[index] = kind.mapValue(kind.valueOffset(code) - (key + key + key + index));
                index++;
            }
            throw new NullPointerException(new String(chars, 0, index));
        }
        this.deviceId = deviceId;
        this.target = target;
    }

    // The selector is reduced modulo the runtime dispatch key before choosing a member.
    private Object dispatchInternal(int code, Object... args) {
        int selector = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return target;
            case 466:
                return deviceId;
            case 547: {
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                if (!(other instanceof DeviceInformationModel)) {
                    return false;
                }
                DeviceInformationModel that = (DeviceInformationModel) other;
                if (!(name.equals(that.name()) && idUsernamePairs.equals(that.idUsernamePairs())
                        && deviceId.equals(that.deviceId()))) {
                    return false;
                }
                String otherTarget = that.getTarget();
                return target == null ? otherTarget == null : target.equals(otherTarget);
            }
            case 1168: {
                int hash = (((name.hashCode() ^ 0xf4243) * 1000003 ^ idUsernamePairs.hashCode()) * 1000003
                        ^ deviceId.hashCode()) * 1000003;
                return hash ^ (target != null ? target.hashCode() : 0);
            }
            case 1185:
                return idUsernamePairs;
            case 1461:
                return name;
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (RandomSource2.nextInt2() ^ 0x3cef);
                short prefixStep = (short) (RandomSource2.nextInt2() ^ 0x5aff);
                int[] prefixChars = new int[30];
                CharCodeReader prefixReader = new CharCodeReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int charCode = prefixReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(charCode);
                    prefixChars[prefixIndex] = kind.mapValue(kind.valueOffset(charCode)
                            - (KeyTable.keys[prefixIndex % KeyTable.keys.length] ^ prefixIndex * prefixStep + prefixKey));
                    prefixIndex++;
                }
                StringBuilder withName = builder.append(new String(prefixChars, 0, prefixIndex)).append(name);
                short pairsKey = (short) (SeedState.getKey() ^ 0x6dc8);
                short pairsStep = (short) (SeedState.getKey() ^ 0x5c86);
                int[] pairsChars = new int[18];
                CharCodeReader pairsReader = new CharCodeReader("");
                int pairsIndex = 0;
                while (pairsReader.hasNext()) {
                    int charCode = pairsReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(charCode);
                    pairsChars[pairsIndex] = kind.mapValue(kind.valueOffset(charCode) - (pairsIndex * pairsStep ^ pairsKey));
                    pairsIndex++;
                }
                return withName.append(new String(pairsChars, 0, pairsIndex)).append(idUsernamePairs)
                        .append(SecurityChecks2.decodeWithKeyPair("",
                                (short) (RandomSource3.nextInt3() ^ 0x69ba), (short) (RandomSource3.nextInt3() ^ 0x6b84)))
                        .append(deviceId)
                        .append(ValueDecoder.decode("",
                                (short) (MersenneTwister.nextInt() ^ 0xfffff83d))).append(target)
                        .append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource4.nextRandomInt() ^ 0xffffea0e),
                                (short) (RandomSource4.nextRandomInt() ^ 0xffffee0f))).toString();
            }
            default:
                return super.invoke(selector, args);
        }
    }

    @Override
    public String name() {
        return (String) dispatchInternal(149020);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<DeviceInformation.IdUsernamePair> idUsernamePairs() {
        return (Set<DeviceInformation.IdUsernamePair>) dispatchInternal(128736);
    }

    @Override
    public String deviceId() {
        return (String) dispatchInternal(67993);
    }

    @SerializedName("target")
    @Override
    public String getTarget() {
        return (String) dispatchInternal(10005);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatchInternal(103088, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(46186);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(104731);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
