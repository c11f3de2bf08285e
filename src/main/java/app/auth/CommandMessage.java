package app.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for messages identified by an integer op code that convert to and from ChainElement trees.
 * Instance and static entry points pass a numeric id to dispatchError or dispatchStatic. There the
 * branch is picked by the id's remainder modulo a key built from MersenneTwister.nextInt(), so
 * which case runs depends on that generator's value. One branch wraps the op code as a one-byte
 * value element inside a tag element. Others build an IntValue from a code, or build a message
 * from the length of a checked tag element.
 */
public abstract class CommandMessage implements ConfigProvider {

    protected CommandMessage() {
    }

    public abstract int getOpCode();

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatchError(64966, new Object[0]);
    }

    public static CommandMessage ofCode(int code) {
        return (CommandMessage) dispatchStatic(60028, new Object[]{
            code
        });
    }

    public static CommandMessage fromMessage(ChainElement message) throws UafException {
        return (CommandMessage) dispatchStatic(30017, new Object[]{
            message
        });
    }

    public Object invoke(int operationId, Object... args) {
        return dispatchError(operationId, args);
    }

    /**
     * An id whose remainder matches no case returns null.
     */
    private Object dispatchError(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 2441: {
                List<ChainElement> elements = new ArrayList<>();

                try {
                    // The op code is narrowed to one byte, so only its low eight bits survive; for
                    // example, 300 becomes 44.
                    elements.add(ChainElement.parse(CipherMode.VALUE_TYPE, new byte[]{(byte) this.getOpCode()}));
                    return ChainElement.combine(CipherMode.TAG_TYPE, elements);
                } catch (UafException e) {
                    // Parse failures are rethrown unchecked because getConfig declares no checked
                    // exception.
                    throw new IllegalStateException(e);
                }
            }
        }

        return null;
    }

    /**
     * Each case reads its arguments from args by position, so callers must pass them in the order
     * that case casts them.
     */
    public static Object dispatchStatic(int operationId, Object... args) {
        try {
            switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
                case 4: {
                    int arg0 = (Integer) args[0];
                    return new IntValue(arg0);
                }

                case 5: {
                    ChainElement arg0 = (ChainElement) args[0];
                    // validate runs before the length is read, so the length comes only from an
                    // element that went through the tag check.
                    arg0.validate(CipherMode.TAG_TYPE);
                    return ofCode(UafTlvCodec.getLength(arg0));
                }
            }

            return null;
        } catch (Throwable t) {
            // Any failure, including the checked UafException that fromMessage declares, is
            // rethrown as is, without wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
