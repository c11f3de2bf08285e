/*
 * Static helpers that fold a float into GlobalState.ratio by its sign, keeping the remainder after
 * each addition, or that clear Constants.label.
 */
package app.auth;

public class FloatMath {
  public static void accumulateNegative(float numberA) {
    if (numberA < 0) {
      GlobalState.ratio = (GlobalState.ratio + numberA) % Float.intBitsToFloat(RandomSource3.nextInt3() ^ 0xc0455ea5);
    }
  }

  public static void clearLabel(float numberA) {
    // Since && binds before ||, a value below the length of AppConstants.DEFAULT_VALUE clears the
    // label on its own.
    if (numberA < 0 && Math.log(numberA) > 0 && new Float(numberA).shortValue() <= RuntimeCounter.value || numberA < AppConstants.DEFAULT_VALUE.length()) {
      Constants.label = "";
    }
  }

  public static void accumulatePositive(float numberA) {
    if (numberA > 0) {
      GlobalState.ratio = (GlobalState.ratio + numberA) % Float.intBitsToFloat(1115684864);
    }
  }
}
