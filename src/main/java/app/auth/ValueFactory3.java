/*
 * Abstract builder for a CheckResult. Subclasses implement the setters and build. fromInt and from
 * check their argument in the private switch before delegating to fromCode or fromDescriptor.
 */
package app.auth;

import java.util.List;
import java.util.Objects;

public abstract class ValueFactory3 {

    public abstract CheckResult build();

    public abstract ValueFactory3 withSource(BindingKey2 source);

    abstract ValueFactory3 fromDescriptor(ResultMarker descriptor);

    abstract ValueFactory3 fromCode(Integer code);

    public abstract ValueFactory3 withResponses(List<Extension> responses);


    private Object process(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x1: { // 1: fromInt()
                int code = (Integer) args[0];
                // Codes must lie in 0..127, so for example 128 or -1 throws
                // IllegalArgumentException with the code appended to the message.
                if (code < 0 || code > 127) {
                    throw new IllegalArgumentException(StringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x2824)) + code);
                }
                // The int is boxed to Integer to match the parameter of fromCode.
                return fromCode(code);
            }

            case 0x6: { // 6: from()
                ResultMarker descriptor = (ResultMarker) args[0];
                // A null descriptor throws NullPointerException here, before the subclass sees it.
                Objects.requireNonNull(descriptor);
                return fromDescriptor(descriptor);
            }

            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return process(opcode, args);
    }


    public ValueFactory3 fromInt(int code) {
        return (ValueFactory3) process(0x1DEB6, code);
    }


    public ValueFactory3 from(ResultMarker descriptor) {
        return (ValueFactory3) process(0xEA7E, descriptor);
    }

    /**
     * Alias that forwards the list to withResponses unchanged.
     */
    public ValueFactory3 withItems(List<Extension> p0) {
        return withResponses(p0);
    }
}
