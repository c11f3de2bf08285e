/*
 * Empty class with no members; it reads nothing itself.
 */
package app.auth;

public class StoreReader {
}
