/*
 * Immutable value holding a name, a list of labels, a version string and a list of
 * DisplayCharacteristics, exposed through the AuthResponseBase getters. Every public method passes
 * a fixed opcode to dispatchInternal. That method reduces the opcode modulo a value derived from
 * MersenneTwister.nextInt and switches on the remainder. A remainder that matches no case returns
 * null. invoke exposes the same switch to callers that hold an opcode.
 */
package app.auth;

import java.util.List;

final class DeviceInfoSnapshot extends AuthResponseBase {

    private Object dispatchInternal(int opCode, Object... args) {
            switch (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                // Combines the four fields in a multiply-then-xor pattern: h starts at 1 and
                // becomes 1000003 after the first multiply, then it is xored with name's hash, and
                // the step repeats for labels, version and checks in that order. Each field must
                // be non-null here or its hashCode call throws NullPointerException.
                case 1168: {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.name.hashCode();
                    h *= 1000003;
                    h ^= this.labels.hashCode();
                    h *= 1000003;
                    h ^= this.version.hashCode();
                    h *= 1000003;
                    h ^= this.checks.hashCode();
                    return h;
                }
                case 4:
                    return checks;
                case 1:
                    return name;
                case 547:
                    // Equality is by content, not by class: any AuthResponseBase whose getTitle,
                    // getNames, getLabel and getEntries equal these four fields matches, and the
                    // same-reference check returns true first without touching the fields.
                    Object o = args[0];
                    if (o == this) {
                        return true;
                    }
                    if (o instanceof AuthResponseBase) {
                        AuthResponseBase that = (AuthResponseBase) o;
                        return this.name.equals(that.getTitle())
                                && this.labels.equals(that.getNames())
                                && this.version.equals(that.getLabel())
                                && this.checks.equals(that.getEntries());
                    }
                    return false;
                case 2190: {
                    // Builds the text by alternating fixed fragments with the field values in the
                    // order name, labels, version, checks; the fragments come from
                    // character-mapping loops and decodeString helpers keyed by values from
                    // several random sources.
                    StringBuilder builder = new StringBuilder();
                    short prefixBase = (short) (MersenneTwister.nextInt() ^ 0xffffc4ce);
                    short prefixShift = (short) (MersenneTwister.nextInt() ^ 0xffffa5df);
                    // Holds at most 21 mapped code points; a longer source text would overrun the
                    // array.
                    int[] prefixCodes = new int[21];
                    CharCodeReader prefixReader = new CharCodeReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(ch);
                        prefixCodes[prefixLength] = kind.mapValue(prefixBase + prefixLength + kind.valueOffset(ch) + prefixShift);
                        prefixLength++;
                    }
                    builder.append(new String(prefixCodes, 0, prefixLength));
                    builder.append(name);
                    builder.append(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 0x1b98)));
                    builder.append(labels);
                    short versionBase = (short) (PcgRandom.getInt() ^ 0x36fa);
                    short versionShift = (short) (PcgRandom.getInt() ^ 0x3935);
                    // Same per-character mapping as the prefix loop, but with a different formula
                    // and room for 17 code points.
                    int[] versionCodes = new int[17];
                    CharCodeReader versionReader = new CharCodeReader("");
                    int versionLength = 0;
                    while (versionReader.hasNext()) {
                        int ch = versionReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(ch);
                        versionCodes[versionLength] = kind.mapValue(kind.valueOffset(ch) - (versionBase + versionLength) + versionShift);
                        versionLength++;
                    }
                    builder.append(new String(versionCodes, 0, versionLength));
                    builder.append(version);
                    builder.append(SecurityChecks.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x775f)));
                    builder.append(checks);
                    builder.append(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffc035)));
                    return builder.toString();
                }
                case 2:
                    return version;
                case 3:
                    return labels;
            }
        return null;
}

final private String name;
final private List<String> labels;
final private String version;
final private List<DisplayCharacteristics> checks;

/**
 * Stores the references as given, without copying the lists, so later changes to a caller's list
 * show through getNames and getEntries.
 */
DeviceInfoSnapshot(String name, List<String> labels, String version, List<DisplayCharacteristics> checks) {
  this.name = name;
  this.labels = labels;
  this.version = version;
  this.checks = checks;
}

@Override
public boolean equals(Object obj) {
    return ((Boolean) dispatchInternal(5549, obj)).booleanValue();
}

@Override 
public int hashCode() {
    return ((Integer) dispatchInternal(148727)).intValue();
}

@Override
public String toString() {
    return ((String) dispatchInternal(32202)).toString();
}


@Override

public String getTitle() {return ((String) dispatchInternal(12506)); 
}


@Override

public List<String> getNames() {return ((List<String>) dispatchInternal(190079)); 
}


@Override

public String getLabel() {return ((String) dispatchInternal(215088)); 
}


@Override

public List<DisplayCharacteristics> getEntries() {return ((List<DisplayCharacteristics>) dispatchInternal(175074)); 
}

@Override
public Object invoke(int opCode, Object... args) {
    return dispatchInternal(opCode, args);
}

}
