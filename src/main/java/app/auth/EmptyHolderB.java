/*
 * Declares a final class that carries no state and no behavior.
 */
package app.auth;

public final class EmptyHolderB {
}
