/*
 * A version of major, minor, patch and build number that can be ordered.
 */
package ch.nevis.mobile.sdk.api.metadata;

public interface Version extends Comparable<Version> {
    short major();

    short minor();

    long patch();

    long buildNumber();
}
