/*
 * A builder for an out-of-band operation: payload, request headers and three handlers are stored
 * by chained setters, and execute checks them and passes everything to the delegate callback.
 * Every public method routes through one keyed switch, where the key's remainder against a divisor
 * from MersenneTwister.nextInt() picks the branch and an unmatched remainder returns null. Setters
 * must come before execute, because execute reads the fields at call time and also writes default
 * handlers into them.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class OutOfBandOperationImpl2
        implements OutOfBandOperation {

    private Object dispatchInternal(int a_dispatch, Object... a_args) {
        switch (a_dispatch % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1: {
                // Each setter rejects null with NullPointerException before storing, then returns
                // this for chaining.
                Objects.requireNonNull((RequestHeaders) a_args[0]);
                requestHeaders = (RequestHeaders) a_args[0];
                return this;
            }
            case 562: {
                // execute requires a payload and an error handler; either missing fails here
                // before the delegate is touched.
                Objects.requireNonNull(payload, ShiftDecoder.decode("", (short) (StepSeed.value() ^ 0x3c13)));
                // Decodes the message for a missing error handler
                short key = (short) (StepSeed.value() ^ 0x43e1);
                short offset = (short) (StepSeed.value() ^ 0x6737);
                int[] errorChars = new int[18];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapping mapping = CharMapping.of(codePoint);
                    errorChars[length] = mapping.charFor(mapping.indexOf(codePoint) - (key + length) + offset);
                    length++;
                }
                Objects.requireNonNull(errorHandler, new String(errorChars, 0, length));
                // At least one of the registration or authentication handlers must be set; with
                // neither, the call fails with a NullPointerException carrying the built message.
                if (registrationHandler == null && authenticationHandler == null) {
                    short seed = (short) (MaskSeed.value() ^ 0x22f9);
                    int[] messageChars = new int[80];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapping mapping = CharMapping.of(codePoint);
                        messageChars[messageLength] = mapping.charFor(seed + messageLength + mapping.indexOf(codePoint));
                        messageLength++;
                    }
                    throw new NullPointerException(new String(messageChars, 0, messageLength));
                }
                // A missing handler is filled with a default consumer and stored in the field, so
                // a later execute on the same object reuses that default.
                if (registrationHandler == null) {
                    registrationHandler = new OutOfBandConsumer();
                }
                if (authenticationHandler == null) {
                    authenticationHandler = new AuthenticationConsumer();
                }
                // Headers default to RequestHeaders.create(), so the delegate always gets a
                // headers object even if none were set.
                delegate.execute(payload, requestHeaders, registrationHandler, authenticationHandler, errorHandler);
                return null;
            }
            case 1573: {
                Objects.requireNonNull((Consumer) a_args[0]);
                errorHandler = (Consumer) a_args[0];
                return this;
            }
            case 1634: {
                Objects.requireNonNull((Consumer) a_args[0]);
                registrationHandler = (Consumer) a_args[0];
                return this;
            }
            case 1725: {
                Objects.requireNonNull((OutOfBandPayload) a_args[0]);
                payload = (OutOfBandPayload) a_args[0];
                return this;
            }
            case 1537: {
                Objects.requireNonNull((Consumer) a_args[0]);
                authenticationHandler = (Consumer) a_args[0];
                return this;
            }
            case 1938: {
                // Forwards to withRequestHeaders, which passes its own fixed key back into this
                // switch; which branch that reaches depends on the runtime divisor.
                return withRequestHeaders((RequestHeaders) a_args[0]);
            }
        }
        return null;
    }

    private OutOfBandPayload payload;

    private Consumer<OutOfBandAuthentication> authenticationHandler;

    private Consumer<OutOfBandRegistration> registrationHandler;

    private Consumer<OutOfBandOperationError> errorHandler;

    /**
     * The required collaborator; the constructor rejects null, so execute can call it without
     * checking.
     */
    private final OutOfBandOperationCallback delegate;

    private RequestHeaders requestHeaders = RequestHeaders.create();


    public OutOfBandOperationImpl2(OutOfBandOperationCallback delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }


    @Override
    public OutOfBandOperation payload(OutOfBandPayload b_payload) {
        return (OutOfBandOperation) dispatchInternal(171793, b_payload);
    }


    @Override
    public OutOfBandOperation requestHeaders(RequestHeaders b_requestHeaders) {
        return (OutOfBandOperation) dispatchInternal(242034, b_requestHeaders);
    }


    /**
     * Public alternative to requestHeaders that uses a different fixed key.
     */
    public OutOfBandOperation withRequestHeaders(RequestHeaders b_requestHeaders) {
        return (OutOfBandOperation) dispatchInternal(185075, b_requestHeaders);
    }


    @Override
    public OutOfBandOperation onError(Consumer<OutOfBandOperationError> b_errorHandler) {
        return (OutOfBandOperation) dispatchInternal(34086, b_errorHandler);
    }


    @Override
    public OutOfBandOperation onRegistration(Consumer<OutOfBandRegistration> b_registrationHandler) {
        return (OutOfBandOperation) dispatchInternal(124183, b_registrationHandler);
    }


    @Override
    public OutOfBandOperation onAuthentication(Consumer<OutOfBandAuthentication> b_authenticationHandler) {
        return (OutOfBandOperation) dispatchInternal(41553, b_authenticationHandler);
    }


    @Override
    public void execute() {
        dispatchInternal(93099);
    }

    /**
     * Exposes the private switch with any key and arguments.
     */
    public Object dispatch(int a_dispatch, Object... a_args) {
        return dispatchInternal(a_dispatch, a_args);
    }
}
