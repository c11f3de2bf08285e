/*
 * An abstract builder with chained setters for names, display entries, tenant and host, a build()
 * that returns Object, and a generic invoke hook.
 */
package app.auth;

import java.util.List;

public abstract class DetailsBuilder {
    public abstract DetailsBuilder setNames(List<String> names);

    public abstract DetailsBuilder setEntries(List<DisplayCharacteristics> entries);

    public abstract DetailsBuilder setTenant(String tenant);

    public abstract DetailsBuilder setHost(String host);

    public abstract Object build();

    public abstract Object invoke(int op, Object... args);
}
