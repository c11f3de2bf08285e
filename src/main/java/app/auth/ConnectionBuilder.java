package app.auth;

import java.net.URI;

class ConnectionBuilder extends UrlBuilder {
    private String name;
    private URI uri;
    private String token;

    private Object dispatch125(int code, Object... args) {
        int _actual = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (_actual != 1) {
            if (_actual != 3) {
                if (_actual != 4) {
                    if (_actual != 5) {
                        return super.dispatch(_actual, args);
                    } else {
                        String _operation = (String) args[0];
                        if (_operation == null) {
                            String _channel = DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x7d23));
                            throw new NullPointerException(_channel);
                        }
                        this.name = _operation;
                    }
                } else {
                    URI _manager = (URI) args[0];
                    if (_manager == null) {
                        String _channel = SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6fa7));
                        throw new NullPointerException(_channel);
                    }
                    this.uri = _manager;
                }
            } else {
                this.token = (String) args[0];
            }
            result = this;
        } else {
            if (name != null && uri != null) {
                String _family = this.name;
                URI _listener = this.uri;
                String _transaction = this.token;
                result = new UriLinkResult(_family, _listener, _transaction);
            } else {
                StringBuilder _data = new StringBuilder();
                if (this.name == null) {
                    _data.append(SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x18ed), (short) (SeedState.getKey() ^ 0x2c13)));
                }
                if (this.uri == null) {
                    short _unit = (short) (MersenneTwister.nextInt() ^ 0xffff98fc);
                    int[] _report = new int[10];
                    CharCodeReader _event = new CharCodeReader("");
                    int _payload = 0;
                    while (_event.hasNext()) {
                        int _region = _event.nextChar();
                        SymbolKind _section = SymbolKind.forCode(_region);
                        _report[_payload] = _section.mapValue(_section.valueOffset(_region) - (KeyTable.keys[_payload % KeyTable.keys.length] ^ (_unit + _payload)));
                        ++_payload;
                    }
                    _data.append(new String(_report, 0, _payload));
                }
                short _unit = (short) (RandomSource.nextInt() ^ 0x3f27);
                int[] _report = new int[28];
                CharCodeReader _event = new CharCodeReader("");
                int _payload = 0;
                while (_event.hasNext()) {
                    int _region = _event.nextChar();
                    SymbolKind _section = SymbolKind.forCode(_region);
                    _report[_payload] = _section.mapValue(_section.valueOffset(_region) - (_unit ^ _payload));
                    ++_payload;
                }
                _data.insert(0, new String(_report, 0, _payload));
                String _input = _data.toString();
                throw new IllegalStateException(_input);
            }
        }
        return result;
    }

    @Override
    public UrlBuilder withHost(String harness) {
        return (UrlBuilder) dispatch125(127554, harness);
    }

    @Override
    public UrlBuilder withPath(String path) {
        return (UrlBuilder) dispatch125(67532, path);
    }

    @Override
    public UrlBuilder withUri(URI uri) {
        return (UrlBuilder) dispatch125(137559, uri);
    }

    @Override
    public OutOfBandData build() {
        return (OutOfBandData) dispatch125(152562);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch125(code, args);
    }
}
