/*
 * An EnrollmentStatusHandler under another name that adds no members of its own.
 */
package app.auth;

public class AccountHandler extends EnrollmentStatusHandler {
}
