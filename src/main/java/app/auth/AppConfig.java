/*
 * Keeps twenty-four final configuration values behind the ServiceConfig API and answers every
 * accessor, equals, hashCode and toString through one private dispatch method. Each public method
 * passes a fixed integer key to dispatch. dispatch reduces that key against a value computed from
 * MersenneTwister.nextInt() and switches on the remainder. Small remainders return one field,
 * three larger ones compute equality, a hash or a text form, and every other remainder goes to the
 * superclass's dispatchSwitch. The constructor is the only writer of the fields; after it returns,
 * every path only reads them.
 */
package app.auth;

import java.util.List;
import java.util.Set;

/**
 * Package-private and final, so only code in app.auth can construct it and no subclass can change
 * how dispatch routes keys.
 */
final class AppConfig extends ServiceConfig {
  private final HashPair root;
  private final List<String> includes;
  private final String prefix;
  private final int limit;
  private final Options options;
  private final Set<ProtocolVersion> tags;
  private final AttestationKind header;
  private final Set<RequestOptions> ignores;
  private final Set<DeviceHandle> rules;
  private final Set<AuthFactor> mappings;
  private final List<List<StateHolder>> groups;
  private final Set<Filter2> filters;
  private final boolean enabled;
  private final boolean strict;
  private final Set<Alias> aliases;
  private final Set<KeyStorageType> plugins;
  private final boolean verbose;
  private final Set<ExtractableResult> listeners;
  private final List<DisplayPngCharacteristicsDescriptor> steps;
  private final List<String> excludes;
  private final List<EndpointConfig> entries;
  /**
   * extra and label are the only fields that equals and hashCode check for null. Every other
   * reference field is dereferenced directly there, so it must be non-null for those methods to
   * return instead of throwing NullPointerException.
   */
  private final EntryKey extra;
  private final String label;
  private final List<AuthenticationResult> notes;

  /**
   * Assigns each argument to its field with no checks or copies. The collections passed in
   * therefore stay shared with the caller, and any later change the caller makes to them shows
   * through the getters, equals, hashCode and toString.
   */
  AppConfig(
      HashPair root,
      List<String> includes,
      String prefix,
      int limit,
      Options options,
      Set<ProtocolVersion> tags,
      AttestationKind header,
      Set<RequestOptions> ignores,
      Set<DeviceHandle> rules,
      Set<AuthFactor> mappings,
      List<List<StateHolder>> groups,
      Set<Filter2> filters,
      boolean enabled,
      boolean strict,
      Set<Alias> aliases,
      Set<KeyStorageType> plugins,
      boolean verbose,
      Set<ExtractableResult> listeners,
      List<DisplayPngCharacteristicsDescriptor> steps,
      List<String> excludes,
      List<EndpointConfig> entries,
      EntryKey extra,
      String label,
      List<AuthenticationResult> notes) {
    this.root = root;
    this.includes = includes;
    this.prefix = prefix;
    this.limit = limit;
    this.options = options;
    this.tags = tags;
    this.header = header;
    this.ignores = ignores;
    this.rules = rules;
    this.mappings = mappings;
    this.groups = groups;
    this.filters = filters;
    this.enabled = enabled;
    this.strict = strict;
    this.aliases = aliases;
    this.plugins = plugins;
    this.verbose = verbose;
    this.listeners = listeners;
    this.steps = steps;
    this.excludes = excludes;
    this.entries = entries;
    this.extra = extra;
    this.label = label;
    this.notes = notes;
  }

  // Reduces the key and routes it to a field getter, equals, hashCode, toString or the superclass.
  private Object dispatch(int key, Object... args) {
    // The divisor is recomputed on every call from MersenneTwister.nextInt() XOR a constant, so
    // the case a key reaches depends on what that call returns. Java's % keeps the sign of key,
    // and a zero divisor would throw ArithmeticException.
    int reduced = key % (MersenneTwister.nextInt() ^ 0xf15ead13);
    // Remainders 11 and 24, like any value not listed here, fall to the default branch and go to
    // the superclass.
    switch (reduced) {
      case 1:
        return root;
      case 2:
        return header;
      case 3:
        return plugins;
      case 4:
        return includes;
      case 5:
        return excludes;
      case 6:
        return mappings;
      case 7:
        return ignores;
      case 8:
        // limit is an int, so returning it as Object autoboxes it to Integer; the boolean cases
        // box to Boolean the same way, and callers unbox them after their cast.
        return limit;
      case 9:
        return prefix;
      case 10:
        return entries;
      case 12:
        return label;
      case 13:
        return extra;
      case 14:
        return strict;
      case 15:
        return enabled;
      case 16:
        return verbose;
      case 17:
        return filters;
      case 18:
        return aliases;
      case 19:
        return options;
      case 20:
        return rules;
      case 21:
        return tags;
      case 22:
        return notes;
      case 23:
        return listeners;
      case 25:
        return steps;
      case 26:
        // Unlike the field cases, this builds a new ServiceConfigBuilderImpl around this instance
        // on each call, so two calls never return the same object.
        return new ServiceConfigBuilderImpl(this);
      case 27:
        return groups;
      case 547:
        {
          // args[0] is read without a length check, so reaching this case with no arguments throws
          // ArrayIndexOutOfBoundsException; equals passes exactly one argument.
          Object paramObject_ = args[0];
          if (paramObject_ == this) {
            return true;
          }
          // Accepts any ServiceConfig, not only AppConfig, and reads the other side only through
          // its getters, so an AppConfig can equal another implementation holding the same values;
          // null fails instanceof and yields false.
          if (!(paramObject_ instanceof ServiceConfig)) {
            return false;
          }
          ServiceConfig other = (ServiceConfig) paramObject_;
          // Each field is compared with the getter of the other object written beside it, for
          // example enabled with other.isRestricted() and strict with other.isEnabled(). The &&
          // chain stops at the first mismatch, so later getters of the other object are not
          // called.
          return root.equals(other.getMode())
              && includes.equals(other.getTags())
              && prefix.equals(other.getName())
              && limit == other.getRetryCount()
              && options.equals(other.getPolicy())
              && tags.equals(other.getTagSet())
              && header.equals(other.getProvider())
              && ignores.equals(other.getPermissions())
              && rules.equals(other.getChannels())
              && mappings.equals(other.getHeaders())
              && groups.equals(other.getGroups())
              && filters.equals(other.getScopes())
              && enabled == other.isRestricted()
              && strict == other.isEnabled()
              && aliases.equals(other.getKeys())
              && plugins.equals(other.getFeatures())
              && verbose == other.isDebug()
              && listeners.equals(other.getDevices())
              && steps.equals(other.getRules())
              && excludes.equals(other.getAliases())
              && entries.equals(other.getContacts())
              && (extra == null
                  ? other.resolveName() == null
                  : extra.equals(other.resolveName()))
              && (label == null
                  ? other.getDescription() == null
                  : label.equals(other.getDescription()))
              && notes.equals(other.getNotes());
        }
      case 1168:
        {
          // Folds the fields in the same order equals compares them: XOR each contribution into h,
          // then multiply by 1000003, with int overflow wrapping silently. Example: if
          // root.hashCode() were 5, the first step gives 1000003 ^ 5 = 1000006 before the
          // multiply.
          int h = 1000003;
          h ^= root.hashCode();
          h *= 1000003;
          h ^= includes.hashCode();
          h *= 1000003;
          h ^= prefix.hashCode();
          h *= 1000003;
          h ^= limit;
          h *= 1000003;
          h ^= options.hashCode();
          h *= 1000003;
          h ^= tags.hashCode();
          h *= 1000003;
          h ^= header.hashCode();
          h *= 1000003;
          h ^= ignores.hashCode();
          h *= 1000003;
          h ^= rules.hashCode();
          h *= 1000003;
          h ^= mappings.hashCode();
          h *= 1000003;
          h ^= groups.hashCode();
          h *= 1000003;
          h ^= filters.hashCode();
          h *= 1000003;
          // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
          // uses.
          h ^= enabled ? 1231 : 1237;
          h *= 1000003;
          h ^= strict ? 1231 : 1237;
          h *= 1000003;
          h ^= aliases.hashCode();
          h *= 1000003;
          h ^= plugins.hashCode();
          h *= 1000003;
          h ^= verbose ? 1231 : 1237;
          h *= 1000003;
          h ^= listeners.hashCode();
          h *= 1000003;
          h ^= steps.hashCode();
          h *= 1000003;
          h ^= excludes.hashCode();
          h *= 1000003;
          h ^= entries.hashCode();
          h *= 1000003;
          // A null extra or label contributes 0, matching the null-safe comparison equals makes
          // for those two fields.
          h ^= extra == null ? 0 : extra.hashCode();
          h *= 1000003;
          h ^= label == null ? 0 : label.hashCode();
          h *= 1000003;
          h ^= notes.hashCode();
          return h;
        }
      case 2190:
        // Builds the text form by alternating a label segment with the next field value, in the
        // same field order equals uses. append(Object) goes through String.valueOf, so a null
        // field appears as the text null.
        StringBuilder builder = new StringBuilder();
        // Each inline label segment follows one scheme. A short key comes from a random-source
        // call XOR a constant. A CharCodeReader is walked one code point at a time,
        // SymbolKind.forCode classifies each point, and mapValue turns the offset plus a key- and
        // index-dependent term into the output code point.
        short k = ((short) (PcgRandom.getInt() ^ 0x45fc));
        int i = 0;
        // The array length caps how many code points this segment can hold; a reader yielding more
        // would throw ArrayIndexOutOfBoundsException. Only the first i entries are turned into the
        // String.
        int[] codePoints = new int[27];
        CharCodeReader r = new CharCodeReader("");
        while (r.hasNext()) {
          int ch = r.nextChar();
          SymbolKind ct = SymbolKind.forCode(ch);
          codePoints[i] = ct
              .mapValue(k + k + k + i + ct.valueOffset(ch));
          i++;
        }
        builder = builder.append(new String(codePoints, 0, i));
        builder = builder.append(root);
        short k2 = ((short) (RandomSource.nextInt() ^ 0x2f0b));
        int i2 = 0;
        int[] codePoints2 = new int[39];
        CharCodeReader r2 = new CharCodeReader("");
        while (r2.hasNext()) {
          int ch2 = r2.nextChar();
          SymbolKind ct2 = SymbolKind.forCode(ch2);
          codePoints2[i2] = ct2
              .mapValue((k2 ^ i2) + ct2.valueOffset(ch2));
          i2++;
        }
        builder = builder.append(new String(codePoints2, 0, i2));
        builder = builder.append(includes);
        // Some segments come from decoder helpers that take one or two short keys instead of an
        // inline loop; each result is appended as returned.
        builder = builder.append(StringCipher.decodeWithKey("", ((short) (PcgRandom.getInt() ^ 0x1f76))));
        builder = builder.append(prefix);
        short k3 = ((short) (PcgRandom.getInt() ^ 0x7998));
        short k4 = ((short) (PcgRandom.getInt() ^ 0x6e07));
        int i3 = 0;
        int[] codePoints3 = new int[23];
        CharCodeReader r3 = new CharCodeReader("");
        while (r3.hasNext()) {
          int ch3 = r3.nextChar();
          SymbolKind ct3 = SymbolKind.forCode(ch3);
          codePoints3[i3] = ct3
              .mapValue((k3 ^ i3 * k4) + ct3.valueOffset(ch3));
          i3++;
        }
        builder = builder.append(new String(codePoints3, 0, i3));
        builder = builder.append(limit);
        builder = builder.append(TextDecoder.decodeString("", ((short) (RandomSource.nextInt() ^ 0x4e7d))
            , ((short) (RandomSource.nextInt() ^ 0x13f2))));
        builder = builder.append(options);
        short k5 = ((short) (RandomSource4.nextRandomInt() ^ 0xffff9150));
        short k6 = ((short) (RandomSource4.nextRandomInt() ^ 0xffff8bf9));
        int i4 = 0;
        int[] codePoints4 = new int[18];
        CharCodeReader r4 = new CharCodeReader("");
        while (r4.hasNext()) {
          int ch4 = r4.nextChar();
          SymbolKind ct4 = SymbolKind.forCode(ch4);
          codePoints4[i4] = ct4
              .mapValue(k5 + i4 + ct4.valueOffset(ch4) - k6);
          i4++;
        }
        builder = builder.append(new String(codePoints4, 0, i4));
        builder = builder.append(tags);
        short k7 = ((short) (EntropySource.computeIntValue() ^ 0xfffff1e0));
        int i5 = 0;
        int[] codePoints5 = new int[18];
        CharCodeReader r5 = new CharCodeReader("");
        while (r5.hasNext()) {
          int ch5 = r5.nextChar();
          SymbolKind ct5 = SymbolKind.forCode(ch5);
          codePoints5[i5] = ct5
              .mapValue(ct5.valueOffset(ch5) -
                  (KeyTable.keys[i5 %
                  KeyTable.keys.length] ^ (k7 + i5)));
          i5++;
        }
        builder = builder.append(new String(codePoints5, 0, i5));
        builder = builder.append(header);
        builder = builder.append(LabelDecoder.decode("", ((short) (RandomSource4.nextRandomInt() ^ 0xfffff256))));
        builder = builder.append(ignores);
        builder = builder.append(TextCodec.decodeString("", ((short) (SeedState.getKey() ^ 0x2873))));
        builder = builder.append(rules);
        builder = builder.append(StringUnmasker.decode("", ((short) (RandomSource4.nextRandomInt() ^ 0xfffff407))));
        builder = builder.append(mappings);
        short k8 = ((short) (PcgRandom.getInt() ^ 0x3cea));
        short k9 = ((short) (PcgRandom.getInt() ^ 0x291f));
        int i6 = 0;
        int[] codePoints6 = new int[26];
        CharCodeReader r6 = new CharCodeReader("");
        while (r6.hasNext()) {
          int ch6 = r6.nextChar();
          SymbolKind ct6 = SymbolKind.forCode(ch6);
          codePoints6[i6] = ct6
              .mapValue(ct6.valueOffset(ch6) - (k8 + i6) - k9);
          i6++;
        }
        builder = builder.append(new String(codePoints6, 0, i6));
        builder = builder.append(groups);
        builder = builder.append(TextUnmasker.decodeString("", ((short) (SeedState.getKey() ^ 0x7c57))));
        builder = builder.append(filters);
        builder = builder.append(StringDecoder.decodeString("", ((short) (PcgRandom.getInt() ^ 0x3e2e)),
            ((short) (PcgRandom.getInt() ^ 0xf22))));
        builder = builder.append(enabled);
        short k10 = ((short) (SeedState.getKey() ^ 0x4292));
        short k11 = ((short) (SeedState.getKey() ^ 0x7eee));
        int i7 = 0;
        int[] codePoints7 = new int[34];
        CharCodeReader r7 = new CharCodeReader("");
        while (r7.hasNext()) {
          int ch7 = r7.nextChar();
          SymbolKind ct7 = SymbolKind.forCode(ch7);
          codePoints7[i7] = ct7
              .mapValue(ct7.valueOffset(ch7) - (i7 * k11 ^ k10));
          i7++;
        }
        builder = builder.append(new String(codePoints7, 0, i7));
        builder = builder.append(strict);
        short k12 = ((short) (RandomSource2.nextInt2() ^ 0x7af0));
        short k13 = ((short) (RandomSource2.nextInt2() ^ 0x27eb));
        int i8 = 0;
        int[] codePoints8 = new int[20];
        CharCodeReader r8 = new CharCodeReader("");
        while (r8.hasNext()) {
          int ch8 = r8.nextChar();
          SymbolKind ct8 = SymbolKind.forCode(ch8);
          codePoints8[i8] = ct8
              .mapValue(k12 + i8 + ct8.valueOffset(ch8) + k13);
          i8++;
        }
        builder = builder.append(new String(codePoints8, 0, i8));
        builder = builder.append(aliases);
        builder = builder.append(SymbolDecoder.decodeString("", ((short) (RandomSource2.nextInt2() ^ 0x67a8))));
        builder = builder.append(plugins);
        builder = builder.append(StringUnmasker.decodeWith("", ((short) (RandomSource2.nextInt2() ^ 0xcfe)),
            ((short) (RandomSource2.nextInt2() ^ 0x82a))));
        builder = builder.append(verbose);
        builder = builder.append(CodeDecoder.decodeString("", ((short) (RandomSource3.nextInt3() ^ 0x41d6))));
        builder = builder.append(listeners);
        short k14 = ((short) (MersenneTwister.nextInt() ^ 0xffffb3b0));
        int i9 = 0;
        int[] codePoints9 = new int[30];
        CharCodeReader r9 = new CharCodeReader("");
        while (r9.hasNext()) {
          int ch9 = r9.nextChar();
          SymbolKind ct9 = SymbolKind.forCode(ch9);
          codePoints9[i9] = ct9
              .mapValue(k14 + k14 + k14 + i9 + ct9.valueOffset(ch9));
          i9++;
        }
        builder = builder.append(new String(codePoints9, 0, i9));
        builder = builder.append(steps);
        short k15 = ((short) (RandomSource.nextInt() ^ 0x5a7a));
        int i10 = 0;
        int[] codePoints10 = new int[30];
        CharCodeReader r10 = new CharCodeReader("");
        while (r10.hasNext()) {
          int ch10 = r10.nextChar();
          SymbolKind ct10 = SymbolKind.forCode(ch10);
          codePoints10[i10] = ct10
              .mapValue((k15 ^ i10) + ct10.valueOffset(ch10));
          i10++;
        }
        builder = builder.append(new String(codePoints10, 0, i10));
        builder = builder.append(excludes);
        builder = builder.append(StringCipher.decodeWithKey("", ((short) (MersenneTwister.nextInt() ^ 0xffffc321))));
        builder = builder.append(entries);
        builder = builder.append(KeyedTextDecoder.decodeString("", ((short) (SeedState.getKey() ^ 0x480)),
            ((short) (SeedState.getKey() ^ 0x459a))));
        builder = builder.append(extra);
        builder = builder.append(TextDecoder.decodeString("", ((short) (RandomSource.nextInt() ^ 0x2e75)),
            ((short) (RandomSource.nextInt() ^ 0xd8))));
        builder = builder.append(label);
        short k16 = ((short) (RandomSource3.nextInt3() ^ 0x1d36));
        short k17 = ((short) (RandomSource3.nextInt3() ^ 0x621b));
        int i11 = 0;
        int[] codePoints11 = new int[22];
        CharCodeReader r11 = new CharCodeReader("");
        while (r11.hasNext()) {
          int ch11 = r11.nextChar();
          SymbolKind ct11 = SymbolKind.forCode(ch11);
          codePoints11[i11] = ct11
              .mapValue(k16 + i11 + ct11.valueOffset(ch11) - k17);
          i11++;
        }
        builder = builder.append(new String(codePoints11, 0, i11));
        builder = builder.append(notes);
        short k18 = ((short) (MersenneTwister.nextInt() ^ 0xffffd6fe));
        int i12 = 0;
        int[] codePoints12 = new int[1];
        // The last segment uses the same table-based mapping but writes into a one-element array,
        // so its reader must yield at most one code point.
        CharCodeReader r12 = new CharCodeReader("\f");
        while (r12.hasNext()) {
          int ch12 = r12.nextChar();
          SymbolKind ct12 = SymbolKind.forCode(ch12);
          codePoints12[i12] = ct12
              .mapValue(ct12.valueOffset(ch12) -
                  (KeyTable.keys[i12 %
                  KeyTable.keys.length] ^ (k18 + i12)));
          i12++;
        }
        builder = builder.append(new String(codePoints12, 0, i12));
        return builder.toString();
      default:
        // Calls the superclass's dispatchSwitch directly rather than this class's override, so
        // unmatched remainders leave this class instead of going straight back into dispatch.
        return super.dispatchSwitch(reduced, args);
    }
  }

  @Override
  public boolean equals(Object paramObject) {
    // Every public method below follows this pattern: a fixed key, then a cast of dispatch's
    // result to the declared type, with unboxing for primitives. A key that lands on a case
    // returning another type throws ClassCastException, and a null Boolean or Integer throws
    // NullPointerException on unboxing.
    return ((Boolean) dispatch(178118, paramObject));
  }

  @Override
  public int hashCode() {
    // Passes no extra arguments, so args is an empty array; the hash case never reads args.
    return ((Integer) dispatch(191244));
  }

  @Override
  public String toString() {
    // Each call rebuilds the whole string and calls the random sources again, so nothing is cached
    // between calls.
    return ((String) dispatch(227280));
  }

  @Override
  public Set<ExtractableResult> getDevices() {
    // Casts to a parameterized Set are unchecked: only the raw Set type is verified at run time,
    // so a wrong element type would surface later where the elements are used.
    return ((Set<ExtractableResult>) dispatch(27534));
  }

  @Override
  public HashPair getMode() {
    return ((HashPair) dispatch(12506));
  }

  @Override
  public List<List<StateHolder>> getGroups() {
    return ((List<List<StateHolder>>) dispatch(47546));
  }

  @Override
  public AttestationKind getProvider() {
    return ((AttestationKind) dispatch(32515));
  }

  @Override
  public List<EndpointConfig> getContacts() {
    return ((List<EndpointConfig>) dispatch(80042));
  }

  @Override
  public boolean isEnabled() {
    // equals pairs this getter with the strict field, not with enabled.
    return ((Boolean) dispatch(155076));
  }

  @Override
  public Options getPolicy() {
    return ((Options) dispatch(40035));
  }

  @Override
  public boolean isDebug() {
    return ((Boolean) dispatch(7519));
  }

  @Override
  public boolean isRestricted() {
    // equals pairs this getter with the enabled field.
    return ((Boolean) dispatch(2516));
  }

  @Override
  public Set<Filter2> getScopes() {
    return ((Set<Filter2>) dispatch(82550));
  }

  @Override
  public int getRetryCount() {
    // The Integer cast matches the boxed int that the limit case returns; any other type here
    // throws ClassCastException.
    return ((Integer) dispatch(35022));
  }

  @Override
  public Set<RequestOptions> getPermissions() {
    return ((Set<RequestOptions>) dispatch(97546));
  }

  @Override
  public Set<AuthFactor> getHeaders() {
    return ((Set<AuthFactor>) dispatch(95044));
  }

  @Override
  public List<String> getTags() {
    return ((List<String>) dispatch(122553));
  }

  @Override
  public List<AuthenticationResult> getNotes() {
    return ((List<AuthenticationResult>) dispatch(210106));
  }

  @Override
  public Set<ProtocolVersion> getTagSet() {
    return ((Set<ProtocolVersion>) dispatch(187596));
  }

  @Override
  public List<AuthenticationResult> getResults() {
    // Delegates to getNotes rather than calling dispatch itself, so it returns whatever that
    // getter's key routes to.
    return getNotes();
  }

  @Override
  public Set<ProtocolVersion> getShortPairs() {
    // Delegates to getTagSet, so both methods share one key and always agree.
    return getTagSet();
  }

  @Override
  public String getName() {
    return ((String) dispatch(112554));
  }

  @Override
  public List<String> getAliases() {
    return ((List<String>) dispatch(125055));
  }

  @Override
  public Set<DeviceHandle> getChannels() {
    return ((Set<DeviceHandle>) dispatch(185094));
  }

  @Override
  EntryKey resolveName() {
    // Package-private, like getDescription; equals reads it on the other object for the null-safe
    // comparison of extra.
    return ((EntryKey) dispatch(62538));
  }

  @Override
  public ServiceConfigBuilder getAuthority() {
    // The result is cast to ServiceConfigBuilder; if this key reaches case 26, it is a newly built
    // builder wrapping this instance.
    return ((ServiceConfigBuilder) dispatch(132579));
  }

  @Override
  public Object dispatchSwitch(int key, Object... args) {
    // Public entry into the same routing: a caller can pass any key and arguments straight into
    // dispatch, including arguments for the equality case.
    return dispatch(key, args);
  }

  @Override
  public Set<Alias> getKeys() {
    return ((Set<Alias>) dispatch(180090));
  }

  @Override
  public Set<KeyStorageType> getFeatures() {
    return ((Set<KeyStorageType>) dispatch(110047));
  }

  @Override
  public List<DisplayPngCharacteristicsDescriptor> getRules() {
    return ((List<DisplayPngCharacteristicsDescriptor>) dispatch(80057));
  }

  @Override
  String getDescription() {
    // equals compares label with the other object's result here using a null check, so null is an
    // accepted value.
    return ((String) dispatch(17519));
  }
}
