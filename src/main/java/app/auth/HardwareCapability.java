/*
 * Single query: whether the implementing feature is supported by hardware.
 */
package app.auth;

interface HardwareCapability {
    boolean isSupportedByHardware();
}
