package app.auth;

/**
 * Holds two mutable static fields: a ratio starting at zero and a label.
 */
public class Constants {

  public static double ratio = 0;
  public static String  label = "";

}
