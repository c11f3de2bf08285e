/*
 * Enum of three ordered constants; ordinals run from 0 for PRIMARY to 2 for TERTIARY.
 */
package app.auth;

public enum MappedType {
    PRIMARY, SECONDARY, TERTIARY;
}
