/*
 * An abstract base with three boolean setters that each return a ResultBase, so calls can be
 * chained. getState yields an OsEnrollmentBase, and invoke is a selector-based entry point.
 */
package app.auth;

public abstract class ResultBase {
    public abstract ResultBase setPrimaryFlag(boolean flag);

    abstract ResultBase setSecondaryFlag(boolean flag);

    public abstract ResultBase setTertiaryFlag(boolean flag);

    public abstract OsEnrollmentBase getState();

    public abstract Object invoke(int i, Object... objArr);

}
