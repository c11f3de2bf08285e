/*
 * Base of every operation: execute() starts it once it is configured.
 */
package ch.nevis.mobile.sdk.api.operation;

public interface Operation {
    void execute();
}
