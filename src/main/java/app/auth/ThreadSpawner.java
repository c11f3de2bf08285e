/*
 * Declares no fields, constructors or methods of its own.
 */
package app.auth;

public class ThreadSpawner {
}
