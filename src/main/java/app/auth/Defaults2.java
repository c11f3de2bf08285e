package app.auth;

/**
 * Holds three mutable static fields: a count and a ratio starting at zero, and a label.
 */
public class Defaults2 {

  public static int count = 0;
  public static double ratio = 0;
  public static String  label = "";

}
