/*
 * Empty class with no fields or methods; only the type exists.
 */
package app.auth;

public class StorageAccess {
}
