/*
 * A final class with no fields, constructors or methods declared.
 */
package app.auth;

public final class EmptyHolderA {
}
