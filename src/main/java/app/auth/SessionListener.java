/*
 * Marker interface that adds nothing to Callback3, so implementers take on Callback3's contract
 * unchanged.
 */
package app.auth;

public interface SessionListener extends Callback3 {
}
