package app.auth;

// ELF section header types the archive reader looks at.
public enum SectionKind {
    PRIMARY_TABLE(11),
    SECONDARY_TABLE(2),
    STRING_INDEX(3),
    OTHER(-1);

    private final int code;

    SectionKind(int code) {
        this.code = code;
    }

    public static SectionKind fromCode(int code) {
        for (SectionKind kind : values()) {
            if (kind.code == code) {
                return kind;
            }
        }
        return OTHER;
    }
}
