package app.auth;

import java.util.List;

public class ListBuilder extends ItemRecordBuilder {
    private List<FacetSet> items;
    private List<AuthenticatorMetadata> options;

    public ListBuilder(AccountTokenData tokenData) {
        this.items = tokenData.getEntries();
        this.options = tokenData.getFields();
    }
    public ListBuilder() {
    }

    @Override
    public ItemRecordBuilder withItems(List<FacetSet> items) {
        this.items = items;
        return this;
    }

    @Override
    public ItemRecordBuilder withOptions(List<AuthenticatorMetadata> options) {
        this.options = options;
        return this;
    }

    @Override
    public JsonModel build() {
        return new DualListPayload(items, options);
    }

    @Override
    public Object invoke(int id, Object... args) {
        throw new UnsupportedOperationException();
    }
}
