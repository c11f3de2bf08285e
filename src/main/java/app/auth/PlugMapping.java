/*
 * Returns the next MersenneTwister value each time recursivePlug is called.
 */
package app.auth;

public class PlugMapping {
    public static int recursivePlug() {
        return MersenneTwister.nextInt();
    }
}
