/*
 * Holds nothing: no fields, no constructors beyond the default, no methods.
 */
package app.auth;

public class TimeWindowBuilderImpl {
}
