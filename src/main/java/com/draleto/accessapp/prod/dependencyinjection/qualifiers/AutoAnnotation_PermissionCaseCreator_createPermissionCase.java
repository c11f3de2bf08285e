/*
 * Builds runtime instances of the PermissionCase annotation from two values, so code can obtain an
 * annotation object without reading one off a declaration. The constructor rejects null members,
 * and equals, hashCode and toString all read the same two fields, so two instances built from
 * equal values are equal and hash alike. toString renders the permission as a quoted, escaped Java
 * string literal through appendQuoted, appendEscaped and appendWithZeroPadding.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers;

import com.draleto.accessapp.prod.services.permissions.PermissionUIVisible;

import java.io.Serializable;

final class AutoAnnotation_PermissionCaseCreator_createPermissionCase implements PermissionCase, Serializable {
    private static final long serialVersionUID = -6410127650082636477L;
    private final String permission;
    private final PermissionUIVisible permissionUIVisible;

    AutoAnnotation_PermissionCaseCreator_createPermissionCase(String permission, PermissionUIVisible permissionUIVisible) {
        // Each member is checked before its field is set, and a null throws NullPointerException
        // naming that member, so no instance ever holds a null member; equals, hashCode and
        // toString rely on this and call methods on both fields without checks.
        if (permission == null) {
            throw new NullPointerException("Null permission");
        }
        this.permission = permission;
        if (permissionUIVisible == null) {
            throw new NullPointerException("Null permissionUIVisible");
        }
        this.permissionUIVisible = permissionUIVisible;
    }

    @Override
    public Class<? extends PermissionCase> annotationType() {
        // Reports PermissionCase rather than this class, as the Annotation contract requires, so
        // the object is treated as that annotation type.
        return PermissionCase.class;
    }

    @Override
    public String permission() {
        return permission;
    }

    @Override
    public PermissionUIVisible permissionUIVisible() {
        return permissionUIVisible;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("@com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase(");
        sb.append("permission=");
        appendQuoted(sb, permission);
        sb.append(", ");
        sb.append("permissionUIVisible=");
        // Appended through its own toString and unquoted, unlike permission.
        sb.append(permissionUIVisible);
        return sb.append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PermissionCase implementation is accepted, not only this class, so the comparison
        // reads the other object through its accessor methods rather than its fields.
        if (o instanceof PermissionCase) {
            PermissionCase other = (PermissionCase) o;
            return permission.equals(other.permission())
                && permissionUIVisible.equals(other.permissionUIVisible());
        }
        return false;
    }

    /**
     * Combines the same two members that equals compares, so equal instances always produce equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        // Precomputed member name hashes as defined by Annotation.hashCode()
        return (permission.hashCode() ^ 0xb1bd21b1) + (permissionUIVisible.hashCode() ^ 0x74dda531);
    }

    private static void appendQuoted(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0, length = s.length(); i < length; i++) {
            appendEscaped(sb, s.charAt(i));
        }
        sb.append('"');
    }

    private static void appendEscaped(StringBuilder sb, char c) {
        // Backslash, double quote and single quote get a backslash prefix, and CR, LF and tab get
        // their letter escapes; for example a"b is written as a\"b. Any other character falls
        // through to the range checks below.
        switch (c) {
            case '\\':
            case '"':
            case '\'':
                sb.append('\\').append(c);
                return;
            case '\r':
                sb.append("\\r");
                return;
            case '\n':
                sb.append("\\n");
                return;
            case '\t':
                sb.append("\\t");
                return;
            default:
        }
        if (c < ' ') {
            // Control character, output as an octal escape sequence.
            sb.append('\\');
            appendWithZeroPadding(sb, Integer.toOctalString(c), 3);
        } else if (c >= 127 && !Character.isLetter(c)) {
            // Unprintable, output as a hex escape sequence.
            sb.append("\\u");
            appendWithZeroPadding(sb, Integer.toHexString(c), 4);
        } else {
            sb.append(c);
        }
    }

    private static void appendWithZeroPadding(StringBuilder sb, String digits, int minNumDigits) {
        // Adds zeros only while digits is shorter than minNumDigits; a longer string gets no
        // padding and is not truncated.
        for (int n = minNumDigits - digits.length(); n > 0; n--) {
            sb.append('0');
        }
        sb.append(digits);
    }
}
