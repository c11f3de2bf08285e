package app.auth;

public class PromptUtil {
    public static void withDescription(Builder p0, CharSequence p1) {
        
    }
}
