package app.auth;

import java.util.List;

class OperationHeaderBuilderImpl extends OperationHeaderBuilder {

    private ProtocolVersion config;
    private String title;
    private String description;
    private String label;
    private List<Extension> items;

    @Override
    public OperationHeaderBuilder setCallback(ProtocolVersion callback) {
        return (OperationHeaderBuilder) handle(202587, callback);
    }

    @Override
    public OperationHeaderBuilder setTitle(String title) {
        return (OperationHeaderBuilder) handle(135055, title);
    }

    @Override
    public OperationHeaderBuilder setAuthenticators(List<Extension> items) {
        return (OperationHeaderBuilder) handle(85037, items);
    }

    @Override
    public OperationHeaderBuilder setUserId(String userId) {
        return (OperationHeaderBuilder) handle(107548, userId);
    }

    @Override
    public OperationHeaderBuilder setApiKey(String apiKey) {
        return (OperationHeaderBuilder) handle(4, apiKey);
    }

    @Override
    public OperationHeader build() {
        return (OperationHeader) handle(202583);
    }

    private Object handle(int what, Object... args) {
        switch(what % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
        case 6: {
            ProtocolVersion newConfig = (ProtocolVersion) args[0];
            if (newConfig != null) {
                this.config = newConfig;
                return this;
            }
            short configBase = (short) (PcgRandom.getInt() ^ 0x295);
            short configOffset = (short) (PcgRandom.getInt() ^ 0x4c30);
            int[] configChars = new int[12];
            CodePointReader configReader = new CodePointReader("");
            int configLength = 0;
            while (configReader.hasNext()) {
                int codePoint = configReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                configChars[configLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (configBase + configLength) - configOffset);
                configLength++;
            }
            throw new NullPointerException(new String(configChars, 0, configLength));
        }
        case 4: {
            String newTitle = (String) args[0];
            if (newTitle != null) {
                this.title = newTitle;
                return this;
            }
            short titleKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff8ff4);
            int[] titleChars = new int[14];
            CodePointReader titleReader = new CodePointReader("");
            int titleLength = 0;
            while (titleReader.hasNext()) {
                int codePoint = titleReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                titleChars[titleLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (titleKey + titleKey + titleKey + titleLength));
                titleLength++;
            }
            throw new NullPointerException(new String(titleChars, 0, titleLength));
        }
        case 1:
            this.description = (String) args[0];
            return this;
        case 5:
            this.label = (String) args[0];
            return this;
        case 3: {
            List<Extension> newItems = (List<Extension>) args[0];
            if (newItems == null) {
                throw new NullPointerException(SdkInitializer.decodeString("", (short) (PcgRandom.getInt() ^ 0x6653)));
            }
            this.items = newItems;
            return this;
        }
        case 2:
            if (config == null || title == null || items == null) {
                StringBuilder message = new StringBuilder();
                if (config == null) {
                    short configKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffe6a4);
                    short configStep = (short) (RandomSource4.nextRandomInt() ^ 0xffffe010);
                    int[] configChars = new int[8];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        configChars[configLength] = mapper.fromIndex((KeyTable.KEYS[configLength % KeyTable.KEYS.length] ^ configKey + configKey + configLength * configStep) + index);
                        configLength++;
                    }
                    message.append(new String(configChars, 0, configLength));
                }
                if (title == null) {
                    message.append(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource.nextInt() ^ 0x2901), (short) (RandomSource.nextInt() ^ 0x3bec)));
                }
                if (items == null) {
                    short itemsKey = (short) (SeedState.getKey() ^ 0xa07);
                    int[] itemsChars = new int[11];
                    CodePointReader itemsReader = new CodePointReader("");
                    int itemsLength = 0;
                    while (itemsReader.hasNext()) {
                        int codePoint = itemsReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        itemsChars[itemsLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.KEYS[itemsLength % KeyTable.KEYS.length] ^ itemsKey + itemsLength));
                        itemsLength++;
                    }
                    message.append(new String(itemsChars, 0, itemsLength));
                }
                throw new IllegalStateException(DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0xda2)) + message);
            }
            return new SessionRecord(config, title, description, label, items);
        default:
            return null;
        }
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
