/*
 * Checked exception that only wraps another throwable as its cause.
 */
package app.auth;

public class SdkException4 extends Exception {
    public SdkException4(Throwable throwable) {
        super(throwable);
    }
}
