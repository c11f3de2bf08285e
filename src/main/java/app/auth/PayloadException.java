/*
 * Checked exception holding a message and a cause, with equality and hashing defined over both.
 */
package app.auth;

import java.util.Objects;

public class PayloadException extends Exception {

    public PayloadException(final String message, final Exception cause) {
        super(message, cause);
    }

    @Override
    public boolean equals(final Object o) {

        if (o == this) {
            return true;
        }

        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        final PayloadException that = (PayloadException) o;

        // Equality needs the same runtime class, so a subclass instance never equals a
        // PayloadException; causes compare with their own equals, which is identity unless
        // overridden.
        return Objects.equals(this.getMessage(), that.getMessage()) && Objects.equals(this.getCause(), that.getCause());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hash(getMessage(), getCause());
    }

    public Object invoke(final int a, final Object... t) {

        // Selector reduced modulo a MersenneTwister-derived value; 547 compares with t[0], 1168
        // returns the boxed hash, others null.
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                return this.equals(t[0]);
            case 1168:
                return this.hashCode();
            default:
                return null;
        }
    }
}
