/*
 * Abstract builder taking start and end longs and yielding a TokenDecoder, with an opcode entry
 * point.
 */
package app.auth;

public abstract class TimeWindowBuilder {
    public abstract TokenDecoder getWindow();

    public abstract Object dispatch(int opcode, Object... args);

    public abstract TimeWindowBuilder withStart(long start);

    public abstract TimeWindowBuilder withEnd(long end);
}
