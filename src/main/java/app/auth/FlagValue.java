package app.auth;

final class FlagValue2 extends SdkComponent2 {

    FlagValue2(final DeviceHandle kind2, final RequestOptions mode2) {
        this.kind2 = kind2;
        this.mode2 = mode2;
    }
    private final DeviceHandle kind2;
    private final RequestOptions mode2;

    private Object buildResources (int methodId, Object... args) {

        switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {

            case 1:
                return mode2;

            case 2:
                return kind2;

            case 547:
                Object o = args[0];
                boolean test = false;
                if (o == this) {
                  test = true;
                } else if (o instanceof SdkComponent2) {
                    SdkComponent2 that = (SdkComponent2) o;
                    test = this.kind2.equals(that.getAccountSession())
                                && this.mode2.equals(that.getConfiguration());
                }
                return test;

            case 1168:
                return (kind2.hashCode() ^ 0xf4243) * 1000003 ^ mode2.hashCode();

            case 2190:
                return DeviceIntegrityChecks.decode("", (short) (PcgRandom.getInt() ^ 0x4794))
                        + kind2
                    + ProbeUtils.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x7dbe), (short) (PcgRandom.getInt() ^ 0x4e68))
                    + mode2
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
