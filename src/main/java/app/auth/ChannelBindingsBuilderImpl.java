package app.auth;

public class ChannelBindingsBuilderImpl {
}
