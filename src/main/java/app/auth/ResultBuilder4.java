package app.auth;

import java.util.List;

public abstract class ResultBuilder4 {
    public ResultBuilder4() {
    }

    public abstract ResultBuilder4 setPageIndex(int value);
    public abstract ResultBuilder4 setTimeMillis(long value);
    public abstract ResultBuilder4 setStatus(int value);
    public abstract ResultBuilder4 setItems(List<Rgb> value);
    public abstract ResultBuilder4 setCount(int value);

    public abstract ResultBuilder4 setPageSize(int value);
    public abstract ResultBuilder4 setFlags(int value);

    public abstract ResultBuilder4 setDurationMillis(long value);
    public abstract DisplayPngCharacteristicsDescriptor build();


    public abstract Object invoke(int operationId, Object... args);

    public void setLimit(Integer p0) {
        setCount(p0);
    }
}
