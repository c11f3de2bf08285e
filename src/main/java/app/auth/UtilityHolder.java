package app.auth;

public final class UtilityHolder {
  private UtilityHolder(){}
}
