/*
 * Abstract fluent builder for a RequestContext: the URI, headers and three boolean setters each
 * return a builder, and build makes the context. withDeviceInformation is the one concrete setter.
 * It routes through a selector whose remainder-4 branch calls the subclass's
 * applyDeviceInformation; any other remainder makes it return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.net.URI;

public abstract class RequestBuilder21 {
	abstract RequestBuilder21 applyDeviceInformation(DeviceInformation deviceInformation);

	public RequestBuilder21 withDeviceInformation(DeviceInformation deviceInformation) {
		return (RequestBuilder21) route(62529, deviceInformation);
	}

	public abstract RequestBuilder21 withUri(URI uri);

	public abstract RequestBuilder21 withHeaders(RequestHeaders requestHeaders);

	public abstract RequestBuilder21 withCompression(boolean z);

	public abstract RequestBuilder21 withSecureFlag(boolean z);

	public abstract RequestBuilder21 withFlag(boolean z);

	public abstract RequestContext build();

	private Object route(int i, Object... objArr) {
		switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
			case 4:
				return applyDeviceInformation((DeviceInformation) objArr[0]);
		}
		return null;
	}

	public Object dispatch(int i, Object... objArr) {
		return route(i, objArr);
	}
}
