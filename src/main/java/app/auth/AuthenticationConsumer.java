/*
 * Receives out-of-band authentication objects through the Consumer callback and sends every public
 * entry through one private switch, which picks a branch from the remainder of an opcode divided
 * by a value derived from DispatchKey. accept casts its argument and hands it to onAuthentication.
 * The branch marked for onAuthentication builds a message from the reader's code points and then
 * throws IllegalStateException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.util.Consumer;

public class AuthenticationConsumer implements Consumer {

    @Override
    public void accept(Object o) {
        process(0x30DFF, o);
    }

    public void onAuthentication(OutOfBandAuthentication auth) {
        process(0x1908E, auth);
    }

    /**
     * Runs any branch by opcode; the array is passed on as the varargs itself, so
     * parameterValue[0] must already hold the argument type that the branch casts to.
     */
    public Object dispatch(int opCode, Object... parameterValue) {
        return process(opCode, parameterValue);
    }



    private Object process(int opCode, Object... parameterValue) {
        // The divisor is DispatchKey.value() XOR a constant, so which case an opcode reaches
        // depends on that runtime value; remainders with no case fall to default and return null.
        switch (opCode % (DispatchKey.value() ^ 0xF15EAD13)) {

            case 0x1: { // 1: onAuthentication()
                OutOfBandAuthentication auth = (OutOfBandAuthentication) parameterValue[0];
                short key = (short) (RandomSource.nextInt() ^ 0x1C8E);
                short step = (short) (RandomSource.nextInt() ^ 0x467A);
                int[] chars = new int[102];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is moved within its CharMapper offset space by index*step
                    // XOR key, so the shift changes with every position.
                    chars[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (index * step ^ key));
                    index++;
                }
                String message = new String(chars, 0, index);
                throw new IllegalStateException(message);
            }

            case 0x6F: { // 111: accept()
                // If accept received anything other than an OutOfBandAuthentication, this cast
                // throws ClassCastException.
                OutOfBandAuthentication auth = (OutOfBandAuthentication) parameterValue[0];
                onAuthentication(auth);
                return null;
            }

            default:
                return null;
        }
    }
}
