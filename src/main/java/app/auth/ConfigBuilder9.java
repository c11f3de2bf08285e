/*
 * Abstract fluent builder contract. Its with-methods return a builder for chaining, build returns
 * an AbstractAuthResult, and the index-based dispatch is left to subclasses.
 */
package app.auth;

import java.util.List;

public abstract class ConfigBuilder9 {

    public abstract ConfigBuilder9 withName(String name);

    public abstract ConfigBuilder9 withOperation(OperationHeader operation);

    public abstract ConfigBuilder9 withEntries(List<ApplicationInfo2> entries);

    public abstract AbstractAuthResult build();

    public abstract Object dispatch(int i, Object... objArr);

}
