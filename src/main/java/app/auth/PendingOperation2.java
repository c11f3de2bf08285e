/*
 * Immutable value holder for a pending operation: its response context, operation id, request
 * headers, handler set, cancel callback, error consumer and cookie transport. Every SessionBase
 * accessor, as well as equals, hashCode and toString, passes a code to compute, which picks a case
 * by remainder against a modulus derived from DispatchMask. equals reads the other object through
 * SessionBase getters, so any SessionBase with equal field values compares equal. getState is the
 * only accessor that builds something, wrapping this instance in a new RequestBuilder25.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

final class PendingOperation2 extends SessionBase {
    private final String operationId;
    private final HttpCookieTransport session;
    private final Consumer<OperationError> errorHandler;
    private final RequestHeaders headers;
    private final AuthResponse context;
    private final Runnable callback;
    private final Set<EnrollmentStatus> handlers;

    /**
     * No argument is checked for null. hashCode and equals dereference every field, so all seven
     * must be non-null.
     */
    PendingOperation2(final AuthResponse context, final String operationId, final RequestHeaders headers, final Set<EnrollmentStatus> handlers, final Runnable callback, final Consumer<OperationError> errorHandler, final HttpCookieTransport session) {
        this.context = context;
        this.operationId = operationId;
        this.headers = headers;
        this.handlers = handlers;
        this.callback = callback;
        this.errorHandler = errorHandler;
        this.session = session;
    }

    @Override
    RequestBuilder20 getState() {
        // With a modulus of 2501, 65033 leaves 7, so each call returns a fresh RequestBuilder25
        // rather than a cached one.
        return (RequestBuilder20) this.compute(65033);
    }

    @Override
    AuthResponse getResultFactory() {
        return (AuthResponse) this.compute(67528);
    }

    @Override
    String getLabel() {
        return (String) this.compute(82541);
    }

    @Override
    HttpCookieTransport getKeyStoreProvider() {
        return (HttpCookieTransport) this.compute(40019);
    }

    @Override
    Runnable getCancelAction() {
        return (Runnable) this.compute(137559);
    }

    @Override
    Set<EnrollmentStatus> getOptions() {
        return (Set<EnrollmentStatus>) this.compute(12510);
    }

    @Override
    RequestHeaders getHeaders() {
        return (RequestHeaders) this.compute(72535);
    }

    @Override
    Consumer<OperationError> getErrorConsumer() {
        return (Consumer<OperationError>) this.compute(5004);
    }

    private Object compute(final int code, final Object... args) {
        // With a modulus of 2501, the accessor codes map as follows: 67528 to 1 (context), 82541
        // to 8 (id), 40019 to 3 (session), 137559 to 4 (callback), 12510 to 5 (handlers), 72535 to
        // 6 (headers) and 5004 to 2 (error consumer).
        switch (code % (DispatchMask.value() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 2190: {
                // Labels are decoded code point by code point.
                final StringBuilder builder = new StringBuilder().append(Compat.decodeString("", (short) (TextKey.value() ^ 0x1B3B))).append(this.context);
                final short idLabelKey = (short) (TextKey.value() ^ 0x2A82);
                final int[] idLabel = new int[11];
                final CodePointReader idReader = new CodePointReader("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    final int codePoint = idReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by the key plus its index, so equal source
                    // characters give different results at different positions.
                    idLabel[idLength] = mapper.encode(mapper.decode(codePoint) - (idLabelKey + idLength));
                    idLength++;
                }
                builder.append(new String(idLabel, 0, idLength)).append(this.operationId).append(Session2.decode("", (short) (PairKey.value() ^ 0xFFFF8F5A), (short) (PairKey.value() ^ 0xFFFFE0D2))).append(this.headers).append(Pending3.decode("", (short) (PairKey.value() ^ 0xFFFF9FDD), (short) (PairKey.value() ^ 0xFFFFECF6))).append(this.handlers);
                final short callbackLabelKey = (short) (OffsetKey.value() ^ 0x3A78);
                final short callbackLabelShift = (short) (OffsetKey.value() ^ 0xCF0);
                final int[] callbackLabel = new int[12];
                final CodePointReader callbackReader = new CodePointReader("");
                int callbackLength = 0;
                while (callbackReader.hasNext()) {
                    final int codePoint = callbackReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Here the shift runs the other way: key plus index is added, and a second
                    // constant is subtracted.
                    callbackLabel[callbackLength] = mapper.encode(callbackLabelKey + callbackLength + mapper.decode(codePoint) - callbackLabelShift);
                    callbackLength++;
                }
                builder.append(new String(callbackLabel, 0, callbackLength)).append(this.callback);
                final short errorLabelKey = (short) (TextKey.value() ^ 0x7ADA);
                final int[] errorLabel = new int[16];
                final CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    final int codePoint = errorReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Because + binds tighter than ^, the subtrahend is the cycling KeyTable entry
                    // XOR (key + index). The modulo wraps around the table when the label is
                    // longer than it.
                    errorLabel[errorLength] = mapper.encode(mapper.decode(codePoint) - (KeyTable.values[errorLength % KeyTable.values.length] ^ errorLabelKey + errorLength));
                    errorLength++;
                }
                builder.append(new String(errorLabel, 0, errorLength)).append(this.errorHandler);
                final short sessionLabelKey = (short) (TextKey.value() ^ 0x78CB);
                final int[] sessionLabel = new int[17];
                final CodePointReader sessionReader = new CodePointReader("");
                int sessionLength = 0;
                while (sessionReader.hasNext()) {
                    final int codePoint = sessionReader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    // Uses key XOR index rather than key plus index, so at index 0 the shift is
                    // the bare key.
                    sessionLabel[sessionLength] = mapper.encode(mapper.decode(codePoint) - (sessionLabelKey ^ sessionLength));
                    sessionLength++;
                }
                return builder.append(new String(sessionLabel, 0, sessionLength)).append(this.session).append(RandomBuffer.decode("", (short) (SeedKey.value() ^ 0x1B2C))).toString();
            }
            case 1168: {
                // Starts from the context hash XOR 1000003 (0xF4243). For each further field it
                // multiplies by 1000003 and XORs in that field's hash, in the same order that
                // equals checks them. Overflow wraps silently.
                return ((((((this.context.hashCode() ^ 0xF4243) * 1000003 ^ this.operationId.hashCode()) * 1000003 ^ this.headers.hashCode()) * 1000003 ^ this.handlers.hashCode()) * 1000003 ^ this.callback.hashCode()) * 1000003 ^ this.errorHandler.hashCode()) * 1000003 ^ this.session.hashCode();
            }
            case 547: {
                final Object o = args[0];
                // Identity short-circuits to true. Otherwise only a SessionBase can match, and the
                // && chain stops at the first unequal field.
                if (o != this) {
                    boolean equal = false;
                    if (o instanceof SessionBase) {
                        final SessionBase sessionBase = (SessionBase)o;
                        if (this.context.equals(sessionBase.getResultFactory()) && this.operationId.equals(sessionBase.getLabel()) && this.headers.equals(sessionBase.getHeaders()) && this.handlers.equals(sessionBase.getOptions()) && this.callback.equals(sessionBase.getCancelAction()) && this.errorHandler.equals(sessionBase.getErrorConsumer()) && this.session.equals(sessionBase.getKeyStoreProvider())) {
                            equal = true;
                        }
                    }
                    return equal;
                }
                return true;
            }
            case 8: {
                return this.operationId;
            }
            case 7: {
                return new RequestBuilder25(this);
            }
            case 6: {
                return this.headers;
            }
            case 5: {
                return this.handlers;
            }
            case 4: {
                return this.callback;
            }
            case 3: {
                return this.session;
            }
            case 2: {
                return this.errorHandler;
            }
            case 1: {
                return this.context;
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        // With a modulus of 2501, 200627 leaves 547. Likewise, 41184 leaves 1168 for hashCode and
        // 157252 leaves 2190 for toString.
        return (boolean)this.compute(200627, o);
    }

    @Override
    public int hashCode() {
        return (int)this.compute(41184, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.compute(157252, new Object[0]);
    }

    @Override
    public Object dispatchInstance(final int code, final Object... args) {
        // Gives callers that hold a raw code access to every case, including those at remainders 1
        // to 8.
        return this.compute(code, args);
    }
}
