package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;

public class BiometricVerifierImpl implements BiometricUserVerifier {
}
