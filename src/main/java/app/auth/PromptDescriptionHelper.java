package app.auth;

public class PromptDescriptionHelper {
    public static void setDescription(Builder p0, CharSequence p1) {
        
    }
}
