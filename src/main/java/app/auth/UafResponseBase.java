/*
 * Abstract base whose constructor takes two strings and keeps neither.
 */
package app.auth;

public abstract class UafResponseBase {
    public UafResponseBase(String p0, String p1) {
    }
}
