package app.auth;

/**
 * An empty class that neither extends nor implements DeviceMetricsBuilder.
 */
public class DeviceMetricsBuilderImpl {
}
