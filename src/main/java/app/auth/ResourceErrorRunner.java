/*
 * A Runnable that carries a Resources.NotFoundException and, when run, hands it to
 * AuthHelper.handleNotFound. This lets the handling be scheduled anywhere a Runnable is accepted.
 */
package app.auth;

import android.content.res.Resources;

public final class ResourceErrorRunner implements Runnable {
    public final Resources.NotFoundException error;

    @Override
    public final void run() {
        AuthHelper.handleNotFound(this.error);
    }

    public ResourceErrorRunner(Resources.NotFoundException notFoundException) {
        this.error = notFoundException;
    }
}
