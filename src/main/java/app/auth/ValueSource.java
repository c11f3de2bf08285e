/*
 * Interface that supplies one OperationHeader through getValue.
 */
package app.auth;

public interface ValueSource {

    OperationHeader getValue();

}
