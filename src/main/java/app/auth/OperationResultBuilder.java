/*
 * Abstract builder for DisplayCharacteristics. Subclasses supply the setters and buildInternal,
 * while build and withFilter run through a private dispatchBuild switch keyed by a code's
 * remainder modulo a generator-derived divisor. The build branch checks the result before
 * returning it.
 */
package app.auth;

public abstract class OperationResultBuilder {
    private Object dispatchBuild(int cmd, Object... args) {
        Object out;
        int op = cmd % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 2:
                DisplayCharacteristics o = buildInternal();
                // A result whose header is EntryKey.DEFAULT_KEY and whose findCharacteristics() is
                // empty throws IllegalArgumentException with the key's label at the end of its
                // message. A different header, or characteristics that are present, lets the
                // result pass.
                if (o.headerInfo() == EntryKey.DEFAULT_KEY && !o.findCharacteristics().isPresent()) {
                    throw new IllegalArgumentException(SdkInitializer.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffdffc)) + EntryKey.DEFAULT_KEY.label());
                }
                out = o;
                break;
            case 5:
                DisplayPngCharacteristicsDescriptor arg0 = (DisplayPngCharacteristicsDescriptor) args[0];
                // Hands the filter to the abstract setFilter, so when this branch is reached
                // withFilter acts as the subclass setter.
                out = setFilter(arg0);
                break;
            default:
                out = null;
                break;
        }
        return out;
    }

    public abstract OperationResultBuilder setIdentifier(String identifier);

    public DisplayCharacteristics build() {
        return (DisplayCharacteristics) dispatchBuild(207585);
    }

    public abstract OperationResultBuilder setMode(EntryKey mode);

    public abstract OperationResultBuilder setFilter(DisplayPngCharacteristicsDescriptor filter);

    public Object dispatch(int code, Object... args) {
        return dispatchBuild(code, args);
    }

    abstract DisplayCharacteristics buildInternal();

    public OperationResultBuilder withFilter(DisplayPngCharacteristicsDescriptor filter) {
        return (OperationResultBuilder) dispatchBuild(52526, filter);
    }
}
