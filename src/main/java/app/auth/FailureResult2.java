/*
 * cause() wraps the subclass's cause in an Optional, which is empty when computeCause returns
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

abstract class FailureResult2 {
    abstract Exception computeCause();

    public Optional<Exception> cause() {
        return Optional.ofNullable(computeCause());
    }

    public Object invoke(int op, Object... args) {
        return null;
    }
}
