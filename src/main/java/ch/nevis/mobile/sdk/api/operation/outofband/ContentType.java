/*
 * Names the two content formats that an out-of-band payload reports through contentType().
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

public enum ContentType {
    JSON,
    JOSE
}
