/*
 * Empty class without members; it provides no storage itself.
 */
package app.auth;

public class StorageProvider {
}
