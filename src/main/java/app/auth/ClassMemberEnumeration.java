/*
 * Builds a list of canonical class names by reflection and hands them out as an Enumeration.
 * loadClassNames loads the named class and reads a field whose name is decoded at runtime, trying
 * a second decoded name if the first is absent. It treats the field's value as a Map keyed by
 * Member and records the declaring class of each key. A class that cannot be found yields an empty
 * enumeration, and other reflection failures surface as IllegalStateException carrying the
 * original message. The no-argument constructor decodes the class name itself, while the other
 * takes it from the caller.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ClassMemberEnumeration implements Enumeration<String> {
    public ArrayList<String> classNames;
    public Iterator<String> iterator;

    @Override
    public boolean hasMoreElements() {
        // This only works after loadClassNames has set the iterator, which both constructors do.
        return this.iterator.hasNext();
    }

    @Override
    public String nextElement() {
        return this.iterator.next();
    }

    public void loadClassNames(String str) throws IllegalArgumentException, IllegalStateException {
        // The list is reset first, so an early return still leaves a fresh, empty list behind the
        // iterator.
        this.classNames = new ArrayList<>();
        Class<?> target;
        try {
            target = Class.forName(str);
        } catch (ClassNotFoundException unused) {
            this.iterator = this.classNames.iterator();
            return;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        String fieldName = DeviceIntegrityChecks.decodeSimple("", (short) (RandomSource3.nextInt3() ^ 0x364c));
        Field declaredField = null;
        try {
            declaredField = target.getDeclaredField(fieldName);
        } catch (NoSuchFieldException unused) {
            // falls back to the alternative field name below
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        // The second name is tried only when the first lookup threw NoSuchFieldException. If that
        // name is also absent, the inner IllegalArgumentException is caught by the outer handler
        // and rethrown as IllegalStateException with a null message.
        if (declaredField == null) {
            short key = (short) (RandomSource2.nextInt2() ^ 0x7b19);
            short offset = (short) (RandomSource2.nextInt2() ^ 0x61a0);
            int[] codePoints = new int[21];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                codePoints[length] = transform.encode(transform.decode(codePoint) - (key + length) - offset);
                length++;
            }
            String fallbackName = new String(codePoints, 0, length);
            try {
                try {
                    declaredField = target.getDeclaredField(fallbackName);
                } catch (NoSuchFieldException e) {
                    throw new IllegalArgumentException();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
        try {
            // setAccessible allows a private field to be read. The value must be a Map whose keys
            // are Member instances; otherwise the cast fails and becomes an IllegalStateException.
            declaredField.setAccessible(true);
            for (Member member : (Set<Member>) ((Map) declaredField.get(declaredField)).keySet()) {
                // One name is added per key, so the same name repeats when several members share a
                // declaring class.
                this.classNames.add(member.getDeclaringClass().getCanonicalName());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage());
        }
        // The iterator is created after the list is filled, so it sees every collected name.
        this.iterator = this.classNames.iterator();
    }

    public ClassMemberEnumeration() throws IllegalArgumentException, IllegalStateException {
        short key = (short) (RandomSource3.nextInt3() ^ 0x7910);
        int[] codePoints = new int[35];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int decoded = transform.decode(codePoint);
            codePoints[length] = transform.encode(
                    (DecodeTable.values[length % DecodeTable.values.length] ^ key + key + length) + decoded);
            length++;
        }
        loadClassNames(new String(codePoints, 0, length));
    }

    /**
     * The string is passed as is to Class.forName, so it must be a fully qualified class name.
     */
    public ClassMemberEnumeration(String str) throws IllegalArgumentException, IllegalStateException {
        loadClassNames(str);
    }
}
