/*
 * Contract for building a ResultSource from an Android Context and an SDK Configuration.
 */
package app.auth;

import android.content.Context;

import ch.nevis.mobile.sdk.api.Configuration;

public interface SdkFactory {
  ResultSource create(Context context, Configuration configuration);
}
