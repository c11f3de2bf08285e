package app.auth;

import java.util.List;

final class DisplayPngCharacteristicsDescriptorBuilderImpl extends DisplayPngCharacteristicsDescriptorBuilder {
    private long startTime;
    private long endTime;
    private int flags;
    private int port;
    private int version;
    private int timeoutSeconds;
    private int maxAttempts;
    private List<Rgb> platformEntries;
    private byte setFlags;

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setTimeMillis(final long value) {
        startTime = value;
        setFlags |= 0x1;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setDurationMillis(final long value) {
        endTime = value;
        setFlags |= 0x2;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setFlags(final int value) {
        flags = value;
        setFlags |= 0x4;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setPageIndex(final int value) {
        port = value;
        setFlags |= 0x8;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setStatus(final int value) {
        version = value;
        setFlags |= 0x10;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setPageSize(final int value) {
        timeoutSeconds = value;
        setFlags |= 0x20;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setCount(final int value) {
        maxAttempts = value;
        setFlags |= 0x40;
        return this;
    }

    @Override
    public void setLimit(final Integer value) {
        setCount(value);
    }

    @Override
    public DisplayPngCharacteristicsDescriptorBuilder setItems(final List<Rgb> value) {
        if (value == null) {
            throw new NullPointerException();
        }
        platformEntries = value;
        return this;
    }

    @Override
    public DisplayPngCharacteristicsDescriptor build() {
        if (setFlags != 127 || platformEntries == null) {
            throw new IllegalStateException();
        }
        return new Metrics(startTime, endTime, flags, port, version, timeoutSeconds, maxAttempts, platformEntries);
    }

    @Override
    public Object invoke(final int operationId, final Object... args) {
        return null;
    }
}
