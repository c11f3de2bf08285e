/*
 * Exception carrying a message and a causing exception, both passed unchanged to
 * WrappedException2.
 */
package app.auth;

public class OperationException2 extends WrappedException2 {
    public OperationException2(String str, Exception exc) {
        super(str, exc);
    }
}
