/*
 * No members at all: nothing to configure, call or keep in sync.
 */
package app.auth;

public class TableKey {
}
