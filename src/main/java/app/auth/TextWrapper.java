/*
 * Exception carrying just a message; PayloadException receives null as its second argument.
 */
package app.auth;

public class TextWrapper extends PayloadException {

    public TextWrapper(String message) {
        super(message, null);
    }
}
