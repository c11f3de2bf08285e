/*
 * Sits in front of an OS authentication listen handler that may not exist yet, so pause, resume
 * and cancel can be called before the real handler arrives. Calls made before setDelegate only
 * update flags. setDelegate then forwards the most relevant pending state, and later calls go
 * straight to the delegate. All state is guarded by the instance monitor, so the public
 * synchronized methods and the inner blocks share one lock.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;

import java.util.Objects;

public class PausableAuthenticationListener implements OsAuthenticationListenHandler {
    /**
     * Once set, cancelled is never cleared, and it stops later pause or resume requests from being
     * recorded.
     */
    private boolean cancelled;
    private OsAuthenticationListenHandler delegate;
    private boolean paused;
    private boolean resumed;

    // Records pause/resume/cancel requests and replays the latest one once a delegate is set.
    private Object handleState(int op, Object... args) {
        OsAuthenticationListenHandler osAuthenticationListenHandler = null;
        switch (op % (OpcodeMask.nextInt() ^ 0xF15EAD13)) {
            case 1:
                OsAuthenticationListenHandler osAuthenticationListenHandler2 = (OsAuthenticationListenHandler) args[0];
                synchronized (this) {
                    // requireNonNull rejects a null handler with a NullPointerException before any
                    // flag is read.
                    this.delegate = Objects.requireNonNull(osAuthenticationListenHandler2);
                    // Replay gives cancel priority over resume, and resume priority over pause.
                    // Since pause clears resumed and resume clears paused, at most one of those
                    // two is ever set. With no request recorded, nothing is forwarded.
                    if (this.cancelled) {
                        osAuthenticationListenHandler2.cancelAuthentication();
                        break;
                    } else if (this.resumed) {
                        osAuthenticationListenHandler2.resumeListening();
                        break;
                    } else if (this.paused) {
                        osAuthenticationListenHandler2.pauseListening();
                        break;
                    }
                }
                break;
            case 276:
                synchronized (this) {
                    this.cancelled = true;
                    if (this.delegate != null) {
                        this.delegate.cancelAuthentication();
                    }
                }
                break;
            case 1724:
                synchronized (this) {
                    // After cancel, paused stays false, so the request is neither forwarded nor
                    // remembered. For example, cancel followed by pause returns this without
                    // touching the delegate.
                    this.paused = !this.cancelled;
                    this.resumed = false;
                    if (this.paused && this.delegate != null) {
                        // Returns whatever the delegate returns, so chained calls continue on the
                        // delegate; otherwise callers get this wrapper back.
                        osAuthenticationListenHandler = this.delegate.pauseListening();
                    } else {
                        osAuthenticationListenHandler = this;
                    }
                }
                return osAuthenticationListenHandler;
            case 1956:
                synchronized (this) {
                    // Mirrors the pause branch: resume wins over an earlier pause and is dropped
                    // after cancel.
                    this.resumed = !this.cancelled;
                    this.paused = false;
                    if (this.resumed && this.delegate != null) {
                        osAuthenticationListenHandler = this.delegate.resumeListening();
                    } else {
                        osAuthenticationListenHandler = this;
                    }
                }
                return osAuthenticationListenHandler;
        }
        return null;
    }

    @Override
    public synchronized void cancelAuthentication() {
        handleState(75306, new Object[0]);
    }

    @Override
    public synchronized OsAuthenticationListenHandler pauseListening() {
        return (OsAuthenticationListenHandler) handleState(214309, new Object[0]);
    }

    @Override
    public synchronized OsAuthenticationListenHandler resumeListening() {
        return (OsAuthenticationListenHandler) handleState(184529, new Object[0]);
    }

    public Object dispatch(int op, Object... args) {
        return handleState(op, args);
    }

    /**
     * Re-entrant: the inner synchronized block takes the same monitor this method already holds.
     */
    public synchronized void setDelegate(OsAuthenticationListenHandler osAuthenticationListenHandler) {
        handleState(172570, osAuthenticationListenHandler);
    }

    /**
     * Alias that forwards to setDelegate.
     */
    public void setListenHandler(OsAuthenticationListenHandler p0) {
        setDelegate(p0);
    }
}
