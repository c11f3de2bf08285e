/*
 * An operation whose requestHeaders setter returns the concrete type T, so chained calls keep the
 * subtype's own setters.
 */
package ch.nevis.mobile.sdk.api.operation;

public interface HttpOperation<T extends HttpOperation<T>> extends Operation {
    T requestHeaders(RequestHeaders requestHeaders);
}
