/*
 * Exception with only a message. It passes null as the second PayloadException argument.
 */
package app.auth;

public class MessageException extends PayloadException {
   public MessageException(String message) {
      super(message, null);
   }
}
