/*
 * Exception type that passes its message and cause straight to WrappedException2.
 */
package app.auth;

public class SdkException2 extends WrappedException2 {
    public SdkException2(String str, Exception exc) {
        super(str, exc);
    }
}
