/*
 * A Runnable that, when run, hands its stored AuthResult to its OperationOutcome through
 * OperationOutcome.assignResult; run reaches that through dispatch with a fixed id.
 */
package app.auth;

public final class ResponseTask implements Runnable {
    public final OperationOutcome owner;
    public final AuthResult response;

    public ResponseTask(OperationOutcome owner, AuthResult response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        dispatch(19475);
    }

    public Object dispatch(int id, Object... args) {
        // Ids that match no case do nothing and return null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968:
                OperationOutcome.assignResult(owner, response);
                return null;
        }
        return null;
    }
}
