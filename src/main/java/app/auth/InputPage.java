/*
 * Empty class with no fields or methods, adding no behaviour.
 */
package app.auth;

public class InputPage {
}
