/*
 * Abstract builder contract: an opcode dispatch, a ClientMetadata getter and a label setter.
 */
package app.auth;

public abstract class StepBuilder {
    public abstract Object dispatch(int opcode, Object... args);

    public abstract ClientMetadata getConfig();

    public abstract StepBuilder withLabel(String str);

}
