/*
 * Four constants whose ordinals follow declaration order: OPTIONAL is 0 and PRIMARY is 3.
 */
package app.auth;

public enum TlvTags {
    OPTIONAL, INDEX, PAYLOAD, PRIMARY;
}
