package app.auth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface Filter<T> {
    boolean test(T item);
    public static boolean noneMatch(Collection<?> items, Filter filter) {
        for (Object item : items) {
            if (filter.test(item)) {
                return false;
            }
        }
        return true;
    }
    default Filter<T> and(Filter<T> other) {
        return new AndPredicate(this, other);
    }
    public static boolean andTest(Filter first, Filter second, Object value) {
        return first.test(value) && second.test(value);
    }
    public static <E> List<E> filter(Collection<E> items, Filter filter) {
        List<E> kept = new ArrayList<>();
        for (E item : items) {
            if (filter.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }
}
