/*
 * Converts a WrappedException into a DeviceInformationChangeError by choosing a concrete error
 * type from the exception's runtime class. The chosen factory receives the exception's message and
 * the exception itself.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;

public class ErrorMapper3 {

    private ErrorMapper3() {
    }

    public static DeviceInformationChangeError toDeviceInformationChangeError(
            final WrappedException exception) {
        return ((DeviceInformationChangeError) dispatchMap(137557, exception));
    }

    public static Object dispatchMap(int code, Object... args) {

        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                WrappedException error = (WrappedException) args[0];

                String message = error.getMessage();
                // The instanceof checks run in order, so a class matching several branches gets
                // the first one, and anything unmatched becomes DeviceChangeBase. For example, a
                // ProcessingException maps to NetworkErrorBase.
                if (error instanceof LocalDataException)
                    return NotFoundError.create(message, error);
                else if (error instanceof ProcessingException)
                    return NetworkErrorBase.create(message, error);
                else if (error instanceof SdkStateException)
                    return LockErrorBase.create(message, error);
                else if (error instanceof UnprocessableException)
                    return NameConflict.create(message, error);
                else if (error instanceof SimpleFailure)
                    return ClockSkewError.create(message, error);
                else
                    return DeviceChangeBase.create(message, error);
        }
        // Reached when the remainder is not the mapping case; the public method then returns null.
        return null;
    }
}
