/*
 * Empty class with no fields or methods, usable only as a type.
 */
package app.auth;

public class DeviceInfoMarker {
}
