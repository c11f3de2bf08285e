/*
 * Runs a shutdown sequence scoped to the mobile authentication client: each local enrollment
 * record goes to the status handler, then the session from the provider is finished, the
 * credential store is finished and the password key store is cleared. run passes a fixed opcode to
 * execute, which acts only when that opcode's remainder modulo a value derived from DispatchKey is
 * 1. Failures from the record loop and the store are held until the key store is cleared, then
 * rethrown wrapped in IOException.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

@MobileAuthenticationClientScoped
public class VerificationTaskRunner {

    private final CredentialOperations store;
    /**
     * A Provider, so execute obtains the ClockSource through get at the time of each run.
     */
    private final Provider<ClockSource> sessionProvider;
    private final AuthenticatorSource tasks;
    private final EnrollmentStatusHandler listener;
    /**
     * Decoded once when the class loads and shared by all instances.
     */
    private static String logTag = TagDecoder.decode("", (short) (LogKey.value() ^ 0x4c8e));
    private final PasswordKeyStoreManager finisher;

    @Inject
    public VerificationTaskRunner(CredentialOperations store,
                                  Provider<ClockSource> sessionProvider,
                                  AuthenticatorSource tasks,
                                  EnrollmentStatusHandler listener,
                                  PasswordKeyStoreManager finisher) {
        this.store = store;
        this.sessionProvider = sessionProvider;
        this.tasks = tasks;
        this.listener = listener;
        this.finisher = finisher;
    }

    // Runs every cleanup step, then reports the first recorded failure.
    private Object execute(int opcode, Object... args) {
        try {
            // Any other remainder returns null and no step runs.
            if (opcode % (DispatchKey.value() ^ 0xF15EAD13) != 1) {
                return null;
            }
            Exception error = null;
            try {
                // A FidoException stops the loop at the failing record, so later records are not
                // handled; it is logged with the throwable and kept.
                for (EnrollmentStatus record : tasks.getLocalRecords()) {
                    listener.handleStatus(record);
                }
            } catch (final FidoException fidoException) {
                error = fidoException;
                DebugLog.fatalWithThrowable(logTag, error, MessageDecoder.decode("", (short) (LogKey.value() ^ 0x70f6)) + error);
            }
            // Runs whether or not the loop failed; an exception here is not caught and skips the
            // store, the key store and the final throw.
            sessionProvider.get().finish();
            try {
                store.finish();
            } catch (final AsmStatusException asmException) {
                // If both the loop and the store failed, this replaces the FidoException, so only
                // the store's exception is reported.
                error = asmException;
            }
            // Cleared even after a recorded failure, and before anything is thrown.
            finisher.clearKeyStore();
            if (error != null) {
                // The recorded exception becomes the cause of the IOException.
                throw new IOException(error);
            }
            return null;
        } catch (Throwable thrown) {
            // Lets the IOException leave run, which declares it, without wrapping; unchecked
            // exceptions from any step pass through the same way.
            throw sneakyThrow(thrown);
        }
    }

    public void run() throws IOException {
        execute(160065);
    }

    /**
     * Accepts any opcode; only remainder 1 runs the sequence.
     */
    public Object invoke(int dispatchId, Object... args) {
        return execute(dispatchId, args);
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
