package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Search in nevis registration context for an account for a given username
 */
@MobileAuthenticationClientScoped
public class AccountFinder {

    @Inject
    public AccountFinder() {}

    /**
     * <p>Lookup for a session whose account has the given username and build the result
     * from the token and the userId of that session</p>
     *
     * @param enrollmentStatus current enrollment status
     * @param username         identifier of the user that wants to authenticate
     * @throws IllegalStateException if no session matches the username
     */
    public CheckResult findAccount(final EnrollmentStatus enrollmentStatus, final String username) {
        for (SessionContext session : enrollmentStatus.getChallenge().getSessions()) {
            if (session.getAccount().username().equals(username)) {
                return CheckResult.ofList(
                        NameValuePair.create(session.getToken(), session.getUserId()),
                        enrollmentStatus.getAttempts(),
                        Collections.emptyList()
                );
            }
        }
        StringBuilder builder = new StringBuilder();
        short shift = (short) (PrimarySeed.value() ^ 0xffff9494);
        int[] prefixChars = new int[42];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            prefixChars[prefixLength] = transform.fromValue(shift + shift + shift + prefixLength + transform.toValue(codePoint));
            prefixLength++;
        }
        StringBuilder withUsername = builder.append(new String(prefixChars, 0, prefixLength)).append(username);
        short mask = (short) (SecondarySeed.value() ^ 0xffffbeab);
        int[] suffixChars = new int[22];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharTransform transform = CharTransform.of(codePoint);
            suffixChars[suffixLength] = transform.fromValue((mask ^ suffixLength) + transform.toValue(codePoint));
            suffixLength++;
        }
        String message = withUsername.append(new String(suffixChars, 0, suffixLength)).append(enrollmentStatus).toString();
        throw new IllegalStateException(message);
    }
}
