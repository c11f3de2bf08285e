/*
 * Splits enrollment into two kinds: SDK enrollment tracked per account, and OS enrollment, which
 * reports any enrollment or one with a class 2 or 3 sensor.
 */
package ch.nevis.mobile.sdk.api.localdata;

import java.util.Set;

public interface UserEnrollment {
    interface SdkUserEnrollment extends UserEnrollment {
        Set<Account> enrolledAccounts();

        boolean isEnrolled(String username);
    }

    interface OsUserEnrollment extends UserEnrollment {
        boolean isEnrolled();

        boolean isEnrolledWithClass2OrClass3Sensor();
    }
}
