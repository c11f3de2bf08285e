package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

abstract class AuthorizationBase extends OperationTarget {
    private final Set<Dependency> scopes;
    private final String target;

    AuthorizationBase(String operationName, Set<Dependency> results, String target) {
        if (operationName == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x2c3b)));
        }
        this.name = operationName;
        if (results != null) {
            this.scopes = results;
            this.target = target;
            return;
        }
        // Decodes an obfuscated string constant
        short key = (short) (RandomSource.nextInt() ^ 0x5644);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int offset = codec.decode(codePoint);
            chars[count] = codec.encode((XorKeys.TABLE[count % XorKeys.TABLE.length] ^ key + key + count) + offset);
            count++;
        }
        throw new NullPointerException(new String(chars, 0, count));
    }

    private final String name;

    @Override // app.auth.OperationTarget
    public String getName() {
        return (String) dispatch(222592);
    }

    @Override // app.auth.OperationTarget
    public Set<Dependency> getDependencies() {
        return (Set) dispatch(72530);
    }

    @Override // app.auth.OperationTarget
    @SerializedName("target")
    public String getTarget() {
        return (String) dispatch(30014);
    }

    @Override // app.auth.OperationTarget
    public ChainBuilder getSource() {
        return (ChainBuilder) dispatch(137560);
    }

    @Override
    public String toString() {
        return (String) dispatch(122238);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(36182)).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(75577, obj)).booleanValue();
    }

    public Object dispatch(int i, Object... args) {
        int op = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (op) {
            case 1:
                return this.scopes;
            case 2:
                return this.target;
            case 3:
                return this.name;
            case 5:
                return new TargetChainBuilder(this);
            case 547: {
                Object obj = args[0];
                boolean z = true;
                if (obj != this) {
                    if (obj instanceof OperationTarget) {
                        OperationTarget operationTarget = (OperationTarget) obj;
                        if (this.name.equals(operationTarget.getName()) && this.scopes.equals(operationTarget.getScopes())) {
                            String str = this.target;
                            String otherTarget = operationTarget.getTarget();
                            if (str == null ? otherTarget != null : !str.equals(otherTarget)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1168: {
                int hashCode = ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.scopes.hashCode()) * 1000003;
                String str2 = this.target;
                return Integer.valueOf(hashCode ^ (str2 != null ? str2.hashCode() : 0));
            }
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(ProbeUtils.decodeWithKeys("", (short) (MersenneTwister.nextInt() ^ 0xffffb91e),
                                (short) (MersenneTwister.nextInt() ^ 0xffffd56f)))
                        .append(this.name);
                short key = (short) (PcgRandom.getInt() ^ 0x7ebf);
                int[] chars = new int[18];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                    count++;
                }
                builder.append(new String(chars, 0, count)).append(this.scopes)
                        .append(LabelDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff96da),
                                (short) (RandomSource4.nextRandomInt() ^ 0xffffb154)))
                        .append(this.target);
                short tailKey = (short) (RandomSource.nextInt() ^ 0x6b89);
                short tailStep = (short) (RandomSource.nextInt() ^ 0x15bf);
                int[] tail = new int[1];
                CodePointReader tailReader = new CodePointReader("");
                int tailCount = 0;
                while (tailReader.hasNext()) {
                    int codePoint = tailReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    tail[tailCount] = codec.encode(codec.decode(codePoint) - (tailCount * tailStep ^ tailKey));
                    tailCount++;
                }
                return builder.append(new String(tail, 0, tailCount)).toString();
            }
            default:
                return super.dispatch(op, args);
        }
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }
}
