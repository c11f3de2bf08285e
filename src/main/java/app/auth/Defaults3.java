/*
 * Non-instantiable class with no members; the private constructor blocks creation.
 */
package app.auth;

public final class Defaults3
{
    private Defaults3() { }
}
