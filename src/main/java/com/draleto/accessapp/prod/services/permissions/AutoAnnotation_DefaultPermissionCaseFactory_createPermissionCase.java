/*
 * Implements the PermissionCase annotation interface as an ordinary serializable value object, so
 * code can build an annotation instance at run time from a permission string and a
 * PermissionUIVisible value. The constructor rejects nulls, which lets equals, hashCode and
 * toString use both fields without checks. equals accepts any PermissionCase and compares the two
 * members, so it is not limited to this class. toString renders the annotation in a source-like
 * form, and the permission string is escaped character by character through appendQuoted,
 * appendEscaped and appendWithZeroPadding.
 */
package com.draleto.accessapp.prod.services.permissions;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase;

import java.io.Serializable;

final class AutoAnnotation_DefaultPermissionCaseFactory_createPermissionCase implements PermissionCase, Serializable {

    private static final long serialVersionUID = -6410127650082636477L;
    private final String permission;
    private final PermissionUIVisible permissionUIVisible;

    AutoAnnotation_DefaultPermissionCaseFactory_createPermissionCase(
            String permission,
            PermissionUIVisible permissionUIVisible) {
        // Each check runs before its field is assigned, so a failed construction never yields an
        // object. The NullPointerException message names the missing member.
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
        sb.append(permissionUIVisible);
        return sb.append(')').toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the interface accessors rather than fields, so this instance equals any
        // PermissionCase with the same two values, whatever its class.
        if (o instanceof PermissionCase) {
            PermissionCase that = (PermissionCase) o;
            return (this.permission.equals(that.permission()))
                    && (this.permissionUIVisible.equals(that.permissionUIVisible()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each member's own hash with a fixed constant, using XOR for permission and
        // addition for permissionUIVisible. Equal objects therefore always produce equal hashes.
        int h$ = 0;
        h$ ^= permission.hashCode();
        h$ ^= 0xb1bd21b1;
        h$ += (((permissionUIVisible.hashCode()) ^ 0x74dda531));
        return h$;
    }

    private static void appendQuoted(StringBuilder sb, String string) {
        sb.append('"');
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            appendEscaped(sb, c);
        }
        sb.append('"');
    }

    private static void appendEscaped(StringBuilder sb, char c) {
        switch (c) {
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            case '\t': sb.append("\\t"); break;
            case '\'':
            case '"':
            case '\\': sb.append('\\').append(c); break;
            default:
                // Any other control character below 0x20 becomes a backslash and three octal
                // digits, for example char 1 gives toOctalString "1", padded to \001.
                if (c < 0x20) {
                    sb.append('\\');
                    appendWithZeroPadding(sb, Integer.toOctalString(c), 3);
                } else if (c >= 0x7f && !Character.isLetter(c)) {
                    sb.append("\\u");
                    appendWithZeroPadding(sb, Integer.toHexString(c), 4);
                } else {
                    sb.append(c);
                }
        }
    }

    private static void appendWithZeroPadding(StringBuilder sb, String s, int n) {
        // Prepends zeros until s has n characters. If s is already n or longer, the loop does not
        // run and nothing is truncated.
        for (int i = n - s.length(); i > 0; i--) {
            sb.append('0');
        }
        sb.append(s);
    }
}
