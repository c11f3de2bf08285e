/*
 * Value object that pairs a DeviceHandle with RequestOptions and exposes them through the
 * SdkComponent2 getters. Equality, hashing, text form and both getters all go through one switch.
 * That switch reduces each call's fixed selector modulo a value from MersenneTwister.nextInt() and
 * returns null when no case matches.
 */
package app.auth;

final class FlagValue2 extends SdkComponent2 {

    FlagValue2(final DeviceHandle kind, final RequestOptions mode) {
        this.kind = kind;
        this.mode = mode;
    }
    private final DeviceHandle kind;
    private final RequestOptions mode;

    private Object buildResources (int methodId, Object... args) {

        switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 1:
                return mode;

            case 2:
                return kind;

            // Compares against any SdkComponent2 through its getters, so other subclasses holding
            // equal values compare equal.
            case 547:
                Object o = args[0];
                boolean test = false;
                if (o == this) {
                  test = true;
                } else if (o instanceof SdkComponent2) {
                    SdkComponent2 that = (SdkComponent2) o;
                    test = this.kind.equals(that.getAccountSession())
                                && this.mode.equals(that.getConfiguration());
                }
                return test;

            // Combines both fields' hashes, which keeps the hash consistent with the equality
            // branch.
            case 1168:
                return (kind.hashCode() ^ 0xf4243) * 1000003 ^ mode.hashCode();

            // The text form is the kind and the mode, each surrounded by decoded literal segments.
            case 2190:
                return DeviceIntegrityChecks.decode("", (short) (PcgRandom.getInt() ^ 0x4794))
                        + kind
                    + ProbeUtils.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x7dbe), (short) (PcgRandom.getInt() ^ 0x4e68))
                    + mode
                    + HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x33f0));
        }



        return null;
    }


    @Override
    public boolean equals(Object o) {
        return (Boolean) buildResources(178118, o);
    }
    @Override
    public int hashCode() {
        return (Integer) buildResources(171236);
    }
    @Override
    public String toString() {
        return (String) buildResources(224779);
    }


    @Override
    RequestOptions getConfiguration() {
        return (RequestOptions) buildResources(7504);
    }

    @Override
    DeviceHandle getAccountSession() {
        return (DeviceHandle) buildResources(237597);
    }


    @Override
    public Object dispatch(int methodId, Object... args) {
        return buildResources(methodId, args);
    }
}
