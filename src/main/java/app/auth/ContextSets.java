package app.auth;

import java.util.Set;

public final class ContextSets implements Transformer {
	public final Set firstSet;

	public final Set secondSet;

	public ContextSets(Set firstSet, Set secondSet) {
		this.firstSet = firstSet;
		this.secondSet = secondSet;
	}

	private Object lookupInSets(int id, Object... args) {
		if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
			return null;
		}

		String key = (String) args[0];

		return AbstractSelectionContext.matchAuthenticator(this.firstSet, this.secondSet, key);
	}

	public Object dispatch(int id, Object... args) {
		return lookupInSets(id, args);
	}

	@Override
	public final Object map(Object value) {
		return lookupInSets(89990, new Object[]{value});
	}
}
