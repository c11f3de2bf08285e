/*
 * Exception carrying a message and a cause whose equals and hashCode both go through one router
 * keyed by the remainder of the selector: remainder 547 compares and 1168 hashes. Two instances
 * are equal when they are the same object, or when they share a runtime class and have equal
 * messages and causes. hashCode combines those same two values, so equal instances hash alike.
 */
package app.auth;

import java.util.Objects;

public class WrappedException extends Exception {
    public WrappedException(String message, Exception cause) {
        super(message, cause);
    }

    // Routes a selector to equals or hashCode logic.
    private Object handle(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (key != 547) {
            if (key != 1168) {
                return null;
            }
            result = Objects.hash(getMessage(), getCause());
        } else {
            boolean equal = false;
            Object obj = args[0];
            if (obj != this) {
                // Comparing exact classes means a subclass instance never equals a plain
                // WrappedException.
                if (obj != null && getClass().equals(obj.getClass())) {
                    Throwable that = (WrappedException) obj;
                    if (Objects.equals(getMessage(), that.getMessage()) && Objects.equals(getCause(), that.getCause())) {
                        equal = true;
                    }
                }
            } else {
                equal = true;
            }
            result = equal;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(58070, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(86202);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
