/*
 * Gathers a PIN-change operation through the fluent PinChange interface and passes it to an
 * AuthOperationListener. The setter branches each null-check their argument, store it and return
 * this so calls chain. The execute branch requires all four stored values and forwards them to the
 * listener's changePin. Every public method routes through one private dispatcher keyed on an
 * opcode reduced by a runtime-derived modulus, and the four fields are plain unsynchronized state
 * shared by the setters and execute.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChange;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class PinChangeRequest implements PinChange {
    /**
     * Listener that performs the change; the constructor rejects null with NullPointerException.
     */
    private final AuthOperationListener delegate;
    /**
     * Null until set; the execute branch rejects a null in any of these four fields.
     */
    private PinChanger changer;

    private Consumer<PinChangeError> errorCallback;
    private String username;
    private Runnable successCallback;

    public PinChangeRequest(AuthOperationListener authOperationListener) {
        this.delegate = Objects.requireNonNull(authOperationListener);
    }

    // Dispatches on an opcode reduced by a runtime-derived modulus.
    private Object doDelegateCall(int opcode, Object... args) {
        Object result = null;
        // A remainder matching no case leaves result null, and a zero modulus throws
        // ArithmeticException, which nothing here catches.
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                String name = (String) args[0];
                PinChanger pinChanger = (PinChanger) args[1];
                Consumer consumer = (Consumer) args[2];
                Runnable runnable = (Runnable) args[3];
                // Arguments arrive as username, changer, error consumer, success runnable, but
                // changePin takes the runnable before the consumer, so the order must stay
                // swapped.
                this.delegate.changePin(name, pinChanger, runnable, consumer);
                break;
            // Execute branch: checks each field in turn with requireNonNull and a runtime-built
            // message, so the first missing field decides the exception; only when all four are
            // present does startChange run.
            case 562:
                String currentUsername = this.username;
                short loNibble = (short) (MersenneTwister.nextInt() ^ 0xffffb03a);
                int[] codes = new int[13];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Each code point is shifted up by twice the key-derived short plus its index
                    // before SymbolKind maps it back.
                    codes[count] = kind.mapValue((kind.valueOffset(code) + loNibble + loNibble + count));
                    count += 1;
                }
                Objects.requireNonNull(currentUsername, new String(codes, 0, count));
                PinChanger currentChanger = this.changer;
                short loNibble2 = (short) (RandomSource2.nextInt2() ^ 0x6427);
                short offset2 = (short) (RandomSource2.nextInt2() ^ 0x2315);
                int[] codes2 = new int[15];
                CharCodeReader reader2 = new CharCodeReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int code2 = reader2.nextChar();
                    SymbolKind kind2 = SymbolKind.forCode(code2);
                    codes2[count2] = kind2.mapValue((kind2.valueOffset(code2) - (loNibble2 + count2)) + offset2);
                    count2 += 1;
                }
                Objects.requireNonNull(currentChanger, new String(codes2, 0, count2));
                Consumer<PinChangeError> currentErrorCallback = this.errorCallback;
                short loNibble3 = (short) (EntropySource.computeIntValue() ^ 0xffffff35);
                int[] codes3 = new int[18];
                CharCodeReader reader3 = new CharCodeReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int code3 = reader3.nextChar();
                    SymbolKind kind3 = SymbolKind.forCode(code3);
                    codes3[count3] = kind3.mapValue((loNibble3 + count3 + kind3.valueOffset(code3)));
                    count3 += 1;
                }
                Objects.requireNonNull(currentErrorCallback, new String(codes3, 0, count3));
                Runnable currentSuccessCallback = this.successCallback;
                Objects.requireNonNull(currentSuccessCallback, ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffdfef)));
                // startChange re-enters the dispatcher with its own opcode, so the listener is
                // called only if that remainder selects the delegate branch.
                startChange(currentUsername, currentChanger, currentErrorCallback, currentSuccessCallback);
                break;
            // Setter branches return this for chaining; a null argument throws before assignment,
            // so the earlier value stays in place.
            case 1577:
                Consumer newErrorCallback = (Consumer) args[0];
                Objects.requireNonNull(newErrorCallback);
                this.errorCallback = newErrorCallback;
                result = this;
                break;
            case 1669:
                Runnable newSuccessCallback = (Runnable) args[0];
                Objects.requireNonNull(newSuccessCallback);
                this.successCallback = newSuccessCallback;
                result = this;
                break;
            case 1742:
                PinChanger newChanger = (PinChanger) args[0];
                Objects.requireNonNull(newChanger);
                this.changer = newChanger;
                result = this;
                break;
            case 2257:
                String newUsername = (String) args[0];
                Objects.requireNonNull(newUsername);
                this.username = newUsername;
                result = this;
                break;
        }
        return result;
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinChange
    public void execute() {
        doDelegateCall(45580);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinChange
    public PinChange onError(Consumer<PinChangeError> consumer) {
        return (PinChange) doDelegateCall(81609, consumer);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinChange
    public PinChange onSuccess(Runnable runnable) {
        return (PinChange) doDelegateCall(114214, runnable);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinChange
    public PinChange pinChanger(PinChanger pinChanger) {
        return (PinChange) doDelegateCall(241838, pinChanger);
    }

    @Override // ch.nevis.mobile.sdk.api.operation.pin.PinChange
    public PinChange username(String name) {
        return (PinChange) doDelegateCall(59780, name);
    }

    private void startChange(String _username, PinChanger _pinChanger, Consumer<PinChangeError> _errorCallback, Runnable _successCallback) {
        // Passes values in the order the delegate branch reads them from args: username, changer,
        // error consumer, success runnable.
        doDelegateCall(235096, _username, _pinChanger, _errorCallback, _successCallback);
    }

    public Object dispatch(int opcode, Object... args) {
        return doDelegateCall(opcode, args);
    }
}
