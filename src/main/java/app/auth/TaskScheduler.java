/*
 * Has no fields or methods, so it schedules and holds nothing.
 */
package app.auth;

public class TaskScheduler {
}
