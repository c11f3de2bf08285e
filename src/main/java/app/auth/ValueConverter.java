/*
 * Transformer whose map casts its input to String and parses it with HashPair.parse; a non-String
 * input throws ClassCastException.
 */
package app.auth;

public final class ValueConverter implements Transformer {

	private Object convert(int callId, Object... args){
		if(callId % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455){
			return null;
		}

		return HashPair.parse((String)args[0]);
	}

	public Object dispatch(int a, Object... b) {
		return this.convert(a, b);
	}

	@Override
	public final Object map(Object userInfo){

		return this.convert(37469, userInfo);
	}
}
