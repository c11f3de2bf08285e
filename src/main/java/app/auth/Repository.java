/*
 * Two distinct constants, INSTANCE and instance, that differ only in case.
 */
package app.auth;

public enum Repository {
    INSTANCE, instance
}
