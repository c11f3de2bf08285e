/*
 * Holds an immutable four-part version and answers its accessors, equality and hash through one
 * switch. Each public method passes a fixed code to handle, whose branch is chosen by the code's
 * remainder against a MersenneTwister-derived divisor. Codes that match no branch go to
 * VersionBase.dispatch.
 */
package app.auth;

final class VersionValue extends VersionBase {

    private final short major;
    private final short minor;
    private final long patch;
    private final long buildNumber;

    VersionValue(short major, short minor, long patch, long buildNumber) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.buildNumber = buildNumber;
    }

    private Object handle(int what, Object... args) {
        int index = what % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(index) {
        case 1400:
            return major;
        case 1428:
            return minor;
        case 1722:
            return patch;
        case 255:
            return buildNumber;
        case 547:
            // An identical reference is equal at once. Otherwise any VersionBase whose four parts
            // match through its accessors counts as equal.
            if (args[0] == this) {
                return true;
            }
            if (!(args[0] instanceof VersionBase)) {
                return false;
            }
            VersionBase version = (VersionBase) args[0];
            return major == version.major() && minor == version.minor() &&
                    patch == version.patch() && buildNumber == version.buildNumber();
        case 1168:
            // For each part, the hash multiplies by 1000003 and then XORs the part in. Each long
            // is folded by XORing its high 32 bits into the low ones, and ^= narrows the result to
            // int. For example, a patch of 2^32 + 1 folds to 2^32 and so contributes 0.
            int h = 1;
            h *= 1000003;
            h ^= major;
            h *= 1000003;
            h ^= minor;
            h *= 1000003;
            h ^= (patch ^ (patch >>> 32));
            h *= 1000003;
            h ^= (buildNumber ^ (buildNumber >>> 32));
            return h;
        default:
            return super.dispatch(index, args);
        }
    }
    
    @Override
    public short major() {
        return (Short) handle(1400);
    }

    @Override
    public short minor() {
        return (Short) handle(181500);
    }

    @Override
    public long patch() {
        return (Long) handle(61746);
    }

    @Override
    public long buildNumber() {
        return (Long) handle(25265);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(103088, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(248767);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
