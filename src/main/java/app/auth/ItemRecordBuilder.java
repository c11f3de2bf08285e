package app.auth;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemRecordBuilder {

    /**
     * Set the {@link List} of {@link FacetSet}
     *
     * @param items the {@link List} of {@link FacetSet}
     * @return this Builder
     */
    public abstract ItemRecordBuilder withItems(List<FacetSet> items);

    /**
     * Set the {@link List} of {@link AuthenticatorMetadata}
     *
     * @param options the {@link List} of {@link AuthenticatorMetadata}
     * @return this Builder
     */
    public abstract ItemRecordBuilder withOptions(List<AuthenticatorMetadata> options);

    /**
     * Create a new instance of {@link JsonModel}
     *
     * @return an instance of {@link JsonModel}
     */
    public abstract JsonModel build();

    public abstract Object invoke(int id, Object... args);

    public ItemRecordBuilder withEntries(ArrayList entries) {
        return withItems(entries);
    }

    public ItemRecordBuilder withFields(ArrayList fields) {
        return withOptions(fields);
    }
}
