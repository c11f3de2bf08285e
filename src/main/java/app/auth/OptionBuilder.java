/*
 * Abstract builder whose withOption sends the option through a seed-selected switch into the
 * subclass's applyOption. withPolicy and build are left to subclasses, and an unmatched remainder
 * makes route return null.
 */
package app.auth;

public abstract class OptionBuilder {
	private Object route(int seed, Object... args) {
		int idx = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
		switch (idx) {
		case 1: {
			final SignedPayload option = (SignedPayload) args[0];
			return this.applyOption(option);
		}
		}
		return null;
	}

	abstract OptionBuilder applyOption(final SignedPayload option);

	public abstract OptionBuilder withPolicy(final AuthResult policy);

	public abstract AuthResult3 build();

	public Object dispatch(int seed, Object... args) {
		return this.route(seed, args);
	}

	public OptionBuilder withOption(final SignedPayload option) {
		return (OptionBuilder) this.route(0x20F8F, option);
	}
}
