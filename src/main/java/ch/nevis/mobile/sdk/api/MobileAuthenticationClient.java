/*
 * Gives the client's two entry points: the operations it can start and its stored data.
 */
package ch.nevis.mobile.sdk.api;

import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Operations;

public interface MobileAuthenticationClient {
    Operations operations();

    LocalData localData();
}
