/*
 * Answers the SDK's password user verification with what the user entered, read from a
 * PasswordEnrollerWrapper. Both interface methods forward a call code to one dispatcher. The
 * dispatcher acts only when the code modulo a MersenneTwister-derived value is 2281; every other
 * remainder returns null and does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;

class PasswordVerifierImpl implements PasswordUserVerifier {

    private final PasswordEnrollerWrapper passwordSource;

    PasswordVerifierImpl(PasswordEnrollerWrapper passwordEnrollerWrapper) {
        this.passwordSource = passwordEnrollerWrapper;
    }

    private Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (i1 != 2281) {
            return null;
        }
        PasswordUserVerificationContext passwordUserVerificationContext = (PasswordUserVerificationContext) os[0];
        PasswordUserVerificationHandler passwordUserVerificationHandler = (PasswordUserVerificationHandler) os[1];
        // The handler receives the same char array that the wrapper returned.
        char[] enteredPassword = this.passwordSource.getEnteredPassword();
        if (enteredPassword != null) {
            passwordUserVerificationHandler.verifyPassword(enteredPassword);
            return null;
        }
        // No password available: decode the error message and fail.
        String str = "";
        int c = PcgRandom.getInt();
        short s = (short) (c ^ 0x3EFB);
        int[] iArr = new int[80];
        CharCodeReader asciiGenerator = new CharCodeReader(str);
        int i2 = 0;
        int i3 = 0;
        while (asciiGenerator.hasNext()) {
            int nextChar = asciiGenerator.nextChar();
            SymbolKind symbolKindForCode = SymbolKind.forCode(nextChar);
            iArr[i3] = symbolKindForCode.mapValue(s + i3 + symbolKindForCode.valueOffset(nextChar));
            i3++;
        }
        throw new IllegalStateException(new String(iArr, i2, i3));
    }

    @Override 
    public void onValidCredentialsProvided() {
        dispatch(1683);
    }

    @Override 
    public void verifyPassword(PasswordUserVerificationContext passwordUserVerificationContext, PasswordUserVerificationHandler passwordUserVerificationHandler) {
        dispatch(234874, passwordUserVerificationContext, passwordUserVerificationHandler);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }
}
