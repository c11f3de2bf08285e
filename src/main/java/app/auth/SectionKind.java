package app.auth;

public class SectionKind {
    public static SectionKind fromCode(int p0) {
        return null;
    }
}
