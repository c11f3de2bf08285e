/*
 * Declares an empty public class that has no fields or methods.
 */
package app.auth;

public class Marker6
{
}
