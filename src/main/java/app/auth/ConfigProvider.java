package app.auth;

public interface ConfigProvider {
    ChainElement getConfig();
}
