/*
 * Empty final class with only a public no-argument constructor and no state or behaviour.
 */
package app.auth;

public final class ReservedTypeA {
    public ReservedTypeA(){}
}
