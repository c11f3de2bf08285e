/*
 * Collects a single name and builds a NamedValue2 from it. withLabel and getConfig both go through
 * dispatch. The building case throws IllegalStateException while no name is set, and the setter
 * case rejects null with NullPointerException and returns this for chaining.
 */
package app.auth;

class NamedRequestBuilder extends StepBuilder {
    /**
     * Stays null until the setter case runs; a later call replaces the value.
     */
    private String name;

    NamedRequestBuilder() {
    }

    @Override
    public StepBuilder withLabel(String label) {
        return (StepBuilder) dispatch(172571, label);
    }

    @Override
    public ClientMetadata getConfig() {
        return (ClientMetadata) dispatch(1, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // A new NamedValue2 is created on each build, so repeated builds give separate
                // objects with the same name.
                if (this.name != null) {
                    return new NamedValue2(this.name);
                }
                throw new IllegalStateException(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x58cd)) + Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x8e7), (short) (RandomSource3.nextInt3() ^ 0x537)));
            case 2: {
                String value = (String) args[0];
                if (value == null) {
                    throw new NullPointerException(ReflectiveLoader2.decodeString("", (short) (PcgRandom.getInt() ^ 0x5504), (short) (PcgRandom.getInt() ^ 0xa28)));
                }
                this.name = value;
                return this;
            }
            default:
                return null;
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
