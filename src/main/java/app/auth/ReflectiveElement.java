/*
 * An AuthMarker whose constructor ignores both of its short arguments.
 */
package app.auth;

public class ReflectiveElement implements AuthMarker {
    public ReflectiveElement(short p0, short p1) {
    }
}
