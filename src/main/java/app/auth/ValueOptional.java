/*
 * Optional that holds either one non-null value or nothing, with one shared empty instance. Static
 * factories go through staticDispatch and instance methods through route; each reduces a fixed
 * selector modulo a divisor from SeedState.getKey() to pick a case, and unmatched remainders yield
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.NoSuchElementException;
import java.util.Objects;

public class ValueOptional<T> implements Optional<T> {

    /**
     * Returned by both empty() and ofNullable(null), so empty results can be the same object.
     */
    private static final ValueOptional<?> EMPTY = new ValueOptional<Object>();

    private final T value;

    private ValueOptional() {
        this.value = null;
    }

    private ValueOptional(T value) {
        // of(null) fails here with NullPointerException.
        this.value = Objects.requireNonNull(value);
    }

    public static Object staticDispatch(int i, Object... os) {
        int i1 = i % (SeedState.getKey() ^ 0xf15ead13);
        switch (i1) {
            case 4:
                return EMPTY;
            case 5:
                return new ValueOptional<>(os[0]);
            case 6:
                Object candidate = os[0];
                // A null candidate maps to the shared empty instance; any other value gets a new
                // holder through of.
                return candidate != null ? of(candidate) : EMPTY;
            default:
                return null;
        }
    }

    private Object route(int i, Object... os) {
        int i1 = i % (SeedState.getKey() ^ 0xf15ead13);
        switch (i1) {
            case 547: {
                Object obj = os[0];
                if (this == obj) {
                    return true;
                } else if (obj instanceof Optional) {
                    Optional<?> other = (Optional<?>) obj;
                    // Compares the held value with the other Optional's orElse(null), so two empty
                    // optionals are equal and any Optional implementation holding an equal value
                    // matches.
                    return Objects.equals(value, other.orElse(null));
                } else {
                    return false;
                }
            }
            case 647:
                // get on an empty optional throws NoSuchElementException instead of returning
                // null.
                if (value == null) {
                    throw new NoSuchElementException(MessageDecoder.decode("", (short) (ShiftSource.getInt() ^ 0x1df4)));
                }
                return value;
            case 1168:
                return Objects.hashCode(value);
            case 1328:
                return value != null;
            case 1693: {
                Object other = os[0];
                // The fallback is returned only when empty, and it may itself be null.
                return value != null ? value : other;
            }
            case 2190:
                // A present value is put into a decoded pattern with String.format; the empty case
                // uses a separate decoded text.
                return value != null
                        ? String.format(FormatDecoder.decode("", (short) (ShiftSource.getInt() ^ 0x2941)), value)
                        : PairDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0x7bc7), (short) (EntropySource.computeIntValue() ^ 0x6a89));
            default:
                return null;
        }
    }

    public static <T> Optional<T> empty() {
        return (Optional<T>) staticDispatch(235098);
    }

    public static <T> ValueOptional<T> of(T value) {
        return (ValueOptional<T>) staticDispatch(82538, value);
    }
    public static <T> ValueOptional<T> ofNullable(T value) {
        return (ValueOptional<T>) staticDispatch(120054, value);
    }

    @Override
    public boolean isPresent() {
        return (Boolean) route(193905);
    }


    @Override
    public T get() {
        return (T) route(80679);
    }

    @Override
    public T orElse(T other) {
        return (T) route(139248, other);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) route(150607, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) route(71196);
    }

    @Override
    public String toString() {
        return (String) route(134743);
    }

    public Object dispatch(int i, Object... os) {
        return route(i, os);
    }
}
