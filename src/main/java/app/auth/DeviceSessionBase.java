/*
 * Abstract builder for a DeviceInfoMismatchImpl record: subclasses supply the record and the
 * with-methods, and the base adds withDependency, which hands a Dependency to withIdUsername, and
 * build, which returns getRecord().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class DeviceSessionBase {
   DeviceSessionBase() {}

   abstract DeviceInfoMismatchImpl getRecord();

   abstract DeviceSessionBase withIdUsername(DeviceInformation.IdUsernamePair pair);

   abstract DeviceSessionBase withServer(Server server);

   public abstract Object dispatch(int selector, Object... args);

    DeviceSessionBase withDependency(Dependency dependency) {
        return withIdUsername(dependency);
    }

    DeviceInfoMismatchImpl build() {
        return getRecord();
    }
}
