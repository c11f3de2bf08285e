/*
 * The three factories delegate to ValueOptional; the interface itself offers only isPresent, get
 * and orElse.
 */
package ch.nevis.mobile.sdk.api.util;

import app.auth.ValueOptional;

public interface Optional<T> {
    static <T> Optional<T> empty() {
        return ValueOptional.empty();
    }

    static <T> Optional<T> of(T value) {
        return ValueOptional.of(value);
    }

    static <T> Optional<T> ofNullable(T value) {
        return ValueOptional.ofNullable(value);
    }

    boolean isPresent();

    T get();

    T orElse(T other);
}
