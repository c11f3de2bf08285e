package app.auth;

import java.util.List;
import java.util.Set;

final class ServiceConfigBuilderImpl extends ServiceConfigBuilder {

    private byte setMask;

    private int size;

    private Set<ProtocolVersion> tags;

    private Set<RequestOptions> members;

    private List<String> tokens;

    private Options config;

    private Set<KeyStorageType> entries;

    private Set<DeviceHandle> links;

    private Set<AuthFactor> attributes;

    private Set<Alias> events;

    private boolean visible;

    private boolean enabled;

    private String label;

    private AttestationKind policy;

    private Set<ExtractableResult> scopes;

    private HashPair handler;

    private List<List<StateHolder>> limit;

    private Set<Filter2> rules;

    private List<AuthenticationResult> headers;

    private boolean strict;

    private List<String> names;

    private List<DisplayPngCharacteristicsDescriptor> records;

    private List<EndpointConfig> items;

    private EntryKey options;

    private String source;

    ServiceConfigBuilderImpl() {
        // intentionally empty
    }

    ServiceConfigBuilderImpl(ServiceConfig subject) {
        this.handler = subject.getMode();
        this.tokens = subject.getTags();
        this.label = subject.getName();
        this.size = subject.getRetryCount();
        this.config = subject.getPolicy();
        this.tags = subject.getShortPairs();
        this.policy = subject.getProvider();
        this.members = subject.getPermissions();
        this.links = subject.getChannels();
        this.attributes = subject.getHeaders();
        this.limit = subject.getGroups();
        this.rules = subject.getScopes();
        this.strict = subject.isRestricted();
        this.enabled = subject.isEnabled();
        this.events = subject.getKeys();
        this.entries = subject.getFeatures();
        this.visible = subject.isDebug();
        this.scopes = subject.getDevices();
        this.records = subject.getRules();
        this.names = subject.getAliases();
        this.items = subject.getContacts();
        this.options = subject.resolveName();
        this.source = subject.getDescription();
        this.headers = subject.getResults();
        this.setMask = (byte) 0xF;
    }

    // Maps an operation code onto a setter or build(); setMask bits record which primitive fields were set.
    private Object dispatch(int id, Object... args) {
        int caseIndex = id % (KeyProvider.nextInt() ^ 0xF15EAD13);
        int mask;
        switch (caseIndex) {
            case 1: {
                HashPair handler = (HashPair) args[0];
                if (handler != null) {
                    this.handler = handler;
                    return this;
                }
                short base = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFF8569);
                short step = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFB1C8);
                int[] chars = new int[9];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(transform.toValue(codePoint)
                            - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + base));
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            case 2: {
                AttestationKind policy = (AttestationKind) args[0];
                if (policy == null) {
                    throw new NullPointerException(MessageDecoder.decode("", (short) (ConstantPool2.getKey() ^ 0x7A1A), (short) (ConstantPool2.getKey() ^ 0x4CD5)));
                }
                this.policy = policy;
                return this;
            }
            case 3: {
                Set<KeyStorageType> entries = (Set<KeyStorageType>) args[0];
                if (entries == null) {
                    throw new NullPointerException(StringDecoderB.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF9C37), (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFF266)));
                }
                this.entries = entries;
                return this;
            }
            case 4: {
                List<String> tokens = (List<String>) args[0];
                if (tokens == null) {
                    throw new NullPointerException(ClassNameResolver.decodeString("", (short) (ConstantSourceF.nextInt2() ^ 0x3F7C)));
                }
                this.tokens = tokens;
                return this;
            }
            case 5: {
                List<String> names = (List<String>) args[0];
                if (names == null) {
                    throw new NullPointerException(ArgFormatter.decodeWith("", (short) (ConstantProvider.getInt() ^ 0x2D46), (short) (ConstantProvider.getInt() ^ 0xF55)));
                }
                this.names = names;
                return this;
            }
            case 6: {
                Set<AuthFactor> attributes = (Set<AuthFactor>) args[0];
                if (attributes != null) {
                    this.attributes = attributes;
                    return this;
                }
                short base = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF9DE6);
                int[] chars = new int[21];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(base + count + transform.toValue(codePoint));
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            case 7: {
                Set<RequestOptions> members = (Set<RequestOptions>) args[0];
                if (members == null) {
                    throw new NullPointerException(LabelDecoder.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFA4C5)));
                }
                this.members = members;
                return this;
            }
            case 8:
                this.size = (Integer) args[0];
                mask = this.setMask | 0x01;
                break;
            case 9: {
                if (this.setMask == 0xF
                        && this.handler != null
                        && this.tokens != null
                        && this.label != null
                        && this.config != null
                        && this.tags != null
                        && this.policy != null
                        && this.members != null
                        && this.links != null
                        && this.attributes != null
                        && this.limit != null
                        && this.rules != null
                        && this.events != null
                        && this.entries != null
                        && this.scopes != null
                        && this.records != null
                        && this.names != null
                        && this.items != null
                        && this.headers != null) {
                    return new AppConfig(
                            this.handler,
                            this.tokens,
                            this.label,
                            this.size,
                            this.config,
                            this.tags,
                            this.policy,
                            this.members,
                            this.links,
                            this.attributes,
                            this.limit,
                            this.rules,
                            this.strict,
                            this.enabled,
                            this.events,
                            this.entries,
                            this.visible,
                            this.scopes,
                            this.records,
                            this.names,
                            this.items,
                            this.options,
                            this.source,
                            this.headers);
                }

                StringBuilder sb = new StringBuilder();
                if (this.handler == null) {
                    short base = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF8183);
                    int[] chars = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue((base ^ count) + transform.toValue(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.tokens == null) {
                    short base = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFFF8F);
                    int[] chars = new int[37];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (base + count));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.label == null) {
                    sb.append(MethodNameDecoder.decodeString("", (short) (ConstantPool2.getKey() ^ 0x67E8), (short) (ConstantPool2.getKey() ^ 0x3BB2)));
                }
                if ((this.setMask & 0x01) == 0) {
                    short base = (short) (ConstantSourceF.nextInt2() ^ 0x31D8);
                    short step = (short) (ConstantSourceF.nextInt2() ^ 0x2FAB);
                    int[] chars = new int[21];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        chars[count] = transform.fromValue((KeyTable.KEY[count % KeyTable.KEY.length] ^ base + base + count * step) + value);
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.config == null) {
                    short base = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFDFE0);
                    short step = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFF6D6);
                    int[] chars = new int[15];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(base + count + transform.toValue(codePoint) - step);
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.tags == null) {
                    sb.append(ClassNameDecoderA.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFF911)));
                }
                if (this.policy == null) {
                    short base = (short) (ConstantPool2.getKey() ^ 0x1C8A);
                    int[] chars = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (base ^ count));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.members == null) {
                    short base = (short) (ConstantProvider.getInt() ^ 0x6416);
                    int[] chars = new int[25];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        chars[count] = transform.fromValue((KeyTable.KEY[count % KeyTable.KEY.length] ^ base + base + count) + value);
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.links == null) {
                    short base = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFF8F7B);
                    int[] chars = new int[20];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (base + base + base + count));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.attributes == null) {
                    short base = (short) (ConstantSourceF.nextInt2() ^ 0x2741);
                    short step = (short) (ConstantSourceF.nextInt2() ^ 0x379E);
                    int[] chars = new int[17];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (base + count) - step);
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.limit == null) {
                    short base = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFAEC8);
                    int[] chars = new int[24];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (base + base + count));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.rules == null) {
                    short base = (short) (ConstantPool.nextInt3() ^ 0x338D);
                    short step = (short) (ConstantPool.nextInt3() ^ 0x6B80);
                    int[] chars = new int[14];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint)
                                - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * step + base));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if ((this.setMask & 0x02) == 0) {
                    short base = (short) (KeyProvider.nextInt() ^ 0xFFFFE9C9);
                    short step = (short) (KeyProvider.nextInt() ^ 0xFFFFEC2A);
                    int[] chars = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(transform.toValue(codePoint) - (count * step ^ base));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if ((this.setMask & 0x04) == 0) {
                    short base = (short) (ConstantSourceF.nextInt2() ^ 0x0769);
                    short step = (short) (ConstantSourceF.nextInt2() ^ 0x6B8D);
                    int[] chars = new int[32];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(base + count + transform.toValue(codePoint) + step);
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.events == null) {
                    short base = (short) (ConstantPool2.getKey() ^ 0x3BCA);
                    int[] chars = new int[18];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(base + base + count + transform.toValue(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.entries == null) {
                    sb.append(ArgFormatter.decodeWith("", (short) (ConstantSourceF.nextInt2() ^ 0x612F), (short) (ConstantSourceF.nextInt2() ^ 0x3685)));
                }
                if ((this.setMask & 0x08) == 0) {
                    sb.append(ArchiveIndex.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF8639)));
                }
                if (this.scopes == null) {
                    short base = (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFD2A9);
                    int[] chars = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue(base + base + base + count + transform.toValue(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.records == null) {
                    short base = (short) (ConstantPool2.getKey() ^ 0x6A7D);
                    int[] chars = new int[28];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue((base ^ count) + transform.toValue(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.names == null) {
                    sb.append(StringDecoderB.decodeWithKey("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFF81FA)));
                }
                if (this.items == null) {
                    short base = (short) (ConstantSourceF.nextInt2() ^ 0x5FAD);
                    short step = (short) (ConstantSourceF.nextInt2() ^ 0x5E25);
                    int[] chars = new int[18];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        chars[count] = transform.fromValue((count * step ^ base) + transform.toValue(codePoint));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                }
                if (this.headers == null) {
                    sb.append(EntryNameDecoder.readEntries("", (short) (ConstantPool.nextInt3() ^ 0x4D32), (short) (ConstantPool.nextInt3() ^ 0x02FA)));
                }

                short base = (short) (ConstantPool2.getKey() ^ 0x7347);
                short step = (short) (ConstantPool2.getKey() ^ 0x5C2E);
                int[] chars = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(base + count + transform.toValue(codePoint) - step);
                    count++;
                }
                throw new IllegalStateException(
                        new StringBuilder().append(new String(chars, 0, count))
                                .append(sb).toString()
                );
            }
            case 10: {
                String label = (String) args[0];
                if (label != null) {
                    this.label = label;
                    return this;
                }
                short base = (short) (ConstantProvider.getInt() ^ 0x3E3E);
                int[] chars = new int[16];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(transform.toValue(codePoint)
                            - (KeyTable.KEY[count % KeyTable.KEY.length] ^ base + count));
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            case 11: {
                List<EndpointConfig> items = (List<EndpointConfig>) args[0];
                if (items == null) {
                    throw new NullPointerException(EnvironmentCheck.decode("", (short) (ConstantProvider.getInt() ^ 0x11C5)));
                }
                this.items = items;
                return this;
            }
            case 13:
                String source = (String) args[0];
                this.source = source;
                return this;
            case 14:
                EntryKey options = (EntryKey) args[0];
                this.options = options;
                return this;
            case 15:
                this.enabled = (Boolean) args[0];
                mask = this.setMask | 0x04;
                break;
            case 16:
                this.strict = (Boolean) args[0];
                mask = this.setMask | 0x02;
                break;
            case 17:
                this.visible = (Boolean) args[0];
                mask = this.setMask | 0x08;
                break;
            case 18: {
                Set<Filter2> rules = (Set<Filter2>) args[0];
                if (rules == null) {
                    throw new NullPointerException(ClassLoadUtil.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFC835)));
                }
                this.rules = rules;
                return this;
            }
            case 19: {
                Set<Alias> events = (Set<Alias>) args[0];
                if (events == null) {
                    throw new NullPointerException(ArgFormatter.decode("", (short) (ConstantProvider.getInt() ^ 0x16C2)));
                }
                this.events = events;
                return this;
            }
            case 20: {
                Options config = (Options) args[0];
                if (config == null) {
                    throw new NullPointerException(LabelDecoder.decode("", (short) (Codes.nextInt() ^ 0x352F), (short) (Codes.nextInt() ^ 0x0B38)));
                }
                this.config = config;
                return this;
            }
            case 21: {
                Set<DeviceHandle> links = (Set<DeviceHandle>) args[0];
                if (links == null) {
                    throw new NullPointerException(MethodLookup.decodeString("", (short) (ConstantSourceF.nextInt2() ^ 0x2746)));
                }
                this.links = links;
                return this;
            }
            case 22: {
                Set<ProtocolVersion> tags = (Set<ProtocolVersion>) args[0];
                if (tags == null) {
                    throw new NullPointerException(ValueDecoder.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF8E93), (short) (SeedProviderD.nextRandomInt() ^ 0xFFFF87EE)));
                }
                this.tags = tags;
                return this;
            }
            case 23: {
                List<AuthenticationResult> headers = (List<AuthenticationResult>) args[0];
                if (headers != null) {
                    this.headers = headers;
                    return this;
                }
                short base = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFA709);
                short step = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFF8FE3);
                int[] chars = new int[24];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(transform.toValue(codePoint) - (count * step ^ base));
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            case 24: {
                Set<ExtractableResult> scopes = (Set<ExtractableResult>) args[0];
                if (scopes == null) {
                    throw new NullPointerException(StringDecoderB.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFF208), (short) (SeedProviderD.nextRandomInt() ^ 0xFFFFD846)));
                }
                this.scopes = scopes;
                return this;
            }
            case 26: {
                List<DisplayPngCharacteristicsDescriptor> records = (List<DisplayPngCharacteristicsDescriptor>) args[0];
                if (records != null) {
                    this.records = records;
                    return this;
                }
                short base = (short) (ConstantSourceF.nextInt2() ^ 0x72AA);
                int[] chars = new int[32];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(base + base + count + transform.toValue(codePoint));
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            case 27: {
                List<List<StateHolder>> limit = (List<List<StateHolder>>) args[0];
                if (limit != null) {
                    this.limit = limit;
                    return this;
                }
                short base = (short) (ConstantProvider.getInt() ^ 0x03DE);
                short step = (short) (ConstantProvider.getInt() ^ 0x1501);
                int[] chars = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    chars[count] = transform.fromValue(transform.toValue(codePoint) - (base + count) + step);
                    count++;
                }
                String message = new String(chars, 0, count);
                throw new NullPointerException(message);
            }
            default:
                return super.invoke(caseIndex, args);
        }
        this.setMask = (byte) mask;
        return this;
    }

    @Override
    public ServiceConfigBuilder withTags(Set<Alias> tags) {
        return (ServiceConfigBuilder) dispatch(7522, tags);
    }

    @Override
    public ServiceConfigBuilder withItems(List<EndpointConfig> items) {
        return (ServiceConfigBuilder) dispatch(117558, items);
    }

    @Override
    public ServiceConfigBuilder withEnabled(boolean enabled) {
        return (ServiceConfigBuilder) dispatch(7518, enabled);
    }

    @Override
    public ServiceConfigBuilder withRules(Set<ProtocolVersion> rules) {
        return (ServiceConfigBuilder) dispatch(25032, rules);
    }

    @Override
    public ServiceConfigBuilder withLabel(String label) {
        return (ServiceConfigBuilder) dispatch(17517, label);
    }

    @Override
    ServiceConfigBuilder setPolicy(EntryKey options) {
        return (ServiceConfigBuilder) dispatch(232607, options);
    }

    @Override
    public ServiceConfigBuilder withOptions(AttestationKind policy) {
        return (ServiceConfigBuilder) dispatch(182575, policy);
    }

    @Override
    ServiceConfigBuilder setLabel(String label) {
        return (ServiceConfigBuilder) dispatch(55035, label);
    }

    @Override
    public ServiceConfigBuilder withHandler(HashPair handler) {
        return (ServiceConfigBuilder) dispatch(122550, handler);
    }

    @Override
    public ServiceConfigBuilder withSource(Options config) {
        return (ServiceConfigBuilder) dispatch(225110, config);
    }

    @Override
    public ServiceConfigBuilder withEntries(Set<KeyStorageType> entries) {
        return (ServiceConfigBuilder) dispatch(187578, entries);
    }

    @Override
    public ServiceConfigBuilder withGroups(List<List<StateHolder>> limit) {
        return (ServiceConfigBuilder) dispatch(27538, limit);
    }

    @Override
    public ServiceConfigBuilder withRecords(List<DisplayPngCharacteristicsDescriptor> records) {
        return (ServiceConfigBuilder) dispatch(35040, records);
    }

    @Override
    public ServiceConfigBuilder withNames(List<String> filters) {
        return (ServiceConfigBuilder) dispatch(200084, filters);
    }

    @Override
    public ServiceConfigBuilder withFilters(Set<Filter2> filters) {
        return (ServiceConfigBuilder) dispatch(15024, filters);
    }

    @Override
    public ServiceConfigBuilder withLimit(int retryCount) {
        return (ServiceConfigBuilder) dispatch(200088, retryCount);
    }

    @Override
    public ServiceConfigBuilder withAliases(Set<RequestOptions> members) {
        return (ServiceConfigBuilder) dispatch(120055, members);
    }

    @Override
    public ServiceConfigBuilder withScopes(Set<ExtractableResult> scopes) {
        return (ServiceConfigBuilder) dispatch(167591, scopes);
    }

    @Override
    public ServiceConfigBuilder withRoles(Set<DeviceHandle> links) {
        return (ServiceConfigBuilder) dispatch(17528, links);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public ServiceConfigBuilder withAttributes(Set<AuthFactor> attributes) {
        return (ServiceConfigBuilder) dispatch(140062, attributes);
    }

    @Override
    public ServiceConfigBuilder withStrict(boolean strict) {
        return (ServiceConfigBuilder) dispatch(140072, strict);
    }

    @Override
    public ServiceConfigBuilder withHeaders(List<AuthenticationResult> headers) {
        return (ServiceConfigBuilder) dispatch(77554, headers);
    }

    @Override
    public ServiceConfigBuilder withTokens(List<String> tokens) {
        return (ServiceConfigBuilder) dispatch(82538, tokens);
    }

    @Override
    public ServiceConfig build() {
        return (ServiceConfig) dispatch(52530);
    }

    @Override
    public ServiceConfigBuilder withVisible(boolean visible) {
        return (ServiceConfigBuilder) dispatch(245115, visible);
    }

}
