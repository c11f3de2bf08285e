/*
 * Adapts the biometric and device-passcode prompt builder interfaces onto four abstract steps that
 * a subclass supplies: withTitle, withDescription, withCancelText and createOptions. Each
 * interface method and its _2 variant passes a fixed selector and its text to one private
 * dispatch. That dispatch's switch on the remainder calls the matching step, and paired case
 * labels let two selectors share one target. Because the shared methods return the same builder, a
 * subclass's setters feed the chains of both interfaces.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

public abstract class PromptOptionsBuilder implements BiometricPromptOptions.Builder, DevicePasscodePromptOptions.Builder {
	abstract PromptOptionsBuilder withTitle(String title);
	
	public abstract BasePromptOptions createOptions();
	
	public abstract PromptOptionsBuilder withDescription(String description);
	
	public abstract PromptOptionsBuilder withCancelText(String text);
	
	public PromptOptionsBuilder withCopy(String text) {
		return (PromptOptionsBuilder) dispatch(130055, text);
	}
	
	@Override
	public PromptOptionsBuilder cancelButtonText(String text) {
		return (PromptOptionsBuilder) dispatch(135331, text);
	}
	
	public BiometricPromptOptions.Builder description_2(String text) {
		return (BiometricPromptOptions.Builder) dispatch(209749, text);
	}
	
	@Override
	public PromptOptionsBuilder description(String text) {
		return (PromptOptionsBuilder) dispatch(82199, text);
	}
	
	public BiometricPromptOptions.Builder title_2(String text) {
		return (BiometricPromptOptions.Builder) dispatch(40473, text);
	}
	
	public BiometricPromptOptions build_2() {
		return (BiometricPromptOptions) dispatch(100287);
	}
	
	@Override
	public PromptOptionsBuilder title(String text) {
		return (PromptOptionsBuilder) dispatch(228049, text);
	}
	
	@Override
	public BasePromptOptions build() {
		return (BasePromptOptions) dispatch(202829);
	}
	
	/**
	 * A public entry that reaches the private dispatch with any selector.
	 */
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
	
	// Routes both builder interfaces onto the abstract setters.
	private final Object dispatch(int selector, Object... a0) {
		// The divisor comes from SeedSource at run time. A remainder matching no case returns
		// null, and the caller's cast passes that null on.
		switch (selector % (SeedSource.value() ^ PRIME_DISPATCH_BASE)) {
			
			case 3:
				return withTitle((String) a0[0]);
				
			// These paired labels route two different selectors to the same call.
			case 247:
			case 248:
				return createOptions();
				
			case 277:
				return withDescription((String) a0[0]);
				
			case 457:
			case 458:
				return withCopy((String) a0[0]);
				
			case 2166:
			case 2167:
				return withCancelText((String) a0[0]);
				
		}
		
		return null;
	}
	
	private static final int PRIME_DISPATCH_BASE = 0xf15ead13;
	
}
