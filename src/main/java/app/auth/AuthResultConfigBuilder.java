package app.auth;

import java.util.List;

final class AuthResultConfigBuilder extends ConfigBuilder9 {
    private OperationHeader operation;
    private String name;
    private List<ApplicationInfo2> entries;

    AuthResultConfigBuilder() {
    }

    AuthResultConfigBuilder(AbstractAuthResult source) {
        this.operation = source.getKind();
        this.name = source.getTag();
        this.entries = source.getItems();
    }

    @Override
    public ConfigBuilder9 withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public ConfigBuilder9 withOperation(OperationHeader operation) {
        this.operation = operation;
        return this;
    }

    @Override
    public ConfigBuilder9 withEntries(List<ApplicationInfo2> entries) {
        this.entries = entries;
        return this;
    }

    @Override
    public AbstractAuthResult build() {
        return new AccountProfile(operation, name, entries);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return null;
    }
}
