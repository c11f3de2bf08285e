package app.auth;

@FunctionalInterface
public interface StringFormatter {

  String format(String input, boolean include_length, String prefix,
                String suffix, String left_pad);
}
