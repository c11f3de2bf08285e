/*
 * Answers whether a user is enrolled, given the SDK's UserEnrollment. Both public methods box
 * their arguments into an Object array and pass it to dispatch. In dispatch, a switch on the
 * remainder picks a branch, and each branch checks the enrollment's concrete type. An OS
 * enrollment is asked about device-level enrollment. An SDK enrollment is asked about a specific
 * user name.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public class EnrollmentChecker
{
  private EnrollmentChecker()
  {
    super();
  }
  
  // Runs the member picked by the selector after it is reduced by the runtime key.
  public static Object dispatch(int selector, Object... args)
  {
    // Only remainders 2 and 3 have branches. Any other remainder falls through and returns null.
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 2: 
    {
      UserEnrollment userEnrollment = (UserEnrollment)args[0];
      String username = (String)args[1];
      boolean requireStrongSensor = ((Boolean)args[2]).booleanValue();
      
      // Anything that is not an OS enrollment is cast to SdkUserEnrollment, so any other subtype
      // would throw ClassCastException there.
      if ((userEnrollment instanceof UserEnrollment.OsUserEnrollment))
      {
        UserEnrollment.OsUserEnrollment osEnrollment = (UserEnrollment.OsUserEnrollment)userEnrollment;
        // When requireStrongSensor is true, only enrollment with a class 2 or class 3 sensor
        // counts. Otherwise any OS enrollment counts.
        return Boolean.valueOf(requireStrongSensor ? osEnrollment.isEnrolledWithClass2OrClass3Sensor() : osEnrollment.isEnrolled());
      }
      UserEnrollment.SdkUserEnrollment sdkEnrollment = (UserEnrollment.SdkUserEnrollment)userEnrollment;
      return Boolean.valueOf(sdkEnrollment.isEnrolled(username));
    }
    case 3: 
    {
      UserEnrollment userEnrollment0 = (UserEnrollment)args[0];
      // This branch reads only args[0]. An OS enrollment answers false without being queried. An
      // SDK enrollment is checked against a user name built at run time.
      if (!(userEnrollment0 instanceof UserEnrollment.OsUserEnrollment)) {
        return Boolean.valueOf(((UserEnrollment.SdkUserEnrollment)userEnrollment0).isEnrolled(
          SecurityUtils.decodeString("", (short)(SeedState.getKey() ^ 0x3b86), (short)(SeedState.getKey() ^ 0x3c8f))));
      }
      return Boolean.valueOf(false);
    }
    
    }
    
    
    return null;
  }
  
  public static boolean isEnrolled2(UserEnrollment enrollment)
  {
    return ((Boolean)dispatch(247602, new Object[] { enrollment })).booleanValue();
  }
  
  public static boolean isEnrolledWith(UserEnrollment userEnrollment, String username, boolean requireStrongSensor)
  {
    return ((Boolean)dispatch(97541, new Object[] { userEnrollment, username, Boolean.valueOf(requireStrongSensor) })).booleanValue();
  }
}
