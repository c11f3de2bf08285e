/*
 * Abstract view model whose state is supplied through an abstract fluent Builder, in which each
 * setter returns the builder for chaining and build() yields the model. The setters cover timing
 * values in milliseconds (start, deadline and three durations), a pending authenticator id, the
 * number of retries left, and a list of Rgb entries.
 */
package app.auth;

import java.util.List;

public abstract class AuthenticatorViewModel {
    public abstract static class Builder {
        public abstract AuthenticatorViewModel.Builder setStartTimeMillis(long p0);
        public abstract AuthenticatorViewModel.Builder setDeadlineTimeMillis(long p0);
        public abstract AuthenticatorViewModel.Builder setDurationMilliseconds(int p0);
        public abstract AuthenticatorViewModel.Builder setRemainingDurationMilliseconds(int p0);
        public abstract AuthenticatorViewModel.Builder setOverallDurationMilliseconds(int p0);
        public abstract AuthenticatorViewModel.Builder setPendingAuthenticatorId(int p0);
        public abstract AuthenticatorViewModel.Builder setRetriesLeft(int p0);
        public abstract AuthenticatorViewModel.Builder setAuthenticators(List<Rgb> p0);
        public abstract AuthenticatorViewModel build();
    }
}
