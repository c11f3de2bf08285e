/*
 * Shared, mutable static counters, both starting at zero.
 */
package app.auth;

public class Stats {

	public static int count;
	public static double ratio;
	
	static {
		count = 0;
		ratio = 0;
	}

}
