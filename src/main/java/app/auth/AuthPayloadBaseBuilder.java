package app.auth;

public class AuthPayloadBaseBuilder {
    private OperationHeader callback;
    private String name;
    private String label;
    private JsonModel options;

    public void withCallback(OperationHeader p0) {
        this.callback = p0;
    }
    public void withName(String p0) {
        this.name = p0;
    }
    public void withLabel(String p0) {
        this.label = p0;
    }
    public void withOptions(JsonModel p0) {
        this.options = p0;
    }
    // The adapter writes getLabel() under the name it reads into withName, getKey() under withLabel's.
    public Object createStep() {
        return new ChannelBindingsImpl(callback, label, name, options);
    }
}
