package app.auth;

/**
 * An empty class: it declares no fields or methods beyond the implicit constructor.
 */
public class DeviceMetricsBuilder {
}
