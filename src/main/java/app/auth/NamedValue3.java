package app.auth;

public final class NamedValue3 implements ClientConfig3 {
	public final String name;

	public NamedValue3(String name) {
		this.name = name;
	}

	@Override
	public final String name() {return ((String) this.handle(127453));}

	private Object handle(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 2403:
			return ConfigModule.normalize(this.name);
		default:
			return null;
		}
	}

	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}
}
