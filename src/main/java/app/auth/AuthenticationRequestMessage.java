/*
 * Immutable holder for a single context string that is created only through the nested Builder:
 * withContext stores the value and returns the builder for chaining, and build passes it to the
 * private constructor.
 */
package app.auth;

public class AuthenticationRequestMessage {
    private final String context;

    private AuthenticationRequestMessage(String context) {
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String context;

        public Builder withContext(String context) {
            this.context = context;
            return this;
        }

        public AuthenticationRequestMessage build() {
            return new AuthenticationRequestMessage(context);
        }
    }
}
