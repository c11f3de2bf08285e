/*
 * An abstract base for the PinChangeError.PinLocked error. Its factory of passes a description and
 * a FidoException cause to create, where the matching case wraps the cause in Optional.of and
 * builds an AuthClientErrorImpl2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PinLockedErrorBase implements PinChangeError.PinLocked {
	protected PinLockedErrorBase() {
	}

	static PinLockedErrorBase of(final java.lang.String description, final FidoException cause) {
		return (PinLockedErrorBase) create(2504, description, cause);
	}

	// Selector-based factory; only selector 3 builds an instance.
	public static Object create(int selector, Object... a0) {
		// Any remainder other than 3 yields null, which of returns as is.
		switch (selector % (SeedSource.value() ^ 0xf15ead13)) {
			
			case 3: {
				String description = (String) a0[0];
				// Each argument is cast here, so an argument of the wrong type fails with
				// ClassCastException at this point.
				FidoException cause = (FidoException) a0[1];
				return new AuthClientErrorImpl2(description, Optional.of(cause));
			}
			
		}
		
		return null;
	}

}
