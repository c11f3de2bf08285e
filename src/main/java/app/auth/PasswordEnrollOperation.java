/*
 * Builder-style operation that collects an account name, a PasswordEnroller, a success Runnable
 * and a failure listener. execute() then hands all four to AuthOperationListener.enrollPassword.
 * Each setter rejects null and stores its value, and execute checks all four again before the
 * call. The required order is to set all four values first and then call execute. The service is
 * fixed at construction and must be non-null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.Operation;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class PasswordEnrollOperation implements Operation {
	/**
	 * This field is the only one set at construction; the other four start null and are filled by
	 * the with* methods.
	 */
	private final AuthOperationListener service;
	private PasswordEnroller enroller;
	private Consumer<AuthFailure> resultListener;
	private String accountName;
	private Runnable onSuccess;

	public PasswordEnrollOperation(AuthOperationListener service) {
		this.service = Objects.<AuthOperationListener>requireNonNull(service);
	}

	// Routes member calls by selector; setters return this, execute returns null.
	private Object handle(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 1:
			Consumer consumer = (Consumer)args[0];
			// Rejecting null here makes a bad argument fail at set time, not later during execute.
			Objects.requireNonNull(consumer);
			this.resultListener = consumer;
			return this;
		case 2:
			Runnable runnable = (Runnable)args[0];
			Objects.requireNonNull(runnable);
			this.onSuccess = runnable;
			return this;
		case 3:
			PasswordEnroller passwordEnroller = (PasswordEnroller)args[0];
			Objects.requireNonNull(passwordEnroller);
			this.enroller = passwordEnroller;
			return this;
		case 4:
			String name = (String)args[0];
			Objects.requireNonNull(name);
			this.accountName = name;
			return this;
		// Each required value is checked in turn with its own decoded message. The first value
		// still unset throws NullPointerException, and the service is not called.
		case 562: {
			String account = this.accountName;
			short key1 = (short)(OffsetSeed.value() ^ 0x1665);
			short key2 = (short)(OffsetSeed.value() ^ 0x1833);
			int[] codes = new int[13];
			CharCodeReader reader = new CharCodeReader("");
			int index = 0;
			while (reader.hasNext()) {
				int code = reader.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				// The shift subtracts key1 plus the position plus key2, producing up to 13
				// characters.
				codes[index] = kind.mapValue(kind.valueOffset(code) - (key1 + index) - key2);
				index++;
			}
			Objects.requireNonNull(account, new String(codes, 0, index));
			PasswordEnroller currentEnroller = this.enroller;
			short key3 = (short)(StepSeed.value() ^ 0x48a9);
			int[] codes1 = new int[21];
			CharCodeReader reader1 = new CharCodeReader("");
			int index1 = 0;
			while (reader1.hasNext()) {
				int code = reader1.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				// The shift subtracts twice key3 plus the position, producing up to 21 characters.
				codes1[index1] = kind.mapValue(kind.valueOffset(code) - (key3 + key3 + index1));
				index1++;
			}
			Objects.requireNonNull(currentEnroller, new String(codes1, 0, index1));
			Objects.requireNonNull(this.resultListener,
					MessageDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xfffffbee),
					(short)(MersenneTwister.nextInt() ^ 0xffff8183)));
			Objects.requireNonNull(this.onSuccess,
					LabelDecoder.decode("", (short)(ShiftSeed.value() ^ 0x6055),
					(short)(ShiftSeed.value() ^ 0x49c)));
			// The fields are passed straight to the service; success and failure are reported
			// through the stored callbacks, not through a return value.
			this.service.enrollPassword(this.accountName, this.enroller, this.onSuccess, this.resultListener);
			return null;
		}
		default:
			return null;
		}
	}

	/**
	 * execute() must come after all four with* setters, or it throws NullPointerException.
	 */
	@Override
	public void execute() {
		this.handle(40578);
	}

	public PasswordEnrollOperation withAccountName(String accountName) {
		return (PasswordEnrollOperation)(this.handle(210088, accountName));
	}

	public PasswordEnrollOperation withEnroller(PasswordEnroller enroller) {
		return (PasswordEnrollOperation)(this.handle(117550, enroller));
	}

	public PasswordEnrollOperation withSuccessAction(Runnable onSuccess) {
		return (PasswordEnrollOperation)(this.handle(217589, onSuccess));
	}

	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}

	public PasswordEnrollOperation withResultListener(Consumer<AuthFailure> resultListener) {
		return (PasswordEnrollOperation)(this.handle(75031, resultListener));
	}
}
