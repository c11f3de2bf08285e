/*
 * Marks an error type that adds no members to the base error.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface RecoverableError extends MobileAuthenticationClientError {}
