/*
 * Single-method callback that takes one value and returns nothing, so it can be given as a lambda.
 */
package ch.nevis.mobile.sdk.api.util;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}
