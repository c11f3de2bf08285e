/*
 * Reports the SDK's own version from AppVersionInfo.getInstance(); the private constructor blocks
 * instances.
 */
package ch.nevis.mobile.sdk.api.metadata;

import app.auth.AppVersionInfo;

public final class MetaData {
    private MetaData() {
    }

    public static Version mobileAuthenticationVersion() {
        return AppVersionInfo.getInstance().getVersion();
    }
}
