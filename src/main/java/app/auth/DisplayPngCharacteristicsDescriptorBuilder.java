package app.auth;

import java.util.List;

public abstract class DisplayPngCharacteristicsDescriptorBuilder {
    public DisplayPngCharacteristicsDescriptorBuilder() {
    }

    public abstract DisplayPngCharacteristicsDescriptorBuilder setPageIndex(int value);
    public abstract DisplayPngCharacteristicsDescriptorBuilder setTimeMillis(long value);
    public abstract DisplayPngCharacteristicsDescriptorBuilder setStatus(int value);
    public abstract DisplayPngCharacteristicsDescriptorBuilder setItems(List<Rgb> value);
    public abstract DisplayPngCharacteristicsDescriptorBuilder setCount(int value);

    public abstract DisplayPngCharacteristicsDescriptorBuilder setPageSize(int value);
    public abstract DisplayPngCharacteristicsDescriptorBuilder setFlags(int value);

    public abstract DisplayPngCharacteristicsDescriptorBuilder setDurationMillis(long value);
    public abstract DisplayPngCharacteristicsDescriptor build();


    public abstract Object invoke(int operationId, Object... args);

    public void setLimit(Integer p0) {
        setCount(p0);
    }
}
